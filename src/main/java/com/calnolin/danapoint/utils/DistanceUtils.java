/*
 * Checks that a latitude lies within ±90 and a longitude within ±180, bounds inclusive; the 270.0
 * sentinels fail both checks.
 */
package com.calnolin.danapoint.utils;

public class DistanceUtils {

    public static final double INVALID_LATITUDE = 270.0;
    public static final double INVALID_LONGITUDE = 270.0;

    public static boolean validLatLon(double latitude, double longitude) {
        return
                (latitude >= -90 && latitude <= 90) &&
                        (longitude >= -180 && longitude <= 180);
    }

}
