package com.calnolin.android.reviewssdk.controllers;

import android.support.annotation.Nullable;

import com.calnolin.android.core.exceptions.NetworkException;
import com.calnolin.android.reviewssdk.exceptions.PageFeedbacksException;
import com.calnolin.android.reviewssdk.models.PageFeedback;
import com.calnolin.android.reviewssdk.web.PageFeedbacksClient;
import com.calnolin.android.reviewssdk.web.requests.AddPageFeedbackRequest;
import com.calnolin.android.reviewssdk.web.responses.AddPageFeedbackResponse;

import javax.inject.Inject;

/**
 * <h1>PageFeedbacksController</h1>
 * <p>
 * PageFeedbacksController class, sends the feedback given on a page (helpful or not, and a comment).
 * </p>
 */
public class PageFeedbacksController {

    /* Constants and Members
     * ================================================================================================================ */

    private PageFeedbacksClient mClient;


    /* Implementation
     * ================================================================================================================ */

    @Inject
    public PageFeedbacksController(PageFeedbacksClient client) {
        mClient = client;
    }

    /**
     * Adds a feedback to a page.
     *
     * @param pageId    the page id
     * @param isHelpful whether the page was helpful
     * @param comment   may be null
     * @return the stored {@link PageFeedback}
     * @throws PageFeedbacksException if the request fails or the server does not store the feedback
     */
    public PageFeedback addPageFeedback(int pageId, boolean isHelpful, @Nullable String comment)
            throws PageFeedbacksException {
        AddPageFeedbackRequest request = new AddPageFeedbackRequest(pageId, isHelpful, comment);
        AddPageFeedbackResponse response;
        try {
            response = mClient.addPageFeedback(request);
        } catch (NetworkException exception) {
            throw new PageFeedbacksException(exception.getMessage(), exception);
        }
        if (response == null) {
            throw new PageFeedbacksException("The page feedback was not stored");
        }
        return new PageFeedback(response.getId(), pageId, isHelpful, comment);
    }
}
