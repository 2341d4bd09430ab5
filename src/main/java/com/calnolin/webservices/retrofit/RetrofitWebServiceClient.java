/*
 * Describes the remote JSON endpoints as Retrofit calls and builds the client that executes them.
 * Every endpoint is a GET on one path, where the fn query value picks the data set and a domain id
 * parameter selects the domain. Gson decodes each JSON array into a list of the model type. The
 * nested Factory sets OkHttp timeouts and optional body logging, then has Retrofit create an
 * implementation of this interface bound to one base URL.
 */
package com.calnolin.webservices.retrofit;

import android.support.annotation.Nullable;

import com.calnolin.models.Advertisement;
import com.calnolin.models.Amenity;
import com.calnolin.models.Banner;
import com.calnolin.models.CMSPage;
import com.calnolin.models.Category;
import com.calnolin.models.Contact;
import com.calnolin.models.Deal;
import com.calnolin.models.Event;
import com.calnolin.models.Listing;
import com.calnolin.models.Mapping;
import com.calnolin.models.Photo;
import com.calnolin.models.SocialMedia;
import com.calnolin.models.TripAdvisorRating;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RetrofitWebServiceClient {

    @GET("/json.aspx?fn=pageNoData")
    Call<List<CMSPage>> getPages(@Query("DomainId") int domainId);

    /**
     * For example, (5, 20, 2) sends fn=dslistings&DomainId=5&pageSize=20&pageNumber=2.
     */
    @GET("/json.aspx?fn=dslistings")
    Call<List<Listing>> getListings(@Query("DomainId") int domainId,
                                    @Query("pageSize") int pageSize,
                                    @Query("pageNumber") int pageNumber);

    @GET("/json.aspx?fn=dslistings2")
    Call<List<Listing>> getListingsWithCategories(@Query("DomainId") int domainId);

    @GET("/json.aspx?fn=dsdeals")
    Call<List<Deal>> getDeals(@Query("DomainId") int domainId);

    @GET("/json.aspx?fn=banners")
    Call<List<Banner>> getBanners(@Query("DomainId") int domainId);

    @GET("/json.aspx?fn=dsevents")
    Call<List<Event>> getEvents(@Query("DomainId") int domainId);

    @GET("/json.aspx?fn=photo")
    Call<List<Photo>> getPhotos(@Query("DomainId") int domainId);

    @GET("/json.aspx?fn=listings")
    Call<List<Listing>> getCustomListings(@Query("DomainId") int domainId);

    @GET("/json.aspx?fn=amenities")
    Call<List<Amenity>> getAmenities(@Query("DomainId") int domainId);

    @GET("/json.aspx?fn=deals")
    Call<List<Deal>> getCustomDeals(@Query("DomainId") int domainId);

    /**
     * This endpoint sends the domain id under the key Domainid, not DomainId; the key goes to the
     * server exactly as written.
     */
    @GET("/json.aspx?fn=events")
    Call<List<Event>> getCustomEvents(@Query("Domainid") int domainId);

    @GET("/json.aspx?fn=mobiads")
    Call<List<Advertisement>> getAdvertisements(@Query("DomainId") int domainId);

    @GET("/json.aspx?fn=socialmedia")
    Call<List<SocialMedia>> getSocialMedia(@Query("DomainId") int domainId);

    @GET("/json.aspx?fn=dscategories")
    Call<List<Category>> getCategories(@Query("DomainId") int domainId);

    /**
     * A null type makes Retrofit leave the Type parameter out.
     */
    @GET("/json.aspx?fn=dsmisc")
    Call<List<Mapping>> getMappings(@Query("DomainId") int domainId,
                                    @Query("Type") String type);

    @GET("/json.aspx?fn=tripadvisor")
    Call<List<TripAdvisorRating>> getTripAdvisorRatings(@Query("DomainId") int domainId);

    @GET("/json.aspx?fn=dscontacts")
    Call<List<Contact>> getContacts(@Query("DomainId") int domainId);

    class Factory {
        /**
         * Used when no base URL is given. Any replacement with a path must end in '/', or
         * Retrofit.Builder.baseUrl throws IllegalArgumentException.
         */
        private static final String BASE_URL = "https://webservice.vendor.example";
        /* debug flag */
        private boolean mIsDebug;
        /**
         * Never null after construction, because a null argument is replaced by BASE_URL.
         */
        private String mBaseUrl;

        public Factory(boolean isDebug) {
            this(isDebug, null);
        }

        /**
         * A null base URL keeps the client's own host.
         */
        public Factory(boolean isDebug, @Nullable String baseUrl) {
            mIsDebug = isDebug;
            mBaseUrl = baseUrl == null ? BASE_URL : baseUrl;
        }

        /**
         * Each call builds a new OkHttpClient and Retrofit instance. The write, connect and read
         * timeouts are each one minute, so a stalled call can block its worker thread a minute or
         * more before execute() throws an IOException.
         */
        public RetrofitWebServiceClient getClient() {
            /* Setup OkHttpClient */
            OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                    .writeTimeout(1, TimeUnit.MINUTES)
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES);

            /* if application is in debug mode add logging interceptor */
            if (mIsDebug) {
                // BODY level logs the headers and full bodies of every request and response. As an
                // application interceptor it sees each call once.
                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                httpClientBuilder.addInterceptor(httpLoggingInterceptor);
            }

            /* build client */
            OkHttpClient client = httpClientBuilder.build();

            /* retrofit builder */
            return new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(mBaseUrl)
                    .client(client)
                    .build()
                    .create(RetrofitWebServiceClient.class);
        }
    }
}
