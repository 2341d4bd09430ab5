/*
 * Wraps hunt search options in a GetScavengerHuntsRequest; null options give a request with zero
 * paging and no category or interests.
 */
package com.calnolin.android.scavengerhunt.utils;

import com.calnolin.android.scavengerhunt.models.ScavengerHuntQueryObject;
import com.calnolin.android.scavengerhunt.web.requests.GetScavengerHuntsRequest;

public class ScavengerHuntFactory extends Factory{

	public static GetScavengerHuntsRequest convertTo(ScavengerHuntQueryObject searchOptions) {
		return new GetScavengerHuntsRequest(searchOptions);
	}

}
