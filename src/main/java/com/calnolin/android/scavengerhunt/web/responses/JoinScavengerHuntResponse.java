/*
 * The result of joining a hunt, holding only the id that Gson reads from the Id JSON key.
 */
package com.calnolin.android.scavengerhunt.web.responses;

import com.google.gson.annotations.SerializedName;

public class JoinScavengerHuntResponse {
	@SerializedName("Id")
	private int id;
	
	public JoinScavengerHuntResponse(int id) {
		this.id = id;
	}
	
	public int getId(){
		return id;
	}
}
