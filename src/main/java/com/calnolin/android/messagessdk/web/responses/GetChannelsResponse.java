package com.calnolin.android.messagessdk.web.responses;

import com.google.gson.annotations.SerializedName;
import com.calnolin.android.messagessdk.models.Channel;

import java.util.List;

/**
 * This class has the message that will be returned when using the {@link RetrofitChannelsClient#getChannels(GetChannelsRequest)} call.
 */
@SuppressWarnings("unused")
public class GetChannelsResponse
{
	/**
	 * It will describe the total number of channels that are available for the device and application context
	 */
	@SerializedName("TotalCount")
	private int totalCount;

	/**
	 * It will describe the total number of pages for the available channels for this set of parameters
	 */
	@SerializedName("TotalPages")
	private int totalPages;

	/**
	 * The actual list of channels
	 */
	@SerializedName("Channels")
	private List<Channel> channels;

	/**
	 * Creates an instance of {@link GetChannelsResponse}
	 *
	 * @param totalCount   total number of available base_channels
	 * @param totalPages   total number of pages (depends on count and page size)
	 * @param channels     base_channels for the desired page(depends on page index and page size)
	 */
	public GetChannelsResponse( int totalCount, int totalPages, List<Channel> channels )
	{
		// The values are stored as given; the page count is not checked against the total count or
		// the list size.
		this.totalCount = totalCount;
		this.totalPages = totalPages;
		this.channels = channels;
	}

	/**
	 * Returns the total number of available base_channels
	 *
	 * @return the total number of available base_channels
	 */
	public int getTotalCount()
	{
		// Reads back the count as set by the constructor or by Gson from "TotalCount".
		return totalCount;
	}

	/**
	 * Returns the total number of pages
	 *
	 * @return the total number of pages ( depends on page size and total count )
	 */
	public int getTotalPages()
	{
		// Reads back the page count as set by the constructor or by Gson from "TotalPages".
		return totalPages;
	}

	/**
	 * Return the list of base_channels for the specific pagination parameters
	 *
	 * @return return the list of available base_channels for the pagination parameters
	 */
	public List<Channel> getChannels()
	{
		// Returns the stored list itself, so callers share it, and null if the JSON had no
		// "Channels" field.
		return channels;
	}
}
