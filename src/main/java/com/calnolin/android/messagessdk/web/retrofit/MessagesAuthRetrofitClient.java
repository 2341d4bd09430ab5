package com.calnolin.android.messagessdk.web.retrofit;

import com.calnolin.android.messagessdk.utils.GsonUtils;
import com.calnolin.android.messagessdk.web.requests.PostRefreshTokenRequest;
import com.calnolin.android.messagessdk.web.responses.PostAccessTokenResponse;
import com.calnolin.android.messagessdk.web.responses.PostRefreshTokenResponse;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * This is the {@link Retrofit} client for the token calls. It carries no auth interceptor, so getting and
 * refreshing the credentials never goes through {@link RetrofitInterceptor}, which itself refreshes them.
 */
@SuppressWarnings("unused")
public interface MessagesAuthRetrofitClient
{
	/**
	 * Executes the request for the access token
	 *
	 * @param request the form encoded {@link com.calnolin.android.messagessdk.web.requests.PostAccessTokenRequest}
	 * @return {@link Call} to be executed
	 * @throws IOException {@link IOException} will be thrown if the request failed
	 */
	@POST( "/api/v3/oauth2/token" )
	Call<PostAccessTokenResponse> postAccessToken( @Body RequestBody request ) throws IOException;

	/**
	 * Executes the request for the refresh token  {@link PostRefreshTokenRequest}
	 *
	 * @param request {@link PostRefreshTokenRequest}
	 * @return {@link Call} to be executed
	 * @throws IOException {@link IOException} will be thrown if the request failed
	 */
	@POST( "/api/v3/oauth2/token" )
	Call<PostRefreshTokenResponse> postRefreshAccessToken( @Body PostRefreshTokenRequest request ) throws IOException;

	/**
	 * Interface factory for creating an instance of {@link Retrofit}
	 */
	class Factory
	{
		/**
		 * Whether or not we are in debug mode or not
		 */
		private boolean mIsDebug;

		/**
		 * The root address of the endpoints
		 */
		private String mBaseUrl;

		/**
		 * Standard constructor
		 *
		 * @param isDebug Whether or not we are in debug mode or not
		 * @param baseUrl The root address of the endpoints
		 */
		public Factory( boolean isDebug, String baseUrl )
		{
			mIsDebug = isDebug;
			mBaseUrl = baseUrl;
		}

		/**
		 * Returns an instance of {@link MessagesAuthRetrofitClient}
		 *
		 * @return An instance of {@link MessagesAuthRetrofitClient}
		 */
		public MessagesAuthRetrofitClient getClient()
		{
			OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
					.connectTimeout( 2, TimeUnit.MINUTES )
					.readTimeout( 2, TimeUnit.MINUTES )
					.writeTimeout( 2, TimeUnit.MINUTES );

			if( mIsDebug )
			{
				HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
				logging.setLevel( HttpLoggingInterceptor.Level.BODY );
				httpClient.addInterceptor( logging );
			}

			Retrofit client = new Retrofit.Builder()
					.addConverterFactory( GsonConverterFactory.create( GsonUtils.getGson() ) )
					.client( httpClient.build() )
					.baseUrl( mBaseUrl )
					.build();

			return client.create( MessagesAuthRetrofitClient.class );
		}
	}
}
