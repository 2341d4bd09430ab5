/*
 * A base request holding page size and page number, set either directly or from any QueryObject's
 * search options.
 */
package com.calnolin.android.scavengerhunt.web.requests;

import com.calnolin.android.scavengerhunt.models.QueryObject;

public class PaginatedRequest {

	/**
	 * These are the keys under which Factory.getPaginatedMap stores the two values below.
	 */
	public static final String PAGE_NUMBER = "pageNumber";
	public static final String PAGE_SIZE = "pageSize";

	private int pageSize;
	private int pageNumber;

	public PaginatedRequest(int pageSize, int pageNumber) {
		this.pageSize = pageSize;
		this.pageNumber = pageNumber;
	}
	
	public PaginatedRequest(QueryObject searchOptions){
		// Null options leave both fields at zero, which getPaginatedMap then sends as "0".
		if (searchOptions != null){
			pageSize = searchOptions.getPageSize();
			pageNumber = searchOptions.getPageNumber();
		}
	}
	
	public int getPageSize(){
		return pageSize;
	}
	
	public int getPageNumber(){
		return pageNumber;
	}
}
