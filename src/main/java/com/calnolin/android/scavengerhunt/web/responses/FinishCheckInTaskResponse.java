/*
 * The result of finishing a check-in task; it adds nothing to FinishTaskResponse's completion flag
 * and award.
 */
package com.calnolin.android.scavengerhunt.web.responses;

import com.calnolin.android.scavengerhunt.models.Award;

public class FinishCheckInTaskResponse extends FinishTaskResponse {

	public FinishCheckInTaskResponse(boolean isScavengerHuntCompleted, Award award) {
		super(isScavengerHuntCompleted, award);
	}

}
