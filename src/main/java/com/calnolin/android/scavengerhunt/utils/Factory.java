package com.calnolin.android.scavengerhunt.utils;

import com.calnolin.android.scavengerhunt.web.requests.PaginatedRequest;

import java.util.HashMap;

public class Factory {
	public static HashMap<String, Object> getPaginatedMap(PaginatedRequest request){
		HashMap<String, Object> abstractMap = new HashMap<String, Object>();
		if (request != null){
			abstractMap.put(PaginatedRequest.PAGE_NUMBER, String.valueOf(request.getPageNumber()));
			abstractMap.put(PaginatedRequest.PAGE_SIZE, String.valueOf(request.getPageSize()));
		}
		return abstractMap;
	}
}
