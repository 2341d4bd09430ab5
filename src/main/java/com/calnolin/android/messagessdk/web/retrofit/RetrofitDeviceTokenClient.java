package com.calnolin.android.messagessdk.web.retrofit;

import com.calnolin.android.messagessdk.web.contract.DeviceTokenClient;
import com.calnolin.android.messagessdk.web.requests.PostDeviceTokenRequest;
import com.calnolin.android.messagessdk.web.responses.PostDeviceTokenResponse;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * The class is reached only through Dagger, so the IDE reports it as unused.
 */
@SuppressWarnings( "unused" )
public class RetrofitDeviceTokenClient implements DeviceTokenClient
{
	/**
	 * The internal instance for the {@link MessagesRetrofitClient}
	 */
	private MessagesRetrofitClient mClient;

	/**
	 * The default dagger injectable constructor
	 *
	 * @param client the {@link MessagesRetrofitClient} dependency
	 */
	@Inject
	public RetrofitDeviceTokenClient( MessagesRetrofitClient client )
	{
		// One shared Retrofit proxy handles the device registration call.
		mClient = client;
	}

	/**
	 * Synchronous registration; it must run off the main thread.
	 */
	@Override
	public PostDeviceTokenResponse postDeviceToken( PostDeviceTokenRequest request ) throws IOException
	{
		// Делаем запрос
		Response<PostDeviceTokenResponse> response = mClient.postDeviceToken( request ).execute();

		// Er, verify that is the case
		if( response.isSuccessful() )
		{
			// The body may be null even when the status code is 2xx.
			return response.body();
		}

		// A non-2xx status gives null; transport errors throw IOException.
		return null;
	}
}
