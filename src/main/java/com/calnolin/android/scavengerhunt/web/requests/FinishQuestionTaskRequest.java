/*
 * Carries the answer for a question task and a position, in addition to the hunt and task ids from
 * FinishTaskRequest.
 */
package com.calnolin.android.scavengerhunt.web.requests;

import com.google.gson.annotations.SerializedName;
import com.calnolin.android.scavengerhunt.models.GeoPosition;

public class FinishQuestionTaskRequest extends FinishTaskRequest {
	/**
	 * Gson writes these two fields under the keys Answer and GeoPosition; the inherited ids carry
	 * no such annotation.
	 */
	@SerializedName("Answer")
	private String answer;
	@SerializedName("GeoPosition")
	private GeoPosition geoPosition;
	
	public FinishQuestionTaskRequest(int scavengerHuntId, int taskId, String answer, double latitude, double longitude) {
		super(scavengerHuntId, taskId);
		this.answer = answer;
		// Raw latitude and longitude are packed into a new GeoPosition here, so callers pass plain
		// doubles.
		geoPosition = new GeoPosition(latitude, longitude);
	}
	
	public String getAnswer(){
		return answer;
	}
	
	public GeoPosition getGeoPosition(){
		return geoPosition;
	}
}
