/*
 * Adapts the Retrofit interface to TrolleyTrackerClient. Each method unpacks its request object
 * into query values, runs the call synchronously on the calling thread and returns the parsed
 * body. A response outside the 2xx range gives null rather than an exception. Callers must
 * therefore check for null as well as catch IOException.
 */
package com.calnolin.danapoint.trolleytrackerbackend.web.retrofit;

import com.calnolin.danapoint.trolleytrackerbackend.models.Arrival;
import com.calnolin.danapoint.trolleytrackerbackend.models.Route;
import com.calnolin.danapoint.trolleytrackerbackend.models.Vehicle;
import com.calnolin.danapoint.trolleytrackerbackend.web.TrolleyTrackerClient;
import com.calnolin.danapoint.trolleytrackerbackend.web.request.GetRoutesRequest;
import com.calnolin.danapoint.trolleytrackerbackend.web.request.GetStopArrivalsRequest;
import com.calnolin.danapoint.trolleytrackerbackend.web.request.GetVehiclesRequest;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class RetrofitTrolleyTrackerClient implements TrolleyTrackerClient {

    private RetrofitClient client;

    @Inject
    public RetrofitTrolleyTrackerClient(RetrofitClient client) {
        this.client = client;
    }

    @Override
    public List<Route> getRoutes(GetRoutesRequest request) throws IOException {
        // execute() blocks until the response arrives; IOException covers network failures and
        // timeouts.
        Response<List<Route>> response = client.getRoutes(request.getApiKey()).execute();
        if (response.isSuccessful()) {
            // A successful status can still carry a null body, for example a 204 or 205 response.
            return response.body();
        }
        return null;
    }

    @Override
    public List<Arrival> getStopArrivals(GetStopArrivalsRequest request) throws IOException {
        Response<List<Arrival>> response = client.getStopArrivals(request.getApiKey(), request.getRouteId(), request.getRouteStopId()).execute();
        if (response.isSuccessful()) {
            return response.body();
        }
        return null;
    }

    @Override
    public List<Vehicle> getVehicles(GetVehiclesRequest request) throws IOException {
        Response<List<Vehicle>> response = client.getVehicles(request.getApiKey(), request.getRouteId()).execute();
        if (response.isSuccessful()) {
            return response.body();
        }
        return null;
    }
}
