package com.calnolin.android.messagessdk.web.retrofit;

import com.calnolin.android.messagessdk.web.contract.ChannelsClient;
import com.calnolin.android.messagessdk.web.contract.PostSubscribeToChannelRequest;
import com.calnolin.android.messagessdk.web.requests.DeleteChannelsRequest;
import com.calnolin.android.messagessdk.web.requests.GetChannelsRequest;
import com.calnolin.android.messagessdk.web.requests.GetSubscribedChannelsRequest;
import com.calnolin.android.messagessdk.web.requests.PostChannelsRequest;
import com.calnolin.android.messagessdk.web.requests.PostUnsubscribeToChannelRequest;
import com.calnolin.android.messagessdk.web.responses.GetChannelsResponse;
import com.calnolin.android.messagessdk.web.responses.GetSubscribedChannelsResponse;
import com.calnolin.android.messagessdk.web.responses.PostSubscribeToChannelResponse;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * This is the represents the {@link retrofit2.Retrofit} active class for managing the channels requests
 */
@SuppressWarnings( { "unused", "NullableProblems" } )
public class RetrofitChannelsClient implements ChannelsClient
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
	public RetrofitChannelsClient( MessagesRetrofitClient client )
	{
		// One shared Retrofit proxy serves every channel call made by this class.
		mClient = client;
	}

	// Runs synchronously through execute(), so it must not be called on the main thread.
	@Override
	public GetSubscribedChannelsResponse getSubscribedChannels( GetSubscribedChannelsRequest request ) throws IOException
	{
		// The device token becomes a path segment of the URL; a null token makes Retrofit throw
		// before any request is sent.
		Response<GetSubscribedChannelsResponse> response = mClient.getSubscribedChannels( request.getDeviceToken() ).execute();

		// Er, verify that is the case
		if( response.isSuccessful() )
		{
			// The body may still be null on a success code with an empty body.
			return response.body();
		}

		// Any non-2xx status comes back as null; network failures throw IOException instead.
		return null;
	}

	// Synchronous call; it returns null on an HTTP error status.
	@Override
	public GetChannelsResponse getChannels( GetChannelsRequest request ) throws IOException
	{
		// Делаем запрос
		Response<GetChannelsResponse> response = mClient.getChannels( request.getPageIndex(), request.getPageSize() ).execute();

		// Er, verify that is the case
		if( response.isSuccessful() )
		{
			// Paging fields come from the server; no client-side check is made.
			return response.body();
		}

		// A null result means a non-2xx status, not an empty channel list.
		return null;
	}

	// Only the status is reported; any response body is ignored.
	@Override
	public boolean deleteChannels( DeleteChannelsRequest request ) throws IOException
	{
		// The request object is sent as the body of a DELETE.
		Response<Void> response = mClient.deleteChannels( request ).execute();

		// Er, verify that is the case
		return response.isSuccessful();
	}

	// Success here means only a 2xx status from the channels endpoint.
	@Override
	public boolean postChannels( PostChannelsRequest request ) throws IOException
	{
		Response<Void> response = mClient.postChannels( request ).execute();

		// Er, verify that is the case
		return response.isSuccessful();
	}

	// Synchronous call; a null result means a non-2xx status.
	@Override
	public PostSubscribeToChannelResponse postSubscribeToChannels( PostSubscribeToChannelRequest request ) throws IOException
	{
		// Делаем запрос
		Response<PostSubscribeToChannelResponse> response = mClient.postSubscribeToChannels( request ).execute();

		// Er, verify that is the case
		if( response.isSuccessful() )
		{
			// Only the names in SubscribedChannels were accepted; others in the request may have
			// failed.
			return response.body();
		}

		// On a failure status the server message is discarded, so callers cannot read it.
		return null;
	}

	// Returns only true or false; the server's reason for a failure is not exposed.
	@Override
	public boolean postUnsubscribeToChannels( PostUnsubscribeToChannelRequest request ) throws IOException
	{
		// Response<Void> carries no body, so success comes only from the 2xx status.
		Response<Void> response = mClient.postUnsubscribeToChannels( request ).execute();

		// Er, verify that is the case
		return response.isSuccessful();
	}
}
