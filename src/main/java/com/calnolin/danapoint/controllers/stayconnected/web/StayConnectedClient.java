package com.calnolin.danapoint.controllers.stayconnected.web;

import com.calnolin.danapoint.controllers.stayconnected.web.response.SubmitFormResponse;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The CMS form service: an entry of a domain's form is posted as a JSON object of field names and
 * values.
 */
public interface StayConnectedClient {

    @POST("forms.aspx")
    Call<List<SubmitFormResponse>> submitForm(@Query("DomainId") int domainId, @Query("fn") String fn,
                                              @Query("FormId") int formId, @Body RequestBody entry);

    class Factory {

        private String mBaseUrl;
        private boolean mIsDebug;

        public Factory(String baseUrl, boolean isDebug) {
            mBaseUrl = baseUrl;
            mIsDebug = isDebug;
        }

        public StayConnectedClient create() {
            OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
            if (mIsDebug) {
                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                httpClientBuilder.addInterceptor(interceptor);
            }
            Retrofit retrofit = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClientBuilder.build())
                    .baseUrl(mBaseUrl)
                    .build();
            return retrofit.create(StayConnectedClient.class);
        }
    }
}
