/*
 * Implements the controller contract by wrapping each call's arguments in a request object and
 * handing it to the injected TrolleyTrackerClient. The client's list comes back unchanged. No
 * state beyond the client reference is kept, and any IOException from the client passes straight
 * to the caller.
 */
package com.calnolin.danapoint.trolleytrackerbackend.controller.mobi;

import com.calnolin.danapoint.trolleytrackerbackend.controller.TrolleyTrackerController;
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

public class OmniexTrolleyTrackerController implements TrolleyTrackerController {
    /**
     * Set only by the constructor, and every lookup delegates to it.
     */
    private TrolleyTrackerClient client;

    @Inject
    public OmniexTrolleyTrackerController(TrolleyTrackerClient client) {
        this.client = client;
    }

    @Override
    public List<Route> getRoutes(String apiKey) throws IOException {
        return client.getRoutes(new GetRoutesRequest(apiKey));
    }

    @Override
    public List<Arrival> getArrivals(String apiKey, Integer routeID, Integer stopID) throws IOException {
        return client.getStopArrivals(new GetStopArrivalsRequest(apiKey, routeID, stopID));
    }

    @Override
    public List<Vehicle> getVehicles(String apiKey, Integer routeID) throws IOException {
        return client.getVehicles(new GetVehiclesRequest(apiKey, routeID));
    }
}
