/*
 * The result of a snap task: the completion flag and award from FinishTaskResponse plus an image
 * URL, which Gson reads from the ImageUrl JSON key.
 */
package com.calnolin.android.scavengerhunt.web.responses;

import com.google.gson.annotations.SerializedName;
import com.calnolin.android.scavengerhunt.models.Award;

public class FinishSnapResponse extends FinishTaskResponse {
	@SerializedName("ImageUrl")
	private String imageUrl;
	
	public FinishSnapResponse(boolean isScavengerHuntCompleted, Award award, String imageUrl) {
		super(isScavengerHuntCompleted, award);
		this.imageUrl = imageUrl;
	}
	
	public String getImageUrl(){
		return imageUrl;
	}

}
