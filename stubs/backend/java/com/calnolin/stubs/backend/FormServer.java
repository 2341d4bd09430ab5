package com.calnolin.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stub backend (see StubBackend): the CMS form service that the stay-connected form posts to.
 * POST /forms.aspx?fn=submitForm&amp;DomainId&amp;FormId with a JSON object of field names and values as body
 * stores the entry for that form of data/forms.json and answers [{"Status": "OK", "Message", "EntryId"}]. It
 * answers [{"Status": "ERROR", "Message"}] instead, storing nothing, for another fn, a form not in the data, a
 * body that is not a JSON object, a required field of the form missing or blank, or an e-mail field that is
 * no e-mail address. GET /forms.aspx?fn=getEntries&amp;DomainId&amp;FormId lists the stored entries of a form.
 */
final class FormServer {

    private static final String EMAIL_PATTERN = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

    private final Map<String, JsonObject> mForms = new HashMap<>();
    /** Stored entries by form key (DomainId/FormId). */
    private final Map<String, List<JsonObject>> mEntries = new HashMap<>();
    private int mLastEntryId;

    private FormServer(JsonObject data) {
        for (JsonElement element : data.getAsJsonArray("Forms")) {
            JsonObject form = element.getAsJsonObject();
            mForms.put(key(form.get("DomainId").getAsString(), form.get("FormId").getAsString()), form);
        }
    }

    static void register(HttpServer server) {
        final FormServer forms = new FormServer(Exchanges.readData("forms.json").getAsJsonObject());
        server.createContext("/forms.aspx", forms::handle);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = Exchanges.query(exchange);
        String fn = Exchanges.param(query, "fn");
        JsonObject form = mForms.get(key(Exchanges.param(query, "DomainId"), Exchanges.param(query, "FormId")));
        String method = exchange.getRequestMethod();
        if (method.equals("GET") && "getEntries".equals(fn)) {
            if (form == null) {
                sendStatus(exchange, "ERROR", "No such form", null);
                return;
            }
            JsonArray entries = new JsonArray();
            for (JsonObject entry : entries(form)) {
                entries.add(entry);
            }
            Exchanges.sendJson(exchange, 200, entries);
        } else if (method.equals("POST")) {
            submit(exchange, fn, form);
        } else {
            JsonObject json = new JsonObject();
            json.addProperty("message", "Method " + method + " not allowed here");
            Exchanges.sendJson(exchange, 405, json);
        }
    }

    private void submit(HttpExchange exchange, String fn, JsonObject form) throws IOException {
        JsonElement body = Exchanges.jsonBody(exchange);
        if (!"submitForm".equals(fn)) {
            sendStatus(exchange, "ERROR", "Unknown function " + fn, null);
            return;
        }
        if (form == null) {
            sendStatus(exchange, "ERROR", "No such form", null);
            return;
        }
        if (body == null || !body.isJsonObject()) {
            sendStatus(exchange, "ERROR", "The entry must be a JSON object of fields", null);
            return;
        }
        JsonObject entry = body.getAsJsonObject();
        for (JsonElement field : form.getAsJsonArray("Required")) {
            JsonElement value = entry.get(field.getAsString());
            if (value == null || value.isJsonNull() || value.getAsString().trim().isEmpty()) {
                sendStatus(exchange, "ERROR", field.getAsString() + " is required", null);
                return;
            }
        }
        for (JsonElement field : form.getAsJsonArray("EmailFields")) {
            JsonElement value = entry.get(field.getAsString());
            if (value != null && !value.isJsonNull() && !value.getAsString().trim().matches(EMAIL_PATTERN)) {
                sendStatus(exchange, "ERROR", field.getAsString() + " is not an e-mail address", null);
                return;
            }
        }
        JsonObject stored = entry.deepCopy();
        stored.addProperty("EntryId", ++mLastEntryId);
        entries(form).add(stored);
        sendStatus(exchange, "OK", "Entry saved to the form " + form.get("Name").getAsString(), mLastEntryId);
    }

    private List<JsonObject> entries(JsonObject form) {
        String key = key(form.get("DomainId").getAsString(), form.get("FormId").getAsString());
        List<JsonObject> entries = mEntries.get(key);
        if (entries == null) {
            entries = new ArrayList<>();
            mEntries.put(key, entries);
        }
        return entries;
    }

    private static String key(String domainId, String formId) {
        return domainId + "/" + formId;
    }

    private static void sendStatus(HttpExchange exchange, String status, String message, Integer entryId)
            throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("Status", status);
        answer.addProperty("Message", message);
        if (entryId != null) {
            answer.addProperty("EntryId", entryId);
        }
        JsonArray json = new JsonArray();
        json.add(answer);
        Exchanges.sendJson(exchange, 200, json);
    }
}
