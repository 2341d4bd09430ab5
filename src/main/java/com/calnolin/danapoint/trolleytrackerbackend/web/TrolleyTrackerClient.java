/*
 * Defines the contract for reading trolley routes, stop arrival times and vehicle positions. Each
 * method takes a request object that holds an API key and any route or stop ids, blocks until it
 * returns a list of models, and throws IOException when the transport fails.
 */
package com.calnolin.danapoint.trolleytrackerbackend.web;

import com.calnolin.danapoint.trolleytrackerbackend.models.Arrival;
import com.calnolin.danapoint.trolleytrackerbackend.models.Route;
import com.calnolin.danapoint.trolleytrackerbackend.models.Vehicle;
import com.calnolin.danapoint.trolleytrackerbackend.web.request.GetRoutesRequest;
import com.calnolin.danapoint.trolleytrackerbackend.web.request.GetStopArrivalsRequest;
import com.calnolin.danapoint.trolleytrackerbackend.web.request.GetVehiclesRequest;

import java.io.IOException;
import java.util.List;

public interface TrolleyTrackerClient {

    List<Route> getRoutes(GetRoutesRequest request) throws IOException;

    List<Arrival> getStopArrivals(GetStopArrivalsRequest request) throws IOException;

    List<Vehicle> getVehicles(GetVehiclesRequest request) throws IOException;
}
