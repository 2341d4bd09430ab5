package com.calnolin.android.messagessdk.web.retrofit;

import com.calnolin.android.messagessdk.models.Message;
import com.calnolin.android.messagessdk.web.contract.MessagesClient;
import com.calnolin.android.messagessdk.web.requests.GetMessagesRequest;
import com.calnolin.android.messagessdk.web.requests.GetSingleMessageRequest;
import com.calnolin.android.messagessdk.web.responses.GetMessagesResponse;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * This is the represents the {@link retrofit2.Retrofit} active class for managing the message requests
 */
@SuppressWarnings({ "unused", "NullableProblems" })
public class RetrofitMessagesClient implements MessagesClient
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
	public RetrofitMessagesClient( MessagesRetrofitClient client )
	{
		// One shared Retrofit proxy handles both message calls.
		mClient = client;
	}

	// Synchronous inbox fetch; it returns null on a non-2xx status.
	@Override
	public GetMessagesResponse getMessages( GetMessagesRequest request ) throws IOException
	{
		// Each name becomes a repeated "channel" query parameter; a null or empty list sends none.
		List<String> channels = request.getChannels();
		// The application id becomes the path segment that the interceptor reads at index 3.
		Response<GetMessagesResponse> response = mClient.getMessages( request.getApplicationId(), channels ).execute();

		// Er, verify that is the case
		if( response.isSuccessful() )
		{
			// The body may be null on a success code with an empty body.
			return response.body();
		}

		// Callers cannot tell an HTTP error from a missing body; both give null.
		return null;
	}

	// Synchronous fetch of a single notification by its id.
	@Override
	public Message getMessage( GetSingleMessageRequest request ) throws IOException
	{
		// Делаем запрос
		Response<Message> response = mClient.getMessage( request.getApplicationId(), request.getMessageId() ).execute();

		// Er, verify that is the case
		if( response.isSuccessful() )
		{
			// The body is returned as parsed, with no check of its contents.
			return response.body();
		}

		// A non-2xx status, such as an unknown id, gives null.
		return null;
	}
}
