package com.calnolin.android.messagessdk.web.retrofit;

import com.calnolin.android.messagessdk.models.Message;
import com.calnolin.android.messagessdk.utils.GsonUtils;
import com.calnolin.android.messagessdk.web.contract.PostSubscribeToChannelRequest;
import com.calnolin.android.messagessdk.web.requests.DeleteChannelsRequest;
import com.calnolin.android.messagessdk.web.requests.GetChannelsRequest;
import com.calnolin.android.messagessdk.web.requests.PostChannelsRequest;
import com.calnolin.android.messagessdk.web.requests.PostDeviceTokenRequest;
import com.calnolin.android.messagessdk.web.requests.PostRefreshTokenRequest;
import com.calnolin.android.messagessdk.web.requests.PostUnsubscribeToChannelRequest;
import com.calnolin.android.messagessdk.web.responses.GetChannelsResponse;
import com.calnolin.android.messagessdk.web.responses.GetMessagesResponse;
import com.calnolin.android.messagessdk.web.responses.GetSubscribedChannelsResponse;
import com.calnolin.android.messagessdk.web.responses.PostDeviceTokenResponse;
import com.calnolin.android.messagessdk.web.responses.PostRefreshTokenResponse;
import com.calnolin.android.messagessdk.web.responses.PostSubscribeToChannelResponse;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * This is the main {@link Retrofit} client for the API calls
 */
@SuppressWarnings("unused")
public interface MessagesRetrofitClient
{
	/**
	 * Executes the request for the refresh token  {@link PostRefreshTokenRequest}
	 *
	 * @param request {@link PostRefreshTokenRequest}
	 * @return {@link Call} to be executed
	 * @throws IOException {@link IOException} will be thrown if the request failed
	 */
	@POST( "/api/v3/oauth2/token" )
	Call<PostRefreshTokenResponse> postRefreshAccessToken(@Body PostRefreshTokenRequest request ) throws IOException;

	/**
	 * Executes the request for the device token  {@link PostDeviceTokenRequest}
	 *
	 * @param request {@link PostDeviceTokenRequest}
	 * @return {@link Call} to be executed
	 * @throws IOException {@link IOException} will be thrown if the request failed
	 */
	@POST( "/api/v3/application/devices/android" )
	Call<PostDeviceTokenResponse> postDeviceToken( @Body PostDeviceTokenRequest request ) throws IOException;

	/**
	 * Executes the request for getting the base_channels {@link GetChannelsRequest}
	 *
	 * @param pageIndex the page index of the {@link GetChannelsRequest}
	 * @param pageSize  the page size of the {@link GetChannelsRequest}
	 * @return {@link Call} to be executed
	 * @throws IOException {@link IOException} will be thrown if the request failed
	 */
	@GET( "/api/v3/application/channels" )
	Call<GetChannelsResponse> getChannels( @Query( "PageIndex" ) int pageIndex, @Query( "PageSize" ) int pageSize ) throws IOException;

	/**
	 * Executes the request for getting the base_channels {@link GetSubscribedChannelsRequest}
	 *
	 * @param deviceToken The device token
	 * @return {@link Call} to be executed
	 * @throws IOException {@link IOException} will be thrown if the request failed
	 */
	@GET( "/api/v3/application/devices/android/{deviceToken}/channels" )
	Call<GetSubscribedChannelsResponse> getSubscribedChannels( @Path( "deviceToken" ) String deviceToken ) throws IOException;

	/**
	 * Executes the request for subscribing to a channels {@link PostSubscribeToChannelRequest}
	 *
	 * @param request {@link PostSubscribeToChannelRequest}
	 * @return {@link Call} to be executed
	 * @throws IOException {@link IOException} will be thrown if the request failed
	 */
	@POST( "/api/v3/application/channels/subscribe" )
	Call<PostSubscribeToChannelResponse> postSubscribeToChannels( @Body PostSubscribeToChannelRequest request ) throws IOException;

	/**
	 * Executes the request for unsubscribing to a channels {@link PostUnsubscribeToChannelRequest}
	 *
	 * @param request {@link PostUnsubscribeToChannelRequest}
	 * @return {@link Call} to be executed
	 * @throws IOException {@link IOException} will be thrown if the request failed
	 */
	@POST( "/api/v3/application/channels/unsubscribe" )
	Call<Void> postUnsubscribeToChannels( @Body PostUnsubscribeToChannelRequest request ) throws IOException;

