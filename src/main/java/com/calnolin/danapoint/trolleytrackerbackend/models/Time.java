/*
 * One predicted arrival: the estimate as the raw EstimateTime string plus a flag from IsArriving,
 * with setters so both values can be changed after Gson fills them.
 */
package com.calnolin.danapoint.trolleytrackerbackend.models;

import com.google.gson.annotations.SerializedName;

public class Time {
    @SerializedName("EstimateTime")
    private String estimateTime;
    @SerializedName("IsArriving")
    private boolean isArriving;

    public Time(String estimateTime, boolean isArriving) {
        super();
        this.estimateTime = estimateTime;
        this.isArriving = isArriving;
    }

    public String getEstimateTime() {
        return estimateTime;
    }

    public void setEstimateTime(String estimateTime) {
        this.estimateTime = estimateTime;
    }

    public boolean isArriving() {
        return isArriving;
    }

    /**
     * Gson reads and writes the field directly, so the setArriving/isArriving naming does not
     * affect the JSON key.
     */
    public void setArriving(boolean isArriving) {
        this.isArriving = isArriving;
    }
}
