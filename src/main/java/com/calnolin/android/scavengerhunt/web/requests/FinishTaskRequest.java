/*
 * Holds the hunt id and task id shared by every finish-task request; subclasses add the payload
 * specific to each task kind.
 */
package com.calnolin.android.scavengerhunt.web.requests;

public class FinishTaskRequest {
	private int scavengerHuntId;
	private int taskId;
	
	public FinishTaskRequest(int scavengerHuntId, int taskId) {
		this.scavengerHuntId = scavengerHuntId;
		this.taskId = taskId;
	}
	
	public int getScavengerHuntId(){
		return scavengerHuntId;
	}

	public int getTaskId(){
		return taskId;
	}
}
