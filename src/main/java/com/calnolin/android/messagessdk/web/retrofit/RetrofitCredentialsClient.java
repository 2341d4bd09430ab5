package com.calnolin.android.messagessdk.web.retrofit;

import com.calnolin.android.messagessdk.web.contract.CredentialsClient;
import com.calnolin.android.messagessdk.web.requests.PostAccessTokenRequest;
import com.calnolin.android.messagessdk.web.requests.PostRefreshTokenRequest;
import com.calnolin.android.messagessdk.web.responses.PostAccessTokenResponse;
import com.calnolin.android.messagessdk.web.responses.PostRefreshTokenResponse;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

/**
 * This is the represents the {@link retrofit2.Retrofit} active class for managing the credentials requests
 */
@SuppressWarnings("unused")
public class RetrofitCredentialsClient implements CredentialsClient
{
	/**
	 * The internal instance for the {@link MessagesAuthRetrofitClient}
	 */
	private MessagesAuthRetrofitClient mMessagesAuthRetrofitClient;

	/**
	 * The default dagger injectable constructor
	 *
	 * @param messagesAuthRetrofitClient the {@link MessagesAuthRetrofitClient} dependency
	 */
	@Inject
	public RetrofitCredentialsClient( MessagesAuthRetrofitClient messagesAuthRetrofitClient )
	{
		// Both token calls go through the auth client, which has no interceptor that refreshes credentials.
		mMessagesAuthRetrofitClient = messagesAuthRetrofitClient;
	}

	/**
	 * The request is encoded into a text/plain body before it is sent to the auth client.
	 */
	@Override
	public PostAccessTokenResponse postAccessToken( PostAccessTokenRequest request ) throws IOException
	{
		// Добавляем дані в запрос
		RequestBody description = RequestBody.create( MediaType.parse( "text/plain" ), request.toRequestBody() );

		// Делаем запрос
		Response<PostAccessTokenResponse> response = mMessagesAuthRetrofitClient.postAccessToken( description ).execute();

		// Er, verify that is the case
		if( response.isSuccessful() )
		{
			// A 2xx status with an empty body still yields null.
			return response.body();
		}

		// A rejected login and an empty body both come back as null, so callers cannot tell them
		// apart.
		return null;
	}

	/**
	 * Sent through the auth client, so a refresh never recurses through {@link RetrofitInterceptor}.
	 */
	@Override
	public PostRefreshTokenResponse postRefreshAccessToken( PostRefreshTokenRequest request ) throws IOException
	{
		// Делаем запрос
		Response<PostRefreshTokenResponse> response = mMessagesAuthRetrofitClient.postRefreshAccessToken( request ).execute();

		// Er, verify that is the case
		if( response.isSuccessful() )
		{
			// The body is returned as parsed, without checking the token fields.
			return response.body();
		}

		// A null result means the server refused the refresh with a non-2xx status.
		return null;
	}
}
