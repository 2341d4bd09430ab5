/*
 * Immutable holder of the API key for a routes query; the key is read through getApiKey when the
 * request is sent.
 */
package com.calnolin.danapoint.trolleytrackerbackend.web.request;

public class GetRoutesRequest {

    private final String apiKey;

    public GetRoutesRequest(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getApiKey() {
        return apiKey;
    }
}
