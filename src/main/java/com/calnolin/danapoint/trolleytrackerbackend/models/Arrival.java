/*
 * Holds the predicted arrival times for one stop on one route, mapped by Gson from the JSON keys
 * Times, RouteId and RouteStopId.
 */
package com.calnolin.danapoint.trolleytrackerbackend.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Arrival {
    @SerializedName("Times")
    private List<Time> times = null;
    @SerializedName("RouteId")
    private Integer routeId;
    @SerializedName("RouteStopId")
    private Integer routeStopId;

    /**
     * Takes routeId and routeStopId first and the times list last, which is not the order the
     * fields are declared in.
     */
    public Arrival(Integer routeId, Integer routeStopId, List<Time> times) {
        super();
        this.routeId = routeId;
        this.routeStopId = routeStopId;
        this.times = times;
    }

    public Integer getRouteId() {
        return routeId;
    }

    public void setRouteId(Integer routeId) {
        this.routeId = routeId;
    }

    public Integer getRouteStopId() {
        return routeStopId;
    }

    public void setRouteStopId(Integer routeStopId) {
        this.routeStopId = routeStopId;
    }

    public List<Time> getTimes() {
        return times;
    }

    public void setTimes(List<Time> times) {
        this.times = times;
    }
}
