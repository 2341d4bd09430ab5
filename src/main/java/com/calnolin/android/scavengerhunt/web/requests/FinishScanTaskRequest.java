/*
 * Carries the phrase for a scan task and a position built from the given coordinates, in addition
 * to the hunt and task ids from FinishTaskRequest.
 */
package com.calnolin.android.scavengerhunt.web.requests;

import com.google.gson.annotations.SerializedName;
import com.calnolin.android.scavengerhunt.models.GeoPosition;

public class FinishScanTaskRequest extends FinishTaskRequest {
	/**
	 * Gson writes these two fields under the keys Phrase and GeoPosition.
	 */
	@SerializedName("Phrase")
	private String phrase;
	@SerializedName("GeoPosition")
	private GeoPosition geoPosition;

	public FinishScanTaskRequest(int scavengerHuntId, int taskId, String phrase, double latitude, double longitude) {
		super(scavengerHuntId, taskId);
		this.phrase = phrase;
		// A new GeoPosition is built on every construction, so the request never shares a position
		// object with the caller.
		this.geoPosition = new GeoPosition(latitude, longitude);
	}
	
	public String getPhrase(){
		return phrase;
	}
	
	public GeoPosition getGeoPosition(){
		return geoPosition;
	}
}
