/*
 * Answers the trolley tracker's three GET operations from a schedule that register parses once out
 * of transit.json. The routes are sorted by Order, and each route's stops are sorted by Minute, so
 * a stop's place in that list is its order along the lap. handle checks the method and the apikey,
 * then reads the shared volatile sClock once, so every time in one reply comes from the same
 * instant. Arrivals step departures one headway apart from each service day's start, looking up to
 * DAYS_AHEAD days ahead until ARRIVALS_PER_STOP times are found. Vehicle positions take each
 * trolley's minute into its lap, find the stop segment it is in, and interpolate along that
 * segment's path by great-circle distance.
 */
package com.calnolin.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Part of the stub backend (see StubBackend): the trolley tracker's transit service, from the routes of
 * data/transit.json. Each route runs laps from its first stop, passing each stop at its "Minute" of the lap,
 * on its service days between Start and End (local time of the data's TimeZone); its trolleys leave the first
 * stop one after another, LapMinutes / (number of trolleys) apart, and each keeps going round. Every reply is
 * computed from the server clock and that schedule.
 * <ul>
 * <li>GET /Services/JSONPRelay.svc/GetRoutesForMapWithSchedule?apikey= : the routes, with their stops, each
 * stop's MapPoints (the way to the next stop, with headings) and the route's EncodedPolyline (the whole lap,
 * in the polyline encoding of the map libraries).</li>
 * <li>GET /Services/JSONPRelay.svc/GetStopArrivalTimes?apikey=&amp;routeIDs=&amp;routeStopIDs= : for each stop
 * of the given routes and/or stops (comma-separated ids; none given means all), the next arrivals as
 * {"EstimateTime": "/Date(epoch millis)/", "IsArriving": within a minute}.</li>
 * <li>GET /Services/JSONPRelay.svc/GetMapVehiclePoints?apikey=&amp;routeID= : the trolleys on the road now
 * (all routes when routeID is absent): position along the lap, heading, speed.</li>
 * </ul>
 * A request without apikey is answered 401, an id that is not a number 400, another method 405, another
 * path 404, all with {"message": ...}.
 */
final class TransitServer {

    private static final String BASE_PATH = "/Services/JSONPRelay.svc/";
    private static final int ARRIVALS_PER_STOP = 5;
    private static final long ARRIVING_MILLIS = 60 * 1000L;
    private static final int DAYS_AHEAD = 8;
    private static final double EARTH_RADIUS_MILES = 3958.8;

    /** The clock of the schedule: the system's, or one a test sets through StubBackend.setTransitClock. */
    static volatile Clock sClock = Clock.systemUTC();

    private final ZoneId mZone;
    private final List<Route> mRoutes = new ArrayList<>();

    private TransitServer(JsonObject data) {
        mZone = ZoneId.of(data.get("TimeZone").getAsString());
        for (JsonElement route : data.getAsJsonArray("Routes")) {
            mRoutes.add(new Route(route.getAsJsonObject()));
        }
        mRoutes.sort((left, right) -> Integer.compare(left.mOrder, right.mOrder));
    }

    static void register(HttpServer server) {
        final TransitServer transit = new TransitServer(Exchanges.readData("transit.json").getAsJsonObject());
        server.createContext(BASE_PATH, transit::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestMethod().equals("GET")) {
            sendError(exchange, 405, "Method " + exchange.getRequestMethod() + " not allowed here");
            return;
        }
        Map<String, String> query = Exchanges.query(exchange);
        String apiKey = Exchanges.param(query, "apikey");
        if (apiKey == null || apiKey.isEmpty()) {
            sendError(exchange, 401, "An apikey is required");
            return;
        }
        String operation = exchange.getRequestURI().getPath().substring(BASE_PATH.length());
        long now = sClock.millis();
        try {
            switch (operation) {
                case "GetRoutesForMapWithSchedule":
                    Exchanges.sendJson(exchange, 200, routes());
                    break;
                case "GetStopArrivalTimes":
                    Exchanges.sendJson(exchange, 200, arrivals(ids(query, "routeIDs"), ids(query, "routeStopIDs"), now));
                    break;
                case "GetMapVehiclePoints":
                    Exchanges.sendJson(exchange, 200, vehicles(ids(query, "routeID"), now));
                    break;
                default:
                    sendError(exchange, 404, "No such operation " + operation);
            }
        } catch (NumberFormatException e) {
            sendError(exchange, 400, "Ids must be numbers: " + e.getMessage());
        }
    }

    //region Replies

    private JsonArray routes() {
        JsonArray routes = new JsonArray();
        for (Route route : mRoutes) {
            JsonObject json = new JsonObject();
            json.addProperty("RouteID", route.mId);
            json.addProperty("Order", route.mOrder);
            json.addProperty("Description", route.mDescription);
            json.addProperty("MapLineColor", route.mColor);
            double[] center = route.center();
            json.addProperty("MapLatitude", center[0]);
            json.addProperty("MapLongitude", center[1]);
            json.addProperty("MapZoom", route.mZoom);
            json.addProperty("EncodedPolyline", encodePolyline(route.lapPoints()));
            JsonArray stops = new JsonArray();
            for (int index = 0; index < route.mStops.size(); index++) {
                Stop stop = route.mStops.get(index);
                JsonObject stopJson = new JsonObject();
                stopJson.addProperty("RouteID", route.mId);
                stopJson.addProperty("RouteStopID", stop.mId);
                stopJson.addProperty("AddressID", stop.mAddressId);
                stopJson.addProperty("Order", index + 1);
                stopJson.addProperty("Latitude", stop.mLatitude);
                stopJson.addProperty("Longitude", stop.mLongitude);
                stopJson.addProperty("Description", stop.mDescription);
                JsonArray mapPoints = new JsonArray();
                List<double[]> path = route.pathFrom(index);
                for (int point = 0; point < path.size() - 1; point++) {
                    JsonObject mapPoint = new JsonObject();
                    mapPoint.addProperty("Latitude", path.get(point)[0]);
                    mapPoint.addProperty("Longitude", path.get(point)[1]);
                    mapPoint.addProperty("Heading", Math.round(bearing(path.get(point), path.get(point + 1))));
                    mapPoints.add(mapPoint);
                }
                stopJson.add("MapPoints", mapPoints);
                stops.add(stopJson);
            }
            json.add("Stops", stops);
            routes.add(json);
        }
        return routes;
    }

    private JsonArray arrivals(Set<Integer> routeIds, Set<Integer> stopIds, long now) {
        JsonArray arrivals = new JsonArray();
        for (Route route : mRoutes) {
            if (!routeIds.isEmpty() && !routeIds.contains(route.mId)) {
                continue;
            }
            for (Stop stop : route.mStops) {
                if (!stopIds.isEmpty() && !stopIds.contains(stop.mId)) {
                    continue;
                }
                JsonArray times = new JsonArray();
                for (long time : route.nextArrivals(stop, now)) {
                    JsonObject timeJson = new JsonObject();
                    timeJson.addProperty("EstimateTime", "/Date(" + time + ")/");
                    timeJson.addProperty("IsArriving", time - now <= ARRIVING_MILLIS);
                    times.add(timeJson);
                }
                JsonObject arrival = new JsonObject();
                arrival.addProperty("RouteId", route.mId);
                arrival.addProperty("RouteStopId", stop.mId);
                arrival.add("Times", times);
                arrivals.add(arrival);
            }
        }
        return arrivals;
    }

    private JsonArray vehicles(Set<Integer> routeIds, long now) {
        JsonArray vehicles = new JsonArray();
        for (Route route : mRoutes) {
            if (!routeIds.isEmpty() && !routeIds.contains(route.mId)) {
                continue;
            }
            ZonedDateTime localNow = Instant.ofEpochMilli(now).atZone(mZone);
            if (!route.mDays.contains(localNow.getDayOfWeek())) {
                continue;
            }
            double minutesOfService = (now - route.serviceStart(localNow.toLocalDate())) / 60000.0;
            if (minutesOfService < 0 || now >= route.serviceEnd(localNow.toLocalDate())) {
                continue;
            }
            for (int trolley = 0; trolley < route.mTrolleys.size(); trolley++) {
                double sinceDeparture = minutesOfService - trolley * route.headway();
                if (sinceDeparture < 0) {
                    continue;
                }
                vehicles.add(route.vehicle(trolley, sinceDeparture % route.mLapMinutes, now));
            }
        }
        return vehicles;
    }

    //endregion

    //region Schedule

    private final class Route {
        final int mId;
        final int mOrder;
        final String mDescription;
        final String mColor;
        final int mZoom;
        final Set<DayOfWeek> mDays = EnumSet.noneOf(DayOfWeek.class);
        final LocalTime mStart;
        final LocalTime mEnd;
        final List<String> mTrolleys = new ArrayList<>();
        final int mLapMinutes;
        final List<Stop> mStops = new ArrayList<>();

        Route(JsonObject json) {
            mId = json.get("RouteID").getAsInt();
            mOrder = json.get("Order").getAsInt();
            mDescription = json.get("Description").getAsString();
            mColor = json.get("MapLineColor").getAsString();
            mZoom = json.get("MapZoom").getAsInt();
            JsonObject service = json.getAsJsonObject("Service");
            for (JsonElement day : service.getAsJsonArray("Days")) {
                mDays.add(DayOfWeek.valueOf(day.getAsString()));
            }
            mStart = LocalTime.parse(service.get("Start").getAsString());
            mEnd = LocalTime.parse(service.get("End").getAsString());
            for (JsonElement trolley : json.getAsJsonArray("Trolleys")) {
                mTrolleys.add(trolley.getAsString());
            }
            mLapMinutes = json.get("LapMinutes").getAsInt();
            for (JsonElement stop : json.getAsJsonArray("Stops")) {
                mStops.add(new Stop(stop.getAsJsonObject()));
            }
            mStops.sort((left, right) -> Integer.compare(left.mMinute, right.mMinute));
        }

        double headway() {
            return (double) mLapMinutes / mTrolleys.size();
        }

        long serviceStart(LocalDate day) {
            return day.atTime(mStart).atZone(mZone).toInstant().toEpochMilli();
        }

        long serviceEnd(LocalDate day) {
            return day.atTime(mEnd).atZone(mZone).toInstant().toEpochMilli();
        }

        /** Minute of the lap at which a trolley reaches stop {@code index}; the lap ends back at the first. */
        int minuteOf(int index) {
            return index < mStops.size() ? mStops.get(index).mMinute : mLapMinutes;
        }

        /**
         * The next arrivals at {@code stop} from {@code now}: a lap leaves the first stop every headway from the
         * service start while the service lasts.
         */
        List<Long> nextArrivals(Stop stop, long now) {
            List<Long> arrivals = new ArrayList<>();
            LocalDate day = Instant.ofEpochMilli(now).atZone(mZone).toLocalDate();
            for (int dayCount = 0; dayCount < DAYS_AHEAD && arrivals.size() < ARRIVALS_PER_STOP; dayCount++, day = day.plusDays(1)) {
                if (!mDays.contains(day.getDayOfWeek())) {
                    continue;
                }
                long start = serviceStart(day);
                long end = serviceEnd(day);
                for (int lap = 0; arrivals.size() < ARRIVALS_PER_STOP; lap++) {
                    long departure = start + Math.round(lap * headway() * 60000);
                    if (departure >= end) {
                        break;
                    }
                    long arrival = departure + stop.mMinute * 60000L;
                    if (arrival >= now) {
                        arrivals.add(arrival);
                    }
                }
            }
            return arrivals;
        }

        /** The trolley {@code trolley}, {@code lapMinute} minutes into its lap. */
        JsonObject vehicle(int trolley, double lapMinute, long now) {
            int index = 0;
            while (index < mStops.size() - 1 && lapMinute >= minuteOf(index + 1)) {
                index++;
            }
            double segmentMinutes = minuteOf(index + 1) - minuteOf(index);
            double fraction = segmentMinutes > 0 ? (lapMinute - minuteOf(index)) / segmentMinutes : 0;

            List<double[]> path = pathFrom(index);
            double length = 0;
            for (int point = 0; point < path.size() - 1; point++) {
                length += distance(path.get(point), path.get(point + 1));
            }
            double remaining = length * fraction;
            double[] position = path.get(path.size() - 1);
            double heading = 0;
            for (int point = 0; point < path.size() - 1; point++) {
                double piece = distance(path.get(point), path.get(point + 1));
                heading = bearing(path.get(point), path.get(point + 1));
                if (remaining <= piece) {
                    double part = piece > 0 ? remaining / piece : 0;
                    position = new double[]{
                            path.get(point)[0] + (path.get(point + 1)[0] - path.get(point)[0]) * part,
                            path.get(point)[1] + (path.get(point + 1)[1] - path.get(point)[1]) * part};
                    break;
                }
                remaining -= piece;
            }

            JsonObject json = new JsonObject();
            json.addProperty("VehicleID", mId * 100 + trolley + 1);
            json.addProperty("RouteID", mId);
            json.addProperty("Name", mTrolleys.get(trolley));
            json.addProperty("Latitude", position[0]);
            json.addProperty("Longitude", position[1]);
            json.addProperty("Heading", Math.round(heading));
            json.addProperty("GroundSpeed", segmentMinutes > 0 ? length / (segmentMinutes / 60) : 0);
            json.addProperty("IsOnRoute", true);
            json.addProperty("IsDelayed", false);
            json.addProperty("Seconds", 0);
            json.addProperty("TimeStamp", "/Date(" + now + ")/");
            return json;
        }

        /** The way from stop {@code index} to the next one (the first after the last), both included. */
        List<double[]> pathFrom(int index) {
            Stop stop = mStops.get(index);
            Stop next = mStops.get((index + 1) % mStops.size());
            List<double[]> path = new ArrayList<>();
            path.add(new double[]{stop.mLatitude, stop.mLongitude});
            path.addAll(stop.mPathToNext);
            path.add(new double[]{next.mLatitude, next.mLongitude});
            return path;
        }

        /** The whole lap, from the first stop back to it. */
        List<double[]> lapPoints() {
            List<double[]> points = new ArrayList<>();
            for (int index = 0; index < mStops.size(); index++) {
                List<double[]> path = pathFrom(index);
                points.addAll(index == 0 ? path : path.subList(1, path.size()));
            }
            return points;
        }

        double[] center() {
            double minLatitude = Double.MAX_VALUE;
            double maxLatitude = -Double.MAX_VALUE;
            double minLongitude = Double.MAX_VALUE;
            double maxLongitude = -Double.MAX_VALUE;
            for (double[] point : lapPoints()) {
                minLatitude = Math.min(minLatitude, point[0]);
                maxLatitude = Math.max(maxLatitude, point[0]);
                minLongitude = Math.min(minLongitude, point[1]);
                maxLongitude = Math.max(maxLongitude, point[1]);
            }
            return new double[]{(minLatitude + maxLatitude) / 2, (minLongitude + maxLongitude) / 2};
        }
    }

    private static final class Stop {
        final int mId;
        final int mAddressId;
        final int mMinute;
        final String mDescription;
        final double mLatitude;
        final double mLongitude;
        final List<double[]> mPathToNext = new ArrayList<>();

        Stop(JsonObject json) {
            mId = json.get("RouteStopID").getAsInt();
            mAddressId = json.get("AddressID").getAsInt();
            mMinute = json.get("Minute").getAsInt();
            mDescription = json.get("Description").getAsString();
            mLatitude = json.get("Latitude").getAsDouble();
            mLongitude = json.get("Longitude").getAsDouble();
            for (JsonElement point : json.getAsJsonArray("PathToNext")) {
                JsonArray latLng = point.getAsJsonArray();
                mPathToNext.add(new double[]{latLng.get(0).getAsDouble(), latLng.get(1).getAsDouble()});
            }
        }
    }

    //endregion

    //region Geometry

    /** Great-circle distance in miles. */
    private static double distance(double[] from, double[] to) {
        double lat1 = Math.toRadians(from[0]);
        double lat2 = Math.toRadians(to[0]);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(to[1] - from[1]);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_MILES * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** Initial bearing in degrees clockwise from north, 0..360. */
    private static double bearing(double[] from, double[] to) {
        double lat1 = Math.toRadians(from[0]);
        double lat2 = Math.toRadians(to[0]);
        double dLon = Math.toRadians(to[1] - from[1]);
        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    /** The polyline encoding: deltas of the coordinates times 1e5, in 5-bit chunks offset by 63. */
    private static String encodePolyline(List<double[]> points) {
        StringBuilder encoded = new StringBuilder();
        long lastLatitude = 0;
        long lastLongitude = 0;
        for (double[] point : points) {
            long latitude = Math.round(point[0] * 1e5);
            long longitude = Math.round(point[1] * 1e5);
            encodeValue(latitude - lastLatitude, encoded);
            encodeValue(longitude - lastLongitude, encoded);
            lastLatitude = latitude;
            lastLongitude = longitude;
        }
        return encoded.toString();
    }

    private static void encodeValue(long value, StringBuilder encoded) {
        long shifted = value < 0 ? ~(value << 1) : value << 1;
        while (shifted >= 0x20) {
            encoded.append((char) ((0x20 | (shifted & 0x1f)) + 63));
            shifted >>= 5;
        }
        encoded.append((char) (shifted + 63));
    }

    //endregion

    private static Set<Integer> ids(Map<String, String> query, String name) {
        String value = Exchanges.param(query, name);
        if (value == null || value.trim().isEmpty()) {
            return Collections.emptySet();
        }
        Set<Integer> ids = new HashSet<>();
        for (String id : value.split(",")) {
            ids.add(Integer.parseInt(id.trim()));
        }
        return ids;
    }

    private static void sendError(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject json = new JsonObject();
        json.addProperty("message", message);
        Exchanges.sendJson(exchange, status, json);
    }
}
