/*
 * Holds the paging values plus the id of the hunt whose tasks are requested.
 */
package com.calnolin.android.scavengerhunt.web.requests;

public class GetScavengerHuntTasksRequest extends PaginatedRequest {
	private int scavengerHuntId;
	
	public GetScavengerHuntTasksRequest(int pageSize, int pageNumber, int scavengerHuntId) {
		// The order is pageSize first, then pageNumber, matching PaginatedRequest's constructor.
		super(pageSize, pageNumber);
		this.scavengerHuntId = scavengerHuntId;
	}
	
	public int getScavengerHuntId(){
		return scavengerHuntId;
	}
}
