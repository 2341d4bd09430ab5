/*
 * Builds ACTION_VIEW intents whose map URIs carry coordinates, either a single destination or a
 * destination plus a starting point.
 */
package com.calnolin.utils;

import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

public class GoogleMapsUtils {

    private static final String URI_FORMAT = "http://maps.google.com/maps?daddr=%f,%f";
    private static final String DIRECTIONS_URI_FORMAT = "http://maps.google.com/maps?daddr=%f,%f&saddr=%f,%f";

    public static Intent createGoogleMapsIntent(double latitude, double longitude) {
        // Locale.US makes %f write a dot as the decimal separator; under a comma-decimal locale
        // 12.5 would become "12,500000" and break the query.
        String uriString = String.format(Locale.US, URI_FORMAT, latitude, longitude);
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uriString));
    }

    public static Intent createGoogleDirectionsIntent(double sourceLatitude, double sourceLongitude,
                                                   double destinationLatitude, double destinationLongitude) {
        // The format string puts daddr before saddr, so the destination pair is passed first even
        // though the method's parameters list the source first.
        String uriString = String.format(Locale.US, DIRECTIONS_URI_FORMAT, destinationLatitude, destinationLongitude,
                sourceLatitude, sourceLongitude);
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uriString));
    }

}
