/*
 * Loads marine.json once at registration and answers each forecast by scanning every spot for the
 * smallest distance to the asked position. It then rebuilds that spot's stored days into the
 * reply, dating each one by adding its DayOffset to the current day in the spot's time zone.
 * Today's hourly list starts at the last entry whose HHMM time is not after now: at 14:30 with
 * entries 900, 1200 and 1500, it starts at 1200, and it starts at the first entry when none is
 * that early. Icon links are built from the request's Host header. The icons are drawn anew on
 * each request.
 */
package com.calnolin.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.imageio.ImageIO;

/**
 * Part of the stub backend (see StubBackend): the marine forecast service that the marine weather library's
 * stand-in asks. GET /marine/v1/forecast?key&amp;lat&amp;lon answers the forecast of the surf spot of
 * data/marine.json nearest to the position, as {"nearestSpot": {...}, "weather": [{"date": "yyyy-MM-dd",
 * "hourly": [{"time", "feelsLikeF", "swellHeightFt", "weatherDesc": [{"value"}], "weatherIconUrl":
 * [{"value"}]}]}]}: one entry per day of the data from today on (dates at the spot), today's hourly entries
 * starting with the one in force now. Refused with {"message": ...}: no key 403, a missing or impossible
 * position 400, a position more than 50 km from every spot 404. GET /marine/v1/icons/{name}.png serves the
 * icons named in the forecasts (a disc of the data's colour for the name).
 */
final class MarineServer {

    private static final double MAX_DISTANCE_METERS = 50000;
    private static final int ICON_SIZE = 64;

    private final JsonObject mData;

    private MarineServer(JsonObject data) {
        mData = data;
    }

    static void register(HttpServer server) {
        final MarineServer marine = new MarineServer(Exchanges.readData("marine.json").getAsJsonObject());
        server.createContext("/marine/v1/forecast", marine::forecast);
        server.createContext("/marine/v1/icons/", marine::icon);
    }

    private void forecast(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestMethod().equals("GET")) {
            sendError(exchange, 405, "Method " + exchange.getRequestMethod() + " not allowed here");
            return;
        }
        Map<String, String> query = Exchanges.query(exchange);
        String key = Exchanges.param(query, "key");
        if (key == null || key.trim().isEmpty()) {
            sendError(exchange, 403, "An API key is required");
            return;
        }
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(Exchanges.param(query, "lat"));
            longitude = Double.parseDouble(Exchanges.param(query, "lon"));
        } catch (NullPointerException | NumberFormatException e) {
            sendError(exchange, 400, "The position needs a numeric lat and lon");
            return;
        }
        if (Math.abs(latitude) > 90 || Math.abs(longitude) > 180) {
            sendError(exchange, 400, "No such position: " + latitude + "," + longitude);
            return;
        }

        JsonObject nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        for (JsonElement element : mData.getAsJsonArray("Spots")) {
            JsonObject spot = element.getAsJsonObject();
            double distance = HuntsServer.distanceMeters(latitude, longitude,
                    spot.get("Latitude").getAsDouble(), spot.get("Longitude").getAsDouble());
            if (distance < nearestDistance) {
                nearest = spot;
                nearestDistance = distance;
            }
        }
        if (nearest == null || nearestDistance > MAX_DISTANCE_METERS) {
            sendError(exchange, 404, String.format(Locale.US, "No surf spot within %.0f km of %f,%f",
                    MAX_DISTANCE_METERS / 1000, latitude, longitude));
            return;
        }
        String iconBase = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/marine/v1/icons/";

        TimeZone timeZone = TimeZone.getTimeZone(nearest.get("TimeZone").getAsString());
        Calendar now = Calendar.getInstance(timeZone);
        int nowTime = now.get(Calendar.HOUR_OF_DAY) * 100 + now.get(Calendar.MINUTE);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        dateFormat.setTimeZone(timeZone);

        JsonArray days = new JsonArray();
        for (JsonElement element : nearest.getAsJsonArray("Days")) {
            JsonObject day = element.getAsJsonObject();
            int offset = day.get("DayOffset").getAsInt();
            JsonArray hours = day.getAsJsonArray("Hourly");
            int first = 0;
            if (offset == 0) {
                for (int i = 0; i < hours.size(); i++) {
                    if (hours.get(i).getAsJsonObject().get("Time").getAsInt() <= nowTime) {
                        first = i;
                    }
                }
            }
            JsonArray hourly = new JsonArray();
            for (int i = first; i < hours.size(); i++) {
                hourly.add(hourlyJson(hours.get(i).getAsJsonObject(), iconBase));
            }
            Calendar date = (Calendar) now.clone();
            date.add(Calendar.DAY_OF_MONTH, offset);
            JsonObject weather = new JsonObject();
            weather.addProperty("date", dateFormat.format(date.getTime()));
            weather.add("hourly", hourly);
            days.add(weather);
        }

        JsonObject spot = new JsonObject();
        spot.add("name", nearest.get("Name"));
        spot.add("latitude", nearest.get("Latitude"));
        spot.add("longitude", nearest.get("Longitude"));
        spot.addProperty("distanceKm", Math.round(nearestDistance / 100) / 10.0);
        JsonObject json = new JsonObject();
        json.add("nearestSpot", spot);
        json.add("weather", days);
        Exchanges.sendJson(exchange, 200, json);
    }

    private static JsonObject hourlyJson(JsonObject hour, String iconBase) {
        JsonObject description = new JsonObject();
        description.add("value", hour.get("Description"));
        JsonObject icon = new JsonObject();
        icon.addProperty("value", iconBase + hour.get("Icon").getAsString() + ".png");
        JsonArray descriptions = new JsonArray();
        descriptions.add(description);
        JsonArray icons = new JsonArray();
        icons.add(icon);
        JsonObject json = new JsonObject();
        json.addProperty("time", hour.get("Time").getAsString());
        json.add("feelsLikeF", hour.get("FeelsLikeF"));
        json.add("swellHeightFt", hour.get("SwellHeightFt"));
        json.add("weatherDesc", descriptions);
        json.add("weatherIconUrl", icons);
        return json;
    }

    private void icon(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring("/marine/v1/icons/".length());
        JsonObject icons = mData.getAsJsonObject("Icons");
        if (!name.endsWith(".png") || !icons.has(name.substring(0, name.length() - 4))) {
            sendError(exchange, 404, "No icon " + name);
            return;
        }
        int rgb = Integer.parseInt(icons.get(name.substring(0, name.length() - 4)).getAsString().substring(1), 16);
        BufferedImage image = new BufferedImage(ICON_SIZE, ICON_SIZE, BufferedImage.TYPE_INT_ARGB);
        double radius = ICON_SIZE / 2.0 - 2;
        for (int x = 0; x < ICON_SIZE; x++) {
            for (int y = 0; y < ICON_SIZE; y++) {
                double dx = x + 0.5 - ICON_SIZE / 2.0;
                double dy = y + 0.5 - ICON_SIZE / 2.0;
                image.setRGB(x, y, dx * dx + dy * dy <= radius * radius ? 0xFF000000 | rgb : 0);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        Exchanges.send(exchange, 200, "image/png", out.toByteArray());
    }

    private static void sendError(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject json = new JsonObject();
        json.addProperty("message", message);
        Exchanges.sendJson(exchange, status, json);
    }
}
