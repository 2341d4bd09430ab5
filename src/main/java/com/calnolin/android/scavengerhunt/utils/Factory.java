/*
 * Builds a mutable query-parameter map holding a request's page number and page size as strings,
 * which subclasses extend with their own keys.
 */
package com.calnolin.android.scavengerhunt.utils;

import com.calnolin.android.scavengerhunt.web.requests.PaginatedRequest;

import java.util.HashMap;

public class Factory {
	public static HashMap<String, Object> getPaginatedMap(PaginatedRequest request){
		HashMap<String, Object> paginatedMap = new HashMap<String, Object>();
		// A null request yields an empty map rather than null, so callers can still add keys.
		if (request != null){
			paginatedMap.put(PaginatedRequest.PAGE_NUMBER, String.valueOf(request.getPageNumber()));
			paginatedMap.put(PaginatedRequest.PAGE_SIZE, String.valueOf(request.getPageSize()));
		}
		return paginatedMap;
	}
}
