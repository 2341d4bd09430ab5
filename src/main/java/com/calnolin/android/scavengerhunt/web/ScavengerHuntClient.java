/*
 * Declares the calls the app makes to the scavenger hunt service: listing categories, hunts and a
 * hunt's tasks, joining a hunt, and finishing each kind of task. Each method takes one request
 * object and returns its matching response type. Every method may throw NetworkException, so
 * callers must handle that failure on each call.
 */
package com.calnolin.android.scavengerhunt.web;

import com.calnolin.android.core.exceptions.NetworkException;
import com.calnolin.android.scavengerhunt.web.requests.FinishCheckInTaskRequest;
import com.calnolin.android.scavengerhunt.web.requests.FinishQuestionTaskRequest;
import com.calnolin.android.scavengerhunt.web.requests.FinishScanTaskRequest;
import com.calnolin.android.scavengerhunt.web.requests.FinishSnapRequest;
import com.calnolin.android.scavengerhunt.web.requests.GetScavengerCategoriesRequest;
import com.calnolin.android.scavengerhunt.web.requests.GetScavengerHuntTasksRequest;
import com.calnolin.android.scavengerhunt.web.requests.GetScavengerHuntsRequest;
import com.calnolin.android.scavengerhunt.web.requests.JoinScavengerHuntRequest;
import com.calnolin.android.scavengerhunt.web.responses.FinishCheckInTaskResponse;
import com.calnolin.android.scavengerhunt.web.responses.FinishQuestionTaskResponse;
import com.calnolin.android.scavengerhunt.web.responses.FinishScanTaskResponse;
import com.calnolin.android.scavengerhunt.web.responses.FinishSnapResponse;
import com.calnolin.android.scavengerhunt.web.responses.GetScavengerCategoriesResponse;
import com.calnolin.android.scavengerhunt.web.responses.GetScavengerHuntTasksResponse;
import com.calnolin.android.scavengerhunt.web.responses.GetScavengerHuntsResponse;
import com.calnolin.android.scavengerhunt.web.responses.JoinScavengerHuntResponse;

public interface ScavengerHuntClient {
	GetScavengerCategoriesResponse getCategories(GetScavengerCategoriesRequest request) throws NetworkException;
	GetScavengerHuntsResponse getScavengerHunts(GetScavengerHuntsRequest request) throws NetworkException;
	/**
	 * The request carries paging plus a hunt id, but the response holds only a task list with no
	 * paging totals.
	 */
	GetScavengerHuntTasksResponse getScavengerHuntTasks(GetScavengerHuntTasksRequest request) throws NetworkException;
	/**
	 * Shares getScavengerHunts' request and response types, so the same paging, category and
	 * interest filters apply, and the response carries the same paging totals.
	 */
	GetScavengerHuntsResponse getUserScavengerHunts(GetScavengerHuntsRequest request) throws NetworkException;
	/**
	 * The response carries a single id.
	 */
	JoinScavengerHuntResponse joinScavengerHunt(JoinScavengerHuntRequest request) throws NetworkException;
	
	/**
	 * Each finish call returns a FinishTaskResponse subtype reporting whether the hunt is now
	 * complete and any award; only finishSnapTask's response adds an image URL.
	 */
	FinishQuestionTaskResponse finishQuestionTask(FinishQuestionTaskRequest request) throws NetworkException;
	FinishCheckInTaskResponse finishCheckInTask(FinishCheckInTaskRequest request) throws NetworkException;
	FinishSnapResponse finishSnapTask(FinishSnapRequest request) throws NetworkException;
	FinishScanTaskResponse finishScanTask(FinishScanTaskRequest request) throws NetworkException;
}
