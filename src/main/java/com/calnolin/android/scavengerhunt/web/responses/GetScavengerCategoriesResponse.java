/*
 * One page of categories together with the paging totals the service reports, read by Gson from
 * the capitalized JSON keys below.
 */
package com.calnolin.android.scavengerhunt.web.responses;

import com.google.gson.annotations.SerializedName;
import com.calnolin.android.scavengerhunt.models.ScavengerCategory;

import java.util.List;

public class GetScavengerCategoriesResponse {
	@SerializedName("PageNumber")
	private int pageNumber;
	@SerializedName("PageSize")
	private int pageSize;
	/**
	 * totalCount and totalPages describe the whole result set, while categories holds only the
	 * entries of pageNumber; nothing here checks that these values agree.
	 */
	@SerializedName("TotalCount")
	private int totalCount;
	@SerializedName("TotalPages")
	private int totalPages;
	@SerializedName("Categories")
	private List<ScavengerCategory> categories;

	/**
	 * The argument order is pageNumber, pageSize, totalCount, totalPages, then the list; all four
	 * are int, so a swapped pair would compile unnoticed.
	 */
	public GetScavengerCategoriesResponse(int pageNumber, int pageSize, int totalCount, int totalPages, List<ScavengerCategory> categories) {
		this.pageNumber = pageNumber;
		this.pageSize = pageSize;
		this.totalCount = totalCount;
		this.totalPages = totalPages;
		this.categories = categories;
	}	

	public int getPageNumber() {
		return pageNumber;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public int getTotalPages() {
		return totalPages;
	}

	public List<ScavengerCategory> getCategories() {
		return categories;
	}
}