	/**
	 * Executes the request for creating a base_channels {@link PostChannelsRequest}
	 *
	 * @param request {@link PostChannelsRequest}
	 * @return {@link Call} to be executed
	 * @throws IOException {@link IOException} will be thrown if the request failed
	 */
	@POST( "/api/v3/application/channels" )
	Call<Void> postChannels( @Body PostChannelsRequest request ) throws IOException;

	/**
	 * Executes the request for delete base_channels {@link DeleteChannelsRequest}
	 *
	 * @param request {@link DeleteChannelsRequest}
	 * @return {@link Call} to be executed
	 * @throws IOException {@link IOException} will be thrown if the request failed
	 */
	@HTTP( method = "DELETE", path = "/api/v3/application/channels", hasBody = true )
	Call<Void> deleteChannels( @Body DeleteChannelsRequest request ) throws IOException;

	/**
	 * Launches the request for getting the messages
	 * @param applicationId the application id
	 * @param channels the list of channels
	 * @return {@link Call} future interface
	 * @throws IOException {@link IOException} will be thrown if the request failed
	 */
	@GET( "/api/v3/applications/{applicationId}/push-notifications/inbox" )
	Call<GetMessagesResponse> getMessages( @Path( "applicationId" ) int applicationId, @Query( "channel" ) List<String> channels ) throws IOException;

	/**
	 * Launches the request for getting a message
	 * @param applicationId the application id
	 * @param messageId the message id
	 * @return {@link Call} future interface
	 * @throws IOException {@link IOException} will be thrown if the request failed
	 */
	@GET( "/api/v3/applications/{applicationId}/push-notifications/{notificationId}" )
	Call<Message> getMessage( @Path( "applicationId" ) int applicationId, @Path( "notificationId" ) int messageId ) throws IOException;

	/**
	 * Interface factory for creating an instance of {@link Retrofit}
	 */
	class Factory
	{
		/**
		 * The main request interceptor to be used for passing auth headers
		 */
		private Interceptor mRequestInterceptor;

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
		 * @param requestInterceptor The main request interceptor to be used for passing auth headers
		 * @param isDebug            Whether or not we are in debug mode or not
		 * @param baseUrl            The root address of the endpoints
		 */
		public Factory( Interceptor requestInterceptor, boolean isDebug, String baseUrl )
		{
			// The interceptor is only stored here; it is attached to the HTTP client each time
			// getClient builds one.
			mRequestInterceptor = requestInterceptor;
			// Decides whether getClient adds the body logger, which writes full request and
			// response bodies.
			mIsDebug = isDebug;
			mBaseUrl = baseUrl;
		}

		/**
		 * Returns an instance of {@link MessagesRetrofitClient}
		 *
		 * @return An instance of {@link MessagesRetrofitClient}
		 */
		public MessagesRetrofitClient getClient()
		{
			// Используем OkHttp3 client
			OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
					.addInterceptor( mRequestInterceptor )
					.connectTimeout( 2, TimeUnit.MINUTES )
					.readTimeout( 2, TimeUnit.MINUTES )
					.writeTimeout( 2, TimeUnit.MINUTES );

			// Если мы в DEBUG, підключаем логгер
			if( mIsDebug )
			{
				// Added after the request interceptor, so the logged requests already carry the
				// Authorization header it adds.
				HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
				// BODY level logs headers and full payloads, including tokens, so it is enabled
				// only in debug mode.
				logging.setLevel( HttpLoggingInterceptor.Level.BODY );
				// Interceptors run in the order they were added; this one runs after
				// mRequestInterceptor.
				httpClient.addInterceptor( logging );
			}

			// Each getClient call builds a new OkHttpClient with its own connection pool; callers
			// should reuse the returned client.
			OkHttpClient okHttpClient = httpClient.build();

			// Тепер створюємо сам клієнт
			Retrofit client = new Retrofit.Builder()
					// Pass the GSON converter factory
					.addConverterFactory( GsonConverterFactory.create( GsonUtils.getGson() ) )
					// Pass the client
					.client( okHttpClient )
					// !Adjust the root directory for the endpoints
					.baseUrl( mBaseUrl )
					.build();


			// Retrofit builds a proxy whose methods perform the requests declared by the
			// annotations on this interface.
			return client.create( MessagesRetrofitClient.class );
		}
	}
}
