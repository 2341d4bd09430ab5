/*
 * Declares a single blocking operation that submits page feedback and returns the response,
 * reporting transport failures as NetworkException.
 */
package com.calnolin.android.reviewssdk.web;

import com.calnolin.android.core.exceptions.NetworkException;
import com.calnolin.android.reviewssdk.web.requests.AddPageFeedbackRequest;
import com.calnolin.android.reviewssdk.web.responses.AddPageFeedbackResponse;

public interface PageFeedbacksClient {
    AddPageFeedbackResponse addPageFeedback(AddPageFeedbackRequest request)
            throws NetworkException;
}
