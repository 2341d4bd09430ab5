/*
 * The result of finishing a question task; it adds nothing to FinishTaskResponse's completion flag
 * and award.
 */
package com.calnolin.android.scavengerhunt.web.responses;

import com.calnolin.android.scavengerhunt.models.Award;

public class FinishQuestionTaskResponse extends FinishTaskResponse {

	public FinishQuestionTaskResponse(boolean isScavengerHuntCompleted, Award award) {
		super(isScavengerHuntCompleted, award);
	}
}
