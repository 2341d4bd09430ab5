/*
 * Adapts PageFeedbacksClient onto RetrofitClient. It posts the request object as the JSON body and
 * runs the call synchronously on the calling thread, returning the parsed response.
 */
package com.calnolin.android.reviewssdk.web.impl;

import com.calnolin.android.core.exceptions.NetworkException;
import com.calnolin.android.reviewssdk.web.PageFeedbacksClient;
import com.calnolin.android.reviewssdk.web.requests.AddPageFeedbackRequest;
import com.calnolin.android.reviewssdk.web.responses.AddPageFeedbackResponse;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Call;

public class RetrofitPageFeedbacksClient implements PageFeedbacksClient {

    private RetrofitClient mClient;

    @Inject
    public RetrofitPageFeedbacksClient(RetrofitClient client) {
        mClient = client;
    }

    @Override
    public AddPageFeedbackResponse addPageFeedback(AddPageFeedbackRequest request)
            throws NetworkException {
        // The request is passed through unchanged and serialized whole as the POST body.
        return executeCall(mClient.addPageFeedback(request));
    }

    /**
     * Blocks the calling thread. An IOException becomes a NetworkException carrying the original
     * as its cause. An HTTP error status is not thrown; body() gives null in that case and the
     * caller receives it.
     */
    private <T> T executeCall(final Call<T> call) throws NetworkException {
        T result;
        try {
            final retrofit2.Response<T> response = call.execute();
            result = response.body();
        } catch (IOException e) {
            throw new NetworkException(e.getMessage(), e);
        }
        return result;
    }
}
