package com.calnolin.danapoint.controllers.stayconnected.controller;

import com.calnolin.danapoint.controllers.stayconnected.web.StayConnectedClient;
import com.calnolin.danapoint.controllers.stayconnected.web.response.SubmitFormResponse;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class StayConnectedController {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private StayConnectedClient mClient;

    public StayConnectedController(StayConnectedClient client) {
        mClient = client;
    }

    /**
     * Posts one entry of a form. Runs the call synchronously, so it must not run on the main
     * thread.
     *
     * @param json the entry: a JSON object of field names and values
     * @return the service's answers, or null when it answered with an error status
     * @throws IOException if the service cannot be reached
     */
    public List<SubmitFormResponse> submitForm(int domainId, String fn, int formId, String json) throws IOException {
        Response<List<SubmitFormResponse>> response = mClient.submitForm(domainId, fn, formId,
                RequestBody.create(JSON, json)).execute();
        if (response.isSuccessful()) {
            return response.body();
        }
        return null;
    }
}
