package com.calnolin.android.messagessdk.web.responses;

import com.google.gson.annotations.SerializedName;
import com.calnolin.android.messagessdk.models.Channel;

import java.util.List;

/**
 * This class has the message that will be returned when using the {@link RetrofitChannelsClient#getSubscribedChannels(GetSubscribedChannelsRequest)} call.
 */
public class GetSubscribedChannelsResponse
{
	/**
	 * The actual list of channels
	 */
	@SerializedName("Channels")
	private List<Channel> channels;

	/**
	 * Creates an instance of {@link GetSubscribedChannelsResponse}
	 *
	 * @param channels     the subscribed base_channels
	 */
	public GetSubscribedChannelsResponse( List<Channel> channels )
	{
		// The list reference is kept as given, with no copy and no null check.
		this.channels = channels;
	}

	/**
	 * Return the list of subscribed base_channels
	 *
	 * @return return the list of available base_channels
	 */
	public List<Channel> getChannels()
	{
		// Null when the response JSON lacked "Channels"; callers must check before iterating.
		return channels;
	}
}
