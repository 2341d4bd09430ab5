/*
 * Carries a file path for a snap task and a position, in addition to the hunt and task ids from
 * FinishTaskRequest.
 */
package com.calnolin.android.scavengerhunt.web.requests;

import com.google.gson.annotations.SerializedName;
import com.calnolin.android.scavengerhunt.models.GeoPosition;

public class FinishSnapRequest extends FinishTaskRequest {
	/**
	 * filePath has no SerializedName, so Gson would use the field name itself, unlike the
	 * capitalized GeoPosition key.
	 */
	private String filePath;
	@SerializedName("GeoPosition")
	private GeoPosition geoPosition;
	
	public FinishSnapRequest(int scavengerHuntId, int taskId, String filePath, double latitude, double longitude) {
		super(scavengerHuntId, taskId);
		this.filePath = filePath;
		this.geoPosition = new GeoPosition(latitude, longitude);
	}
	
	public String getFilePath(){
		return filePath;
	}
	
	public GeoPosition getGeoPosition(){
		return geoPosition;
	}
}
