/*
 * Carries the inbox reply of MessagesRetrofitClient.getMessages: Gson fills the message list from
 * the JSON key PushNotifications, and RetrofitMessagesClient hands this object back.
 */
package com.calnolin.android.messagessdk.web.responses;

import com.google.gson.annotations.SerializedName;
import com.calnolin.android.messagessdk.models.Message;

import java.util.List;

@SuppressWarnings( "unused" )
public class GetMessagesResponse
{
	@SerializedName( "PushNotifications" )
	private List<Message> messages;

	public GetMessagesResponse( List<Message> messages )
	{
		this.messages = messages;
	}

	public List<Message> getMessages()
	{
		return messages;
	}
}
