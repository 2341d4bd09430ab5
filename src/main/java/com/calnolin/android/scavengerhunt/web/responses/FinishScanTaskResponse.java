/*
 * The result of finishing a scan task; it adds nothing to FinishTaskResponse's completion flag and
 * award.
 */
package com.calnolin.android.scavengerhunt.web.responses;

import com.calnolin.android.scavengerhunt.models.Award;

public class FinishScanTaskResponse  extends FinishTaskResponse {

	public FinishScanTaskResponse(boolean isScavengerHuntCompleted, Award award) {
		super(isScavengerHuntCompleted, award);
	}

	
}
