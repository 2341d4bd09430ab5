/*
 * The shared result of finishing any task: whether the whole hunt is now complete and the award
 * given, read by Gson from the IsScavengerHuntCompleted and Award JSON keys.
 */
package com.calnolin.android.scavengerhunt.web.responses;

import com.google.gson.annotations.SerializedName;
import com.calnolin.android.scavengerhunt.models.Award;

public class FinishTaskResponse {
	@SerializedName("IsScavengerHuntCompleted")
	private boolean isScavengerHuntCompleted;
	@SerializedName("Award")
	private Award award;
	
	public FinishTaskResponse(boolean isScavengerHuntCompleted, Award award) {
		this.isScavengerHuntCompleted = isScavengerHuntCompleted;
		this.award = award;
	}

	/**
	 * The getter name drops the "get" prefix, following the usual boolean style.
	 */
	public boolean isScavengerHuntCompleted() {
		return isScavengerHuntCompleted;
	}

	public Award getAward() {
		return award;
	}
}
