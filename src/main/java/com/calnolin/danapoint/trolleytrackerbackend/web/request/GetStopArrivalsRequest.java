/*
 * Immutable holder of the API key, route id and route-stop id for an arrival-times query. Both ids
 * are boxed Integers, so either may be null, and Retrofit leaves a null query parameter out of the
 * URL.
 */
package com.calnolin.danapoint.trolleytrackerbackend.web.request;

public class GetStopArrivalsRequest {

    private final String apiKey;
    private final Integer routeId;
    private final Integer routeStopId;

    public GetStopArrivalsRequest(String apiKey, Integer routeId, Integer routeStopId) {
        this.apiKey = apiKey;
        this.routeId = routeId;
        this.routeStopId = routeStopId;
    }

    public String getApiKey() {
        return apiKey;
    }

    public Integer getRouteId() {
        return routeId;
    }

    public Integer getRouteStopId() {
        return routeStopId;
    }
}
