/*
 * Finishing a check-in task: the hunt and task ids go to FinishTaskRequest, and the coordinates
 * are wrapped in a GeoPosition that is sent under the GeoPosition key.
 */
package com.calnolin.android.scavengerhunt.web.requests;

import com.google.gson.annotations.SerializedName;
import com.calnolin.android.scavengerhunt.models.GeoPosition;

public class FinishCheckInTaskRequest extends FinishTaskRequest {
	@SerializedName("GeoPosition")
	private GeoPosition geoPosition;

	public FinishCheckInTaskRequest(int scavengerHuntId, int taskId, double latitude, double longitude) {
		super(scavengerHuntId, taskId);
		this.geoPosition = new GeoPosition(latitude, longitude);
	}
	
	public GeoPosition getGeoPosition(){
		return geoPosition;
	}
}
