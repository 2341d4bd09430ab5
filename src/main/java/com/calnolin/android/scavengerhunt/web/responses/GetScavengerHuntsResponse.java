/*
 * One page of hunts with the service's paging totals, read by Gson from capitalized JSON keys;
 * both the general and the user hunt queries return this type.
 */
package com.calnolin.android.scavengerhunt.web.responses;

import com.google.gson.annotations.SerializedName;
import com.calnolin.android.scavengerhunt.models.ScavengerHunt;

import java.util.List;

public class GetScavengerHuntsResponse {
	@SerializedName("PageNumber")
	private int pageNumber;
	@SerializedName("PageSize")
	private int pageSize;
	/**
	 * totalCount and totalPages cover the whole result set, while scavengerHunts holds only the
	 * page named by pageNumber.
	 */
	@SerializedName("TotalCount")
	private int totalCount;
	@SerializedName("TotalPages")
	private int totalPages;
	@SerializedName("ScavengerHunts")
	private List<ScavengerHunt> scavengerHunts;

	/**
	 * The argument order is pageNumber, pageSize, totalCount, totalPages, then the list; the four
	 * ints can be swapped without a compile error.
	 */
	public GetScavengerHuntsResponse(int pageNumber, int pageSize, int totalCount, int totalPages, List<ScavengerHunt> scavengerHunts) {
		this.pageNumber = pageNumber;
		this.pageSize = pageSize;
		this.totalCount = totalCount;
		this.totalPages = totalPages;
		this.scavengerHunts = scavengerHunts;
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

	public List<ScavengerHunt> getScavengerHunts() {
		return scavengerHunts;
	}

}
