/*
 * Turns category search options into a request, then flattens that request into a parameter map of
 * paging values plus an optional name filter.
 */
package com.calnolin.android.scavengerhunt.utils;

import com.calnolin.android.scavengerhunt.models.ScavengerCategoryQueryObject;
import com.calnolin.android.scavengerhunt.web.requests.GetScavengerCategoriesRequest;

import java.util.Map;

public class ScavengerCategoryFactory extends Factory {

	public static GetScavengerCategoriesRequest convertTo(ScavengerCategoryQueryObject searchOptions) {
		return new GetScavengerCategoriesRequest(searchOptions);
	}
	
	public static Map<String, Object> mapper(GetScavengerCategoriesRequest request) {
		
		// The request must be non-null here: getPaginatedMap tolerates null, but the name check
		// below calls getName on it.
		Map<String, Object> mappedParams = getPaginatedMap(request);
		// A null or empty name adds no key, so the map then holds only pageNumber and pageSize.
		if (request.getName() != null && !request.getName().isEmpty())
			mappedParams.put(GetScavengerCategoriesRequest.NAME, request.getName());
		
		return mappedParams;
	}
}
