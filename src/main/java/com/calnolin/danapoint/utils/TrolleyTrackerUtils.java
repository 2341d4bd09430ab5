/*
 * Converts trolley tracker backend models and a CMS page into the app's entity objects, with one
 * static method per kind. Color strings are parsed with Color.parseColor and fall back to black on
 * any exception, so a bad color never aborts a conversion. Arrival times are read from strings
 * holding epoch milliseconds between parentheses. They are capped by a caller-given limit and
 * formatted with DanaPoint.HOUR_FORMAT, and times without both parentheses are dropped.
 */
package com.calnolin.danapoint.utils;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.Log;

import com.calnolin.danapoint.entities.ArrivalEntity;
import com.calnolin.danapoint.entities.RouteEntity;
import com.calnolin.danapoint.entities.RouteStopEntity;
import com.calnolin.danapoint.entities.TimeEntity;
import com.calnolin.danapoint.entities.TrolleyTrackerEntity;
import com.calnolin.danapoint.entities.VehicleEntity;
import com.calnolin.danapoint.trolleytrackerbackend.models.Arrival;
import com.calnolin.danapoint.trolleytrackerbackend.models.Route;
import com.calnolin.danapoint.trolleytrackerbackend.models.Stop;
import com.calnolin.danapoint.trolleytrackerbackend.models.Time;
import com.calnolin.danapoint.trolleytrackerbackend.models.Vehicle;
import com.calnolin.models.CMSPage;
import com.calnolin.utils.ListUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Trolley Tracker Utils can convert CMSPage, Route, Stop, Vehicle and
 * other model objects from TrolleyTracker to their representative Entities.
 */
public class TrolleyTrackerUtils {

    private static final String TAG = TrolleyTrackerUtils.class.getSimpleName();

    /**
     * Fallback color used whenever parsing a page or route color throws.
     */
    private static final int TROLLEY_ROUTE_DEFAULT_DARK_COLOR = Color.BLACK;

    public static final int TROLLEY_MAX_ARRIVALS_ALLOWED = 3;

    /**
     * Converts a {@link CMSPage} into a corresponding {@link TrolleyTrackerEntity} representative
     * instance.
     *
     * @param cmsPage Object to be converted
     * @return {@link TrolleyTrackerEntity} representative instance.
     */
    @NonNull
    public static TrolleyTrackerEntity toTrolleyTrackerEntity(@NonNull CMSPage cmsPage) {
        int color;
        try {
            // parseColor accepts forms such as #RRGGBB and named colors. Anything else, including
            // a null excerpt, raises an exception that the catch turns into black.
            color = Color.parseColor(cmsPage.getExcerpt());
        } catch (Exception e) {
            Log.e(TAG, "toTrolleyTrackerEntity: can not parse color[" + cmsPage
                    .getExcerpt() + "]");
            color = TROLLEY_ROUTE_DEFAULT_DARK_COLOR;
        }

        return new TrolleyTrackerEntity(
                cmsPage.getPageId(),
                cmsPage.getPageName(),
                cmsPage.getPageData(),
                cmsPage.getRssLink(),
                cmsPage.getBackgroundImage(),
                cmsPage.getButtonImage(),
                color,
                cmsPage.getImageCaption(),
                cmsPage.getPageRedirect());
    }

    public static RouteEntity toRouteEntity(Route route) {
        int color;
        try {
            color = Color.parseColor(route.getMapLineColor());
        } catch (Exception e) {
            Log.e(TAG, "toRouteEntity: can not parse color[" + route.getMapLineColor() + "]");
            color = TROLLEY_ROUTE_DEFAULT_DARK_COLOR;
        }
        List<RouteStopEntity> stopEntities;
        List<Stop> stops = route.getStops();
        // A null stop list becomes an empty list, so RouteEntity never receives null stops.
        if (stops != null) {
            stopEntities = new ArrayList<>(stops.size());
            for (Stop stop : stops) {
                stopEntities.add(new RouteStopEntity(
                        stop.getRouteStopID(),
                        stop.getOrder(),
                        stop.getDescription(),
                        stop.getLatitude(),
                        stop.getLongitude()));
            }
        } else {
            stopEntities = new ArrayList<>(0);
        }
        return new RouteEntity(
                route.getRouteID(),
                route.getOrder(),
                route.getDescription(), color,
                route.getEncodedPolyline(),
                stopEntities);
    }

