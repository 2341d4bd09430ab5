/*
 * Holds the paging values and an optional name filter, all copied from category search options.
 */
package com.calnolin.android.scavengerhunt.web.requests;

import com.calnolin.android.scavengerhunt.models.ScavengerCategoryQueryObject;

public class GetScavengerCategoriesRequest extends PaginatedRequest {

	/**
	 * This is the query key ScavengerCategoryFactory.mapper uses for the name.
	 */
	public static final String NAME = "name";
	private String name;

	public GetScavengerCategoriesRequest(ScavengerCategoryQueryObject searchOptions) {
		super(searchOptions);
		// With null options, the name stays null and paging stays at zero.
		if (searchOptions != null)
			name = searchOptions.getName();
	}
	
	public String getName(){
		return name;
	}
}
