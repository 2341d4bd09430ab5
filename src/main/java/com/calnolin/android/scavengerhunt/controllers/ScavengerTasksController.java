/*
 * Turns scavenger-hunt and task models into web requests for a ScavengerHuntClient and returns its
 * responses. One path fetches a hunt's tasks and sorts them by their definition's position; the
 * others submit the completion of check-in, question, scan and snap tasks. The injected client is
 * the only state the methods share. Client failures surface as UnauthorizedException: a
 * NetworkException carrying an Error is rethrown with that Error, and one without an Error is
 * rethrown with its message. The finish methods also wrap any other exception, while the task
 * fetch wraps only NullPointerException.
 */
package com.calnolin.android.scavengerhunt.controllers;

import android.support.annotation.Nullable;

import com.calnolin.android.core.exceptions.NetworkException;
import com.calnolin.android.scavengerhunt.exceptions.UnauthorizedException;
import com.calnolin.android.scavengerhunt.models.GeoPosition;
import com.calnolin.android.scavengerhunt.models.ScavengerHunt;
import com.calnolin.android.scavengerhunt.models.Task;
import com.calnolin.android.scavengerhunt.web.ScavengerHuntClient;
import com.calnolin.android.scavengerhunt.web.requests.FinishCheckInTaskRequest;
import com.calnolin.android.scavengerhunt.web.requests.FinishQuestionTaskRequest;
import com.calnolin.android.scavengerhunt.web.requests.FinishScanTaskRequest;
import com.calnolin.android.scavengerhunt.web.requests.FinishSnapRequest;
import com.calnolin.android.scavengerhunt.web.requests.GetScavengerHuntTasksRequest;
import com.calnolin.android.scavengerhunt.web.responses.FinishCheckInTaskResponse;
import com.calnolin.android.scavengerhunt.web.responses.FinishQuestionTaskResponse;
import com.calnolin.android.scavengerhunt.web.responses.FinishScanTaskResponse;
import com.calnolin.android.scavengerhunt.web.responses.FinishSnapResponse;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class ScavengerTasksController {

    /**
     * Page size for the paged task fetch, so each paged call asks the client for 15 tasks at the
     * given page.
     */
    private static final int PAGE_SIZE = 15;

    /**
     * Client that performs every request; set once by the constructor and used by all methods.
     */
    private ScavengerHuntClient mClient;

    @Inject
    public ScavengerTasksController(ScavengerHuntClient client) {
        mClient = client;
    }

    /**
     * Get Tasks For Specific Scavenger Hunt
     *
     * @param scavengerHunt requires to be not null
     *
     * @throws UnauthorizedException if the request fails
     */
    public List<Task> getScavengerTasks(ScavengerHunt scavengerHunt, int page)
            throws UnauthorizedException {
        // Delegates with PAGE_SIZE, so page 2 requests page size 15 and page 2; the sort
        // afterwards orders only the tasks of that page.
        return getScavengerTasksInternal(scavengerHunt.getId(), PAGE_SIZE, page);
    }

    public List<Task> getScavengerTasks(ScavengerHunt scavengerHunt)
            throws UnauthorizedException {
        // Passes zero for both page size and page; what those zeros mean is decided by the request
        // and the client. A null hunt throws NullPointerException here, before any wrapping.
        return getScavengerTasksInternal(scavengerHunt.getId(), 0, 0);
    }

    /**
     * Finish Check In Task
     *
     * @param scavengerHunt requires to be not null
     * @param task requires to be not null
     * @param geoPosition requires to be not null
     *
     * @throws UnauthorizedException if the request fails
     */
    public FinishCheckInTaskResponse finishCheckInTask(ScavengerHunt scavengerHunt, Task task,
                                                       GeoPosition geoPosition)
            throws UnauthorizedException {
        // Coordinates are read before the try block, so a null geoPosition fails with
        // NullPointerException rather than UnauthorizedException.
        double latitude = geoPosition.getLatitude();
        double longitude = geoPosition.getLongitude();
        FinishCheckInTaskRequest request = new FinishCheckInTaskRequest(scavengerHunt.getId(),
                task.getId(), latitude, longitude);
        try {
            return mClient.finishCheckInTask(request);
        } catch (NetworkException exception) {
            // A server-side Error is preferred: the new exception exposes it through getError, and
            // its message is null in that case.
            if (exception.getError() != null) {
                throw new UnauthorizedException(exception.getError());
            }
            throw new UnauthorizedException(exception.getMessage());
        } catch (Exception exception) {
            // Any other failure from the client is wrapped with the original kept as the cause.
            throw new UnauthorizedException(exception.getMessage(), exception);
        }
    }

    /**
     * Finish Question Task
     *
     * @param scavengerHunt requires to be not null
     * @param task requires to be not null
     * @param geoPosition may be null
     *
     * @throws UnauthorizedException if the request fails
     */
    public FinishQuestionTaskResponse finishQuestionTask(ScavengerHunt scavengerHunt,
                                                         Task task, String answer,
                                                         @Nullable GeoPosition geoPosition)
            throws UnauthorizedException {
        int scavengerHuntId = scavengerHunt.getId();
        int taskId = task.getId();
        // A missing position is sent as longitude 0 and latitude 0 rather than being left out of
        // the request.
        double longitude = geoPosition != null ? geoPosition.getLongitude() : 0;
        double latitude = geoPosition != null ? geoPosition.getLatitude() : 0;
        // The request takes latitude before longitude, the reverse of the order the locals are
        // computed in.
        FinishQuestionTaskRequest request = new FinishQuestionTaskRequest(scavengerHuntId, taskId,
                answer, latitude, longitude);
        try {
            return mClient.finishQuestionTask(request);
        } catch (NetworkException exception) {
            if (exception.getError() != null) {
                throw new UnauthorizedException(exception.getError());
            }
            throw new UnauthorizedException(exception.getMessage());
        } catch (Exception exception) {
            throw new UnauthorizedException(exception.getMessage(), exception);
        }
    }

    /**
     * Finish Scan Task
     *
     * @param scavengerHunt requires to be not null
     * @param task requires to be not null
     * @param geoPosition may be null
     *
     * @throws UnauthorizedException if the request fails
     */
    public FinishScanTaskResponse finishScanTask(ScavengerHunt scavengerHunt, Task task,
                                                 String content, @Nullable GeoPosition geoPosition)
            throws UnauthorizedException {
        int scavengerHuntId = scavengerHunt.getId();
        int taskId = task.getId();
        // Same fallback as for questions: a null position becomes coordinates 0, 0.
        double longitude = geoPosition != null ? geoPosition.getLongitude() : 0;
        double latitude = geoPosition != null ? geoPosition.getLatitude() : 0;
        FinishScanTaskRequest request = new FinishScanTaskRequest(scavengerHuntId, taskId,
                content, latitude, longitude);
        try {
            return mClient.finishScanTask(request);
        } catch (NetworkException exception) {
            if (exception.getError() != null) {
                throw new UnauthorizedException(exception.getError());
            }
            throw new UnauthorizedException(exception.getMessage());
        } catch (Exception exception) {
            throw new UnauthorizedException(exception.getMessage(), exception);
        }
    }

    /**
     * Finish Snap Task
     *
     * @param scavengerHunt requires to be not null
     * @param task requires to be not null
     * @param imagePath requires to be not null
     * @param geoPosition may be null
     *
     * @throws UnauthorizedException if the request fails
     */
    public FinishSnapResponse finishSnapTask(ScavengerHunt scavengerHunt, Task task, String imagePath,
                                             @Nullable GeoPosition geoPosition)
            throws UnauthorizedException, FileNotFoundException {
        int scavengerHuntId = scavengerHunt.getId();
        int taskId = task.getId();
        double longitude = geoPosition != null ? geoPosition.getLongitude() : 0;
        double latitude = geoPosition != null ? geoPosition.getLatitude() : 0;
        // Validate Snap Image File
        File file = new File(imagePath);
        // The file check runs before the request is built; a missing path throws
        // FileNotFoundException, which is outside the try block and so reaches the caller
        // unwrapped.
        if (!file.exists()) {
            throw new FileNotFoundException("The Image File Path Does Not Exists Or Can't Be Accesed");
        }
        // Only the path is passed, so reading the image is left to the request or the client.
        FinishSnapRequest request = new FinishSnapRequest(scavengerHuntId, taskId, imagePath, latitude,
                longitude);
        try {
            return mClient.finishSnapTask(request);
        } catch (NetworkException exception) {
            if (exception.getError() != null) {
                throw new UnauthorizedException(exception.getError());
            }
            throw new UnauthorizedException(exception.getMessage());
        } catch (Exception exception) {
            throw new UnauthorizedException(exception.getMessage(), exception);
        }
    }

    /*
    ---------------------------------------------------------------------------------------------
    Supporting methods
    ---------------------------------------------------------------------------------------------
     */

    private List<Task> getScavengerTasksInternal(int scavengerHuntId, int pageSize, int page)
            throws UnauthorizedException {
        GetScavengerHuntTasksRequest request = new GetScavengerHuntTasksRequest(pageSize, page,
                scavengerHuntId);
        try {
            // If the response holds a null task list, Collections.sort throws
            // NullPointerException, which the catch below turns into UnauthorizedException; the
            // list returned is the response's own list, sorted in place.
            List<Task> tasks = mClient.getScavengerHuntTasks(request).getTasks();

            //Sort response (Tasks) using the Position property
            Collections.sort(tasks, new Comparator<Task>() {
                @Override
                public int compare(Task task, Task task2) {
                    // Ascending by definition position: tasks at positions 3, 1, 2 come back as 1,
                    // 2, 3. Equal positions compare as 0, and Collections.sort is stable, so those
                    // tasks keep the order the client returned. A task with a null definition
                    // throws NullPointerException during the sort.
                    if (task.getDefinition().getPosition() > task2.getDefinition().getPosition())
                        return 1;
                    else if (task.getDefinition().getPosition() <
                            task2.getDefinition().getPosition())
                        return -1;
                    else
                        return 0;
                }
            });

            return tasks;
        } catch (NetworkException exception) {
            if (exception.getError() != null) {
                throw new UnauthorizedException(exception.getError());
            }
            throw new UnauthorizedException(exception.getMessage());
        } catch (NullPointerException exception) {
            // Only NullPointerException is wrapped here; any other runtime exception from the
            // client or the sort propagates unchanged, unlike in the finish methods.
            throw new UnauthorizedException(exception.getMessage(), exception);
        }
    }
}
