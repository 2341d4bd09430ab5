/*
 * A hunt search request holding paging, an optional category and an optional list of interests,
 * each copied from the search options when they are non-null.
 */
package com.calnolin.android.scavengerhunt.web.requests;

import com.calnolin.android.scavengerhunt.models.ScavengerCategory;
import com.calnolin.android.scavengerhunt.models.ScavengerHuntQueryObject;

import java.util.List;

public class GetScavengerHuntsRequest extends PaginatedRequest {

	/**
	 * These are the query-parameter names for the interest list and the category id.
	 */
	public final static String INTERESTS = "interests[]";
	public final static String CATEGORY_ID = "categoryId";
	private ScavengerCategory scavengerCategory;
	private List<String> interests;

	public GetScavengerHuntsRequest(ScavengerHuntQueryObject searchOptions) {
		super(searchOptions);
		if (searchOptions != null){
			scavengerCategory = searchOptions.getScavengerCategory();
			interests = searchOptions.getInterests();
		}
	}
	
	public ScavengerCategory getScavengerCategory(){
		return scavengerCategory;
	}
	
	public List<String> getInterests(){
		return interests;
	}
	
	/**
	 * Returns an empty array rather than null when no interests were set, so callers can iterate
	 * without a check; the list's entries are copied into a new array.
	 */
	public String[] getArrayOfInterests(){
		return  interests != null ? interests.toArray(new String[interests.size()]) : new String[0];
	}
	
	/**
	 * Returns null when no category is set, a case a primitive int could not express.
	 */
	public Integer getScavengerHuntCategoryId(){
		return  getScavengerCategory() != null ? getScavengerCategory().getId() : null;
	}
}
