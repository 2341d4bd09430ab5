package com.calnolin.android.messagessdk.web.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This class represents the result message for a subscription call
 */
@SuppressWarnings( "unused" )
public class PostSubscribeToChannelResponse
{
	/**
	 * This value represents the list of names for the channels that were successfully subscribed
	 */
	@SerializedName( "SubscribedChannels" )
	private List<String> subscribedChannels;

	/**
	 * This is the server message
	 */
	@SerializedName( "Message" )
	private String message;

	/**
	 * Creates an instance of {@link PostSubscribeToChannelResponse}
	 *
	 * @param subscribedChannels the list of base_channels that were successfully subscribed
	 * @param message            the returning message
	 */
	public PostSubscribeToChannelResponse( List<String> subscribedChannels, String message )
	{
		// Both values are stored as given; a null list or message is kept as null.
		this.subscribedChannels = subscribedChannels;
		this.message = message;
	}

	/**
	 * Returns the list of base_channels that were successfully subscribed
	 *
	 * @return the subscribed base_channels
	 */
	public List<String> getSubscribedChannels()
	{
		// Holds channel names, not Channel objects; null if the server omitted
		// "SubscribedChannels".
		return subscribedChannels;
	}

	/**
	 * Return a message for the call
	 *
	 * @return the message associated with the call
	 */
	public String getMessage()
	{
		// Free-text server message taken from the "Message" JSON key, null if absent.
		return message;
	}
}
