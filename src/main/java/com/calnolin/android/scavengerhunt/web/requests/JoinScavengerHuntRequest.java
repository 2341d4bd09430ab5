/*
 * Identifies by id the single hunt to join, with no paging or other fields.
 */
package com.calnolin.android.scavengerhunt.web.requests;

public class JoinScavengerHuntRequest {
	private int scavengerHuntId;
	
	public JoinScavengerHuntRequest(int scavengerHuntId) {
		this.scavengerHuntId = scavengerHuntId;
	}
	
	public int getScavengerHuntId() {
		return scavengerHuntId;
	}
}
