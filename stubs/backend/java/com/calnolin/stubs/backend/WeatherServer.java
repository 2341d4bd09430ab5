package com.calnolin.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * Part of the stub backend (see StubBackend): the weather service of the weather SDK.
 * GET /api/v1/weather?zip=NNNNN answers {"Forecast": {"City", "Region", "Today": {"Description", "Current",
 * "Low", "High"}}} for a place of data/weather.json. Today's temperature follows the hour of day at the place
 * (lowest at 5:00, highest at 15:00, between the place's Low and High); the description is the one of the
 * data's Conditions whose FromHour was passed last. A zip code that is not five digits is answered 400, one of
 * no place 404, both with {"message": ...}.
 */
final class WeatherServer {

    private static final int COLDEST_HOUR = 5;
    private static final int WARMEST_HOUR = 15;

    private final Map<String, JsonObject> mPlaces = new HashMap<>();
    private final JsonObject mData;

    private WeatherServer(JsonObject data) {
        mData = data;
        for (JsonElement place : data.getAsJsonArray("Places")) {
            mPlaces.put(place.getAsJsonObject().get("Zip").getAsString(), place.getAsJsonObject());
        }
    }

    static void register(HttpServer server) {
        final WeatherServer weather = new WeatherServer(Exchanges.readData("weather.json").getAsJsonObject());
        server.createContext("/api/v1/weather", weather::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestMethod().equals("GET")) {
            sendError(exchange, 405, "Method " + exchange.getRequestMethod() + " not allowed here");
            return;
        }
        String zip = Exchanges.param(Exchanges.query(exchange), "zip");
        if (zip == null || !zip.matches("\\d{5}")) {
            sendError(exchange, 400, "A five-digit zip code is required");
            return;
        }
        JsonObject place = mPlaces.get(zip);
        if (place == null) {
            sendError(exchange, 404, "No weather for the zip code " + zip);
            return;
        }
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone(place.get("TimeZone").getAsString()));
        double hour = now.get(Calendar.HOUR_OF_DAY) + now.get(Calendar.MINUTE) / 60.0;
        int low = place.get("Low").getAsInt();
        int high = place.get("High").getAsInt();

        JsonObject today = new JsonObject();
        today.addProperty("Description", description(hour));
        today.addProperty("Current", (int) Math.round(low + (high - low) * warmth(hour)));
        today.addProperty("Low", low);
        today.addProperty("High", high);
        JsonObject forecast = new JsonObject();
        forecast.add("City", place.get("City"));
        forecast.add("Region", place.get("Region"));
        forecast.add("Today", today);
        JsonObject json = new JsonObject();
        json.add("Forecast", forecast);
        Exchanges.sendJson(exchange, 200, json);
    }

    /** 0 at the coldest hour, 1 at the warmest, along a half cosine each way. */
    private static double warmth(double hour) {
        double rising = WARMEST_HOUR - COLDEST_HOUR;
        if (hour >= COLDEST_HOUR && hour <= WARMEST_HOUR) {
            return (1 - Math.cos(Math.PI * (hour - COLDEST_HOUR) / rising)) / 2;
        }
        double sinceWarmest = (hour - WARMEST_HOUR + 24) % 24;
        return (1 + Math.cos(Math.PI * sinceWarmest / (24 - rising))) / 2;
    }

    private String description(double hour) {
        String description = null;
        for (JsonElement condition : mData.getAsJsonArray("Conditions")) {
            if (hour >= condition.getAsJsonObject().get("FromHour").getAsInt()) {
                description = condition.getAsJsonObject().get("Description").getAsString();
            }
        }
        return description;
    }

    private static void sendError(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject json = new JsonObject();
        json.addProperty("message", message);
        Exchanges.sendJson(exchange, status, json);
    }
}
