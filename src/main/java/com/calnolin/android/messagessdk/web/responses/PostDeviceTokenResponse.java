package com.calnolin.android.messagessdk.web.responses;

import com.google.gson.annotations.SerializedName;

/**
 * This class represents the result message for a device registration call
 */
@SuppressWarnings( "unused" )
public class PostDeviceTokenResponse
{
	/**
	 * The id the server gave to the registered device
	 */
	@SerializedName( "Id" )
	private int id;

	public PostDeviceTokenResponse( int id )
	{
		this.id = id;
	}

	public int getId()
	{
		return id;
	}
}
