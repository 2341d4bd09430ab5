/*
 * Immutable holder of the API key and an optional boxed route id for a vehicle-positions query;
 * Retrofit drops a null route id from the query string.
 */
package com.calnolin.danapoint.trolleytrackerbackend.web.request;

public class GetVehiclesRequest {

    private final String apiKey;
    private final Integer routeId;

    public GetVehiclesRequest(String apiKey, Integer routeId) {
        this.apiKey = apiKey;
        this.routeId = routeId;
    }

    public String getApiKey() {
        return apiKey;
    }

    public Integer getRouteId() {
        return routeId;
    }
}
