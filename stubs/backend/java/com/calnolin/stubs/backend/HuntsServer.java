package com.calnolin.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Part of the stub backend (see StubBackend): the scavenger-hunt (game) service. Hunts, their tasks (check-in
 * stops with a geofence each) and the categories come from data/hunts.json; joins and finished tasks are kept
 * in memory per user, a user being the bearer token of the Authorization header. Image addresses there are
 * "{base}/images/…", made this server's own address and served by ContentServer, but for the image of
 * Capistrano Beach Park, which stands on a path nothing serves (404), as a file gone from a server would.
 *
 * <ul>
 * <li>GET /api/v1/scavenger-hunts?categoryId&amp;pageSize&amp;pageNumber&amp;interests (repeated): all hunts
 * (with the caller's progress when a token comes along); GET /api/v1/me/scavenger-hunts: the hunts the
 * caller joined.</li>
 * <li>POST /api/v1/me/scavenger-hunts/{id}/joining: joins (again: the same entry).</li>
 * <li>GET /api/v1/me/scavenger-hunts/{id}/tasks?pageNumber&amp;pageSize: the tasks with the caller's progress.</li>
 * <li>PUT …/{id}/check-ins/{taskId} (GeoPosition inside the task's geofence), PUT …/questions/{taskId}
 * (an accepted answer), PUT …/scans/{taskId} (the task's phrase), POST …/snaps/{taskId} (multipart with a
 * file part; the image is then served at GET …/snaps/{taskId}).</li>
 * <li>GET /api/v1/categories?pageNumber&amp;pageSize&amp;name</li>
 * </ul>
 * Refusals are answered with an error status and {"message": ...}: 401 without a token on the /me paths,
 * 404 for an unknown hunt or task, 403 for a user who has not joined, 400 for a check-in outside the
 * geofence, a wrong answer or a task of another type, 409 for a task already finished.
 */
final class HuntsServer {

    private static final double EARTH_RADIUS_METERS = 6371000;

    private static final Pattern ME_HUNT_PATH = Pattern.compile(
            "/api/v1/me/scavenger-hunts/(\\d+)/(joining|tasks|check-ins|questions|scans|snaps)(?:/(\\d+))?/?");

    private final JsonArray mCategories;
    private final Map<Integer, JsonObject> mHunts = new LinkedHashMap<>();
    /** Per user (token): the entries of the hunts joined, by hunt id. */
    private final Map<String, Map<Integer, Entry>> mEntries = new HashMap<>();
    private int mLastEntryId;

    private HuntsServer(JsonObject data) {
        mCategories = data.getAsJsonArray("Categories");
        for (JsonElement hunt : data.getAsJsonArray("ScavengerHunts")) {
            mHunts.put(hunt.getAsJsonObject().get("Id").getAsInt(), hunt.getAsJsonObject());
        }
    }

    static void register(HttpServer server) {
        final HuntsServer hunts = new HuntsServer(Exchanges.readData("hunts.json").getAsJsonObject());
        server.createContext("/api/v1/scavenger-hunts", exchange -> hunts.handle(exchange, hunts::listHunts));
        server.createContext("/api/v1/me/scavenger-hunts", exchange -> hunts.handle(exchange, hunts::me));
        server.createContext("/api/v1/categories", exchange -> hunts.handle(exchange, hunts::listCategories));
    }

    private interface Handler {
        void handle(HttpExchange exchange) throws IOException;
    }

    /** One request at a time: the state is shared by every handler. */
    private void handle(HttpExchange exchange, Handler handler) throws IOException {
        try {
            synchronized (this) {
                handler.handle(exchange);
            }
        } catch (RuntimeException e) {
            sendError(exchange, 400, "Bad request: " + e.getMessage());
        }
    }

    //region hunts and categories

    private void listHunts(HttpExchange exchange) throws IOException {
        if (!isGet(exchange)) {
            return;
        }
        String path = exchange.getRequestURI().getPath();
        if (!path.equals("/api/v1/scavenger-hunts") && !path.equals("/api/v1/scavenger-hunts/")) {
            sendError(exchange, 404, "No such resource");
            return;
        }
        sendHunts(exchange, Exchanges.bearer(exchange), false);
    }

    private void sendHunts(HttpExchange exchange, String user, boolean joinedOnly) throws IOException {
        Map<String, List<String>> query = multiQuery(exchange);
        String categoryId = first(query, "categoryId");
        List<String> interests = new ArrayList<>();
        interests.addAll(all(query, "interests"));
        interests.addAll(all(query, "interests[]"));

        List<JsonElement> found = new ArrayList<>();
        for (JsonObject hunt : mHunts.values()) {
            int id = hunt.get("Id").getAsInt();
            if (joinedOnly && entry(user, id) == null) {
                continue;
            }
            if (categoryId != null && !categoryId.isEmpty()
                    && hunt.get("CategoryId").getAsInt() != Integer.parseInt(categoryId)) {
                continue;
            }
            if (!interests.isEmpty() && !sharesInterest(hunt, interests)) {
                continue;
            }
            found.add(huntJson(hunt, user));
        }
        sendData(exchange, page(found, query, "ScavengerHunts"));
    }

    private boolean sharesInterest(JsonObject hunt, List<String> interests) {
        for (JsonElement interest : hunt.getAsJsonArray("Interests")) {
            for (String wanted : interests) {
                if (interest.getAsString().equalsIgnoreCase(wanted)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A hunt as the app reads it: progress of the user, task count and total value computed from its tasks. */
    private JsonObject huntJson(JsonObject hunt, String user) {
        JsonArray tasks = hunt.getAsJsonArray("Tasks");
        Entry entry = entry(user, hunt.get("Id").getAsInt());
        int value = 0;
        for (JsonElement task : tasks) {
            value += task.getAsJsonObject().getAsJsonObject("Definition").get("Value").getAsInt();
        }
        int completed = entry == null ? 0 : entry.finished.size();
        JsonObject json = new JsonObject();
        json.add("Id", hunt.get("Id"));
        json.add("Title", hunt.get("Title"));
        json.add("Description", hunt.get("Description"));
        json.add("Images", hunt.get("Images"));
        json.add("Interests", hunt.get("Interests"));
        json.addProperty("IsCompleted", completed == tasks.size());
        json.addProperty("CompletedTasksCount", completed);
        json.addProperty("TotalTasksCount", tasks.size());
        json.addProperty("Value", value);
        return json;
    }

    private void listCategories(HttpExchange exchange) throws IOException {
        if (!isGet(exchange)) {
            return;
        }
        Map<String, List<String>> query = multiQuery(exchange);
        String name = first(query, "name");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement category : mCategories) {
            String categoryName = category.getAsJsonObject().get("Name").getAsString();
            if (name == null || categoryName.toLowerCase(Locale.US).contains(name.toLowerCase(Locale.US))) {
                found.add(category);
            }
        }
        Exchanges.sendJson(exchange, 200, page(found, query, "Categories"));
    }

    /** Pages are counted from 1; a page size of 0 or none gives everything on one page. */
    private static JsonObject page(List<JsonElement> items, Map<String, List<String>> query, String listName) {
        int pageSize = intParam(query, "pageSize", 0);
        int pageNumber = Math.max(1, intParam(query, "pageNumber", 1));
        int size = pageSize > 0 ? pageSize : items.size();
        int totalPages = size == 0 ? 0 : (items.size() + size - 1) / size;
        JsonArray list = new JsonArray();
        int from = (pageNumber - 1) * size;
        for (int i = from; i < Math.min(items.size(), from + size); i++) {
            list.add(items.get(i));
        }
        JsonObject json = new JsonObject();
        json.addProperty("PageNumber", pageNumber);
        json.addProperty("PageSize", size);
        json.addProperty("TotalCount", items.size());
        json.addProperty("TotalPages", totalPages);
        json.add(listName, list);
        return json;
    }

    //endregion

    //region the user's hunts

    private void me(HttpExchange exchange) throws IOException {
        String user = Exchanges.bearer(exchange);
        if (user == null || user.isEmpty()) {
            sendError(exchange, 401, "Authorization has been denied for this request.");
            return;
        }
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/api/v1/me/scavenger-hunts") || path.equals("/api/v1/me/scavenger-hunts/")) {
            if (isGet(exchange)) {
                sendHunts(exchange, user, true);
            }
            return;
        }
        Matcher matcher = ME_HUNT_PATH.matcher(path);
        if (!matcher.matches()) {
            sendError(exchange, 404, "No such resource");
            return;
        }
        JsonObject hunt = mHunts.get(Integer.parseInt(matcher.group(1)));
        if (hunt == null) {
            sendError(exchange, 404, "Scavenger hunt " + matcher.group(1) + " does not exist");
            return;
        }
        String action = matcher.group(2);
        String taskId = matcher.group(3);
        String method = exchange.getRequestMethod();
        if (action.equals("joining") && taskId == null && method.equals("POST")) {
            join(exchange, user, hunt);
        } else if (action.equals("tasks") && taskId == null && method.equals("GET")) {
            listTasks(exchange, user, hunt);
        } else if (action.equals("snaps") && taskId != null && method.equals("GET")) {
            sendSnap(exchange, user, hunt, Integer.parseInt(taskId));
        } else if (taskId != null && (action.equals("snaps") ? method.equals("POST") : method.equals("PUT"))) {
            finishTask(exchange, user, hunt, action, Integer.parseInt(taskId));
        } else {
            sendError(exchange, 405, "Method " + method + " not allowed here");
        }
    }

    private void join(HttpExchange exchange, String user, JsonObject hunt) throws IOException {
        int huntId = hunt.get("Id").getAsInt();
        Entry entry = entry(user, huntId);
        if (entry == null) {
            entry = new Entry(++mLastEntryId);
            Map<Integer, Entry> entries = mEntries.get(user);
            if (entries == null) {
                entries = new HashMap<>();
                mEntries.put(user, entries);
            }
            entries.put(huntId, entry);
        }
        JsonObject json = new JsonObject();
        json.addProperty("Id", entry.id);
        Exchanges.sendJson(exchange, 200, json);
    }

    private void listTasks(HttpExchange exchange, String user, JsonObject hunt) throws IOException {
        Entry entry = entry(user, hunt.get("Id").getAsInt());
        if (entry == null) {
            sendError(exchange, 403, "You have not joined the scavenger hunt " + hunt.get("Title").getAsString());
            return;
        }
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonElement task : hunt.getAsJsonArray("Tasks")) {
            tasks.add(task.getAsJsonObject());
        }
        tasks.sort((a, b) -> Integer.compare(position(a), position(b)));
        Map<String, List<String>> query = multiQuery(exchange);
        int pageSize = intParam(query, "pageSize", 0);
        int pageNumber = Math.max(1, intParam(query, "pageNumber", 1));
        int from = pageSize > 0 ? (pageNumber - 1) * pageSize : 0;
        int to = pageSize > 0 ? Math.min(tasks.size(), from + pageSize) : tasks.size();
        JsonArray list = new JsonArray();
        for (int i = from; i < to; i++) {
            list.add(taskJson(tasks.get(i), entry));
        }
        JsonObject json = new JsonObject();
        json.add("Tasks", list);
        sendData(exchange, json);
    }

    /** A task as the app reads it, with the user's progress; server-only fields of its definition left out. */
    private static JsonObject taskJson(JsonObject task, Entry entry) {
        int id = task.get("Id").getAsInt();
        Finished finished = entry.finished.get(id);
        JsonObject definition = task.getAsJsonObject("Definition").deepCopy();
        definition.remove("Phrase");
        JsonObject json = new JsonObject();
        json.addProperty("Id", id);
        json.addProperty("EntryId", entry.id);
        json.addProperty("CompletedAt", finished == null ? null : iso(finished.at));
        json.addProperty("IsCompleted", finished != null);
        json.add("Definition", definition);
        json.add("GeoPosition", finished == null || finished.position == null ? JsonNull.INSTANCE : finished.position);
        json.addProperty("Answer", finished == null ? null : finished.answer);
        json.addProperty("Image", finished == null ? null : finished.imageUrl);
        return json;
    }

    //endregion

    //region finishing tasks

    private void finishTask(HttpExchange exchange, String user, JsonObject hunt, String action, int taskId)
            throws IOException {
        JsonObject task = null;
        for (JsonElement candidate : hunt.getAsJsonArray("Tasks")) {
            if (candidate.getAsJsonObject().get("Id").getAsInt() == taskId) {
                task = candidate.getAsJsonObject();
            }
        }
        if (task == null) {
            sendError(exchange, 404, "Task " + taskId + " is not part of the scavenger hunt " + hunt.get("Title").getAsString());
            return;
        }
        JsonObject definition = task.getAsJsonObject("Definition");
        String type = definition.get("Type").getAsString();
        String expectedType = action.equals("check-ins") ? "CheckIn" : action.equals("questions") ? "Question"
                : action.equals("scans") ? "Scan" : "Snap";
        if (!type.equals(expectedType)) {
            sendError(exchange, 400, "Task " + taskId + " is a " + type + " task, not a " + expectedType + " task");
            return;
        }
        Entry entry = entry(user, hunt.get("Id").getAsInt());
        if (entry == null) {
            sendError(exchange, 403, "You have not joined the scavenger hunt " + hunt.get("Title").getAsString());
            return;
        }
        if (entry.finished.containsKey(taskId)) {
            sendError(exchange, 409, "You have already completed " + definition.get("Title").getAsString());
            return;
        }

        Finished finished = new Finished();
        JsonObject body;
        if (expectedType.equals("Snap")) {
            Map<String, byte[]> parts = multipart(exchange);
            byte[] file = parts.get("file");
            if (file == null || file.length == 0) {
                sendError(exchange, 400, "The snap needs an image file");
                return;
            }
            body = parts.containsKey("body")
                    ? Exchanges.GSON.fromJson(new String(parts.get("body"), StandardCharsets.UTF_8), JsonObject.class)
                    : new JsonObject();
            finished.image = file;
            finished.imageUrl = "http://" + exchange.getRequestHeaders().getFirst("Host") + exchange.getRequestURI().getPath();
        } else {
            JsonElement json = Exchanges.jsonBody(exchange);
            body = json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }
        finished.position = body.has("GeoPosition") && body.get("GeoPosition").isJsonObject()
                ? body.getAsJsonObject("GeoPosition") : null;

        if (expectedType.equals("CheckIn")) {
            if (finished.position == null) {
                sendError(exchange, 400, "A check-in needs the GeoPosition of the device");
                return;
            }
            JsonObject geofence = definition.getAsJsonObject("Geofence");
            double distance = distanceMeters(
                    finished.position.get("Latitude").getAsDouble(), finished.position.get("Longitude").getAsDouble(),
                    geofence.get("Latitude").getAsDouble(), geofence.get("Longitude").getAsDouble());
            double radius = geofence.get("Radius").getAsDouble();
            if (distance > radius) {
                sendError(exchange, 400, String.format(Locale.US,
                        "You are %.0f meters from %s: check in within %.0f meters of it",
                        distance, definition.get("Title").getAsString(), radius));
                return;
            }
        } else if (expectedType.equals("Question")) {
            finished.answer = body.has("Answer") && !body.get("Answer").isJsonNull() ? body.get("Answer").getAsString() : "";
            if (!isAccepted(definition, finished.answer)) {
                sendError(exchange, 400, "\"" + finished.answer + "\" is not the right answer");
                return;
            }
        } else if (expectedType.equals("Scan")) {
            String phrase = body.has("Phrase") && !body.get("Phrase").isJsonNull() ? body.get("Phrase").getAsString() : "";
            String expected = definition.has("Phrase") ? definition.get("Phrase").getAsString() : null;
            if (!phrase.equals(expected)) {
                sendError(exchange, 400, "The scanned code does not belong to " + definition.get("Title").getAsString());
                return;
            }
        }

        finished.at = new Date();
        entry.finished.put(taskId, finished);
        boolean huntCompleted = entry.finished.size() == hunt.getAsJsonArray("Tasks").size();
        JsonObject json = new JsonObject();
        json.addProperty("IsScavengerHuntCompleted", huntCompleted);
        json.add("Award", huntCompleted && hunt.has("Award") ? awardJson(hunt) : JsonNull.INSTANCE);
        if (expectedType.equals("Snap")) {
            json.addProperty("ImageUrl", finished.imageUrl);
        }
        sendData(exchange, json);
    }

    private static boolean isAccepted(JsonObject definition, String answer) {
        if (!definition.has("Options") || !definition.get("Options").isJsonArray()) {
            return false;
        }
        for (JsonElement option : definition.getAsJsonArray("Options")) {
            JsonObject o = option.getAsJsonObject();
            if (o.get("IsAccepted").getAsBoolean() && o.get("Answer").getAsString().trim().equalsIgnoreCase(answer.trim())) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject awardJson(JsonObject hunt) {
        JsonObject award = hunt.getAsJsonObject("Award").deepCopy();
        award.add("ScavengerHuntId", hunt.get("Id"));
        return award;
    }

    private void sendSnap(HttpExchange exchange, String user, JsonObject hunt, int taskId) throws IOException {
        Entry entry = entry(user, hunt.get("Id").getAsInt());
        Finished finished = entry == null ? null : entry.finished.get(taskId);
        if (finished == null || finished.image == null) {
            sendError(exchange, 404, "No snap for task " + taskId);
            return;
        }
        Exchanges.send(exchange, 200, "image/jpeg", finished.image);
    }

    //endregion

    //region helpers

    private Entry entry(String user, int huntId) {
        Map<Integer, Entry> entries = user == null ? null : mEntries.get(user);
        return entries == null ? null : entries.get(huntId);
    }

    private static int position(JsonObject task) {
        return task.getAsJsonObject("Definition").get("Position").getAsInt();
    }

    static double distanceMeters(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_METERS * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    private static String iso(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    private static boolean isGet(HttpExchange exchange) throws IOException {
        if (exchange.getRequestMethod().equals("GET")) {
            return true;
        }
        sendError(exchange, 405, "Method " + exchange.getRequestMethod() + " not allowed here");
        return false;
    }

    /** Sends hunt data with "{base}" in its strings made this server's address, as ContentServer does. */
    private static void sendData(HttpExchange exchange, JsonElement json) throws IOException {
        Exchanges.sendJson(exchange, 200, ContentServer.resolve(json, ContentServer.base(exchange), LocalDate.now()));
    }

    private static void sendError(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject json = new JsonObject();
        json.addProperty("message", message);
        Exchanges.sendJson(exchange, status, json);
    }

    /** Query parameters with repeated names kept (the app repeats interests). */
    private static Map<String, List<String>> multiQuery(HttpExchange exchange) throws IOException {
        Map<String, List<String>> params = new LinkedHashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null || raw.isEmpty()) {
            return params;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), "UTF-8");
            List<String> values = params.get(name);
            if (values == null) {
                values = new ArrayList<>();
                params.put(name, values);
            }
            values.add(value);
        }
        return params;
    }

    private static List<String> all(Map<String, List<String>> query, String name) {
        for (Map.Entry<String, List<String>> entry : query.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(name)) {
                return entry.getValue();
            }
        }
        return new ArrayList<>();
    }

    private static String first(Map<String, List<String>> query, String name) {
        List<String> values = all(query, name);
        return values.isEmpty() ? null : values.get(0);
    }

    private static int intParam(Map<String, List<String>> query, String name, int fallback) {
        String value = first(query, name);
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
    }

    /** The parts of a multipart/form-data body by name. */
    private static Map<String, byte[]> multipart(HttpExchange exchange) throws IOException {
        Map<String, byte[]> parts = new HashMap<>();
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        byte[] body = Exchanges.bodyBytes(exchange);
        byte[] delimiter = ("--" + contentType.substring(at + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd > 0 && headersEnd < next) {
                String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.ISO_8859_1);
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (name.find()) {
                    int contentStart = headersEnd + 4;
                    byte[] content = new byte[Math.max(0, next - 2 - contentStart)];
                    System.arraycopy(body, contentStart, content, 0, content.length);
                    parts.put(name.group(1), content);
                }
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    //endregion

    private static final class Entry {
        final int id;
        /** Finished tasks by task id. */
        final Map<Integer, Finished> finished = new LinkedHashMap<>();

        Entry(int id) {
            this.id = id;
        }
    }

    private static final class Finished {
        Date at;
        JsonObject position;
        String answer;
        byte[] image;
        String imageUrl;
    }
}
