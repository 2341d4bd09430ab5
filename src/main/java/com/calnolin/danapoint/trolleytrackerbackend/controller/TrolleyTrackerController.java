/*
 * Declares the three lookups the backend offers (routes, arrivals at a stop, and vehicles on a
 * route). Each takes an API key and can fail with IOException.
 */
package com.calnolin.danapoint.trolleytrackerbackend.controller;

import com.calnolin.danapoint.trolleytrackerbackend.models.Arrival;
import com.calnolin.danapoint.trolleytrackerbackend.models.Route;
import com.calnolin.danapoint.trolleytrackerbackend.models.Vehicle;

import java.io.IOException;
import java.util.List;

public interface TrolleyTrackerController {
    List<Route> getRoutes(String apiKey) throws IOException;

    List<Arrival> getArrivals(String apiKey, Integer routeID, Integer stopID) throws IOException;

    List<Vehicle> getVehicles(String apiKey, Integer routeID) throws IOException;
}