    /**
     * Converts a {@link List<Arrival>} into a corresponding {@link List<ArrivalEntity>}
     * representative instance.
     *
     * @param arrivals {@link List<Arrival>} object to be converted
     * @return {@link  List<ArrivalEntity>} representative instance.
     */
    @NonNull
    public static List<ArrivalEntity> toArrivals(@NonNull List<Arrival> arrivals, int limit) {
        // Produces exactly one entity per arrival, in input order, even when none of its times
        // parse.
        List<ArrivalEntity> arrivalEntities = new ArrayList<>(arrivals.size());
        for (Arrival a : arrivals) {
            ArrivalEntity arrivalEntity;
            List<Time> times = a.getTimes();
            if (ListUtils.isValidList(times)) {
                // Capacity equals limit, so a negative limit makes this constructor throw
                // IllegalArgumentException.
                List<TimeEntity> timeEntities = new ArrayList<>(limit);
                // Only the first limit times are examined, and a skipped time does not free a
                // slot. With five times, limit 3 and the second lacking parentheses, the result
                // holds two entries.
                for (int i = 0; i < times.size() && i < limit; i++) {
                    Time time = times.get(i);
                    String dateValue = time.getEstimateTime();
                    // Takes the text between the first '(' and the first ')'. For x(1000)y that is
                    // 1000, one second after the epoch, which is then formatted as an hour string.
                    // Non-numeric content throws NumberFormatException, which is not caught here.
                    if (dateValue != null && dateValue.length() > 0
                            && dateValue.contains("(")
                            && dateValue.contains(")")) {
                        // Estimate time carries epoch millis between parentheses
                        Long millis = Long.valueOf(dateValue
                                .substring(dateValue.indexOf('(') + 1,
                                        dateValue.indexOf(')')));
                        Date date = new Date(millis);
                        timeEntities.add(new TimeEntity(
                                FormatUtils.dateTo(date, DanaPoint.HOUR_FORMAT)));
                    }
                }
                arrivalEntity = new ArrivalEntity(a.getRouteStopId(), timeEntities);
            } else {
                // Without valid times the arrival gets an empty list rather than null.
                arrivalEntity = new ArrivalEntity(a.getRouteStopId(), new ArrayList<TimeEntity>
                        (0));
            }
            arrivalEntities.add(arrivalEntity);
        }
        return arrivalEntities;
    }

    /**
     * Converts only the first arrival, so an empty list throws IndexOutOfBoundsException. Unlike
     * toArrivals, an arrival without valid times gets a null time list.
     */
    @NonNull
    public static ArrivalEntity firstArrivalEntity(@NonNull List<Arrival> arrivals,
                                                       int limit) {
        ArrivalEntity arrivalEntity;
        Arrival a = arrivals.get(0);
        List<Time> times = arrivals.get(0).getTimes();
        if (ListUtils.isValidList(times)) {
            List<TimeEntity> timeEntities = new ArrayList<>(limit);
            for (int i = 0; i < times.size() && i < limit; i++) {
                Time time = times.get(i);
                String dateValue = time.getEstimateTime();
                // Same parse as toArrivals; an empty string is already rejected by the contains
                // checks.
                if (dateValue != null && dateValue.contains("(") && dateValue.contains(")")) {
                    // Estimate time carries epoch millis between parentheses
                    Long millis = Long.valueOf(dateValue
                            .substring(dateValue.indexOf('(') + 1,
                                    dateValue.indexOf(')')));
                    Date date = new Date(millis);
                    timeEntities.add(new TimeEntity(
                            FormatUtils.dateTo(date, DanaPoint.HOUR_FORMAT)));
                }
            }
            arrivalEntity = new ArrivalEntity(a.getRouteStopId(), timeEntities);
        } else {
            arrivalEntity = new ArrivalEntity(a.getRouteStopId(), null);
        }
        return arrivalEntity;
    }

    /**
     * Converts a {@link List<Vehicle>} into a corresponding {@link List<VehicleEntity>}
     * representative instance.
     *
     * @param vehicles {@link List<Vehicle>} object to be converted
     * @return {@link  List<VehicleEntity>} representative instance.
     */
    @NonNull
    public static List<VehicleEntity> toBuses(@NonNull List<Vehicle> vehicles) {
        // One VehicleEntity per vehicle, in input order; the fifth constructor argument is always
        // null.
        List<VehicleEntity> buses = new ArrayList<>(vehicles.size());
        for (Vehicle vehicle : vehicles) {
            buses.add(new VehicleEntity(
                    vehicle.getVehicleID(),
                    vehicle.getLatitude(),
                    vehicle.getLongitude(),
                    vehicle.getName(),
                    null,
                    vehicle.getHeading()));
        }
        return buses;
    }

}
