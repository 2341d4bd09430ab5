/*
 * A hunt's task list read from the Tasks JSON key, with no paging totals even though the request
 * is paginated.
 */
package com.calnolin.android.scavengerhunt.web.responses;

import com.google.gson.annotations.SerializedName;
import com.calnolin.android.scavengerhunt.models.Task;

import java.util.List;

public class GetScavengerHuntTasksResponse {
	@SerializedName("Tasks")
	private List<Task> tasks;
	
	public GetScavengerHuntTasksResponse(List<Task> tasks) {
		this.tasks = tasks;
	}
	
	public List<Task> getTasks(){
		return tasks;
	}
}
