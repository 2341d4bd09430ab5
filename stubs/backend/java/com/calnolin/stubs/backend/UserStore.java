/*
 * Keeps users, access tokens and client secrets for the stub backend. `of` creates a store the
 * first time a server is looked up and keeps it in a WeakHashMap keyed by that server. Instance
 * methods are synchronized, and the users handlers also lock the store around work of several
 * steps. Users are keyed by lower-cased trimmed e-mail, and tokens by access token. A refresh
 * replaces the old pair's entry with a new access token under the same refresh token. Deleting a
 * user also drops the entries of its tokens.
 */
package com.calnolin.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * Users and tokens of one stub backend, shared by {@link AuthServer} (which grants the tokens) and
 * {@link UsersServer} (which checks them). Kept in memory, one store per server.
 *
 * <p>Access tokens live {@value #DEFAULT_TOKEN_LIFETIME_SECONDS} seconds unless the system property
 * {@value #TOKEN_LIFETIME_PROPERTY} gives another number of seconds (read whenever a token is
 * granted, so a test may change it while the backend runs). Refresh tokens don't expire.
 */
final class UserStore {

    static final String TOKEN_LIFETIME_PROPERTY = "stub.auth.tokenLifetimeSeconds";
    static final long DEFAULT_TOKEN_LIFETIME_SECONDS = 3600;

    private static final Map<HttpServer, UserStore> STORES = new WeakHashMap<>();

    private final Map<String, User> mUsersByEmail = new LinkedHashMap<>();
    private final Map<String, Token> mTokensByAccess = new LinkedHashMap<>();
    private final Map<String, String> mClientSecrets = new LinkedHashMap<>();
    private int mLastUserId;

    static synchronized UserStore of(HttpServer server) {
        UserStore store = STORES.get(server);
        if (store == null) {
            store = new UserStore();
            STORES.put(server, store);
        }
        return store;
    }

    static final class User {
        final int id;
        String email;
        String password;
        final Map<String, String> additionalFields = new LinkedHashMap<>();
        Social facebook;
        Social googlePlus;
        byte[] image;
        String imageType;
        int imageVersion;
        String imageUrl;
        String resetToken;

        User(int id, String email, String password) {
            this.id = id;
            this.email = email;
            this.password = password;
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            json.addProperty("email", email);
            json.addProperty("imageUrl", imageUrl);
            JsonArray fields = new JsonArray();
            for (Map.Entry<String, String> entry : additionalFields.entrySet()) {
                JsonObject field = new JsonObject();
                field.addProperty("name", entry.getKey());
                field.addProperty("value", entry.getValue());
                fields.add(field);
            }
            json.add("additionalFields", fields);
            json.add("facebook", facebook == null ? null : facebook.toJson());
            json.add("googlePlus", googlePlus == null ? null : googlePlus.toJson());
            return json;
        }
    }

    static final class Social {
        final String displayName;
        final String profileImageUrl;

        Social(String displayName, String profileImageUrl) {
            this.displayName = displayName;
            this.profileImageUrl = profileImageUrl;
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("displayName", displayName);
            json.addProperty("profileImageUrl", profileImageUrl);
            return json;
        }
    }

    /** A granted token pair: of a user, or (user null) of an application. */
    static final class Token {
        final String accessToken;
        final String refreshToken;
        final User user;
        final String clientId;
        final long expiresAt;

        Token(String accessToken, String refreshToken, User user, String clientId, long expiresAt) {
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.user = user;
            this.clientId = clientId;
            this.expiresAt = expiresAt;
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("access_token", accessToken);
            json.addProperty("token_type", "Bearer");
            json.addProperty("expires_in", Math.max(0, (expiresAt - System.currentTimeMillis() + 999) / 1000));
            json.addProperty("refresh_token", refreshToken);
            return json;
        }
    }

    /** A refused request: the HTTP status and the message of the error body. */
    static final class Failure extends Exception {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    //region Users

    synchronized User findUser(String email) {
        return email == null ? null : mUsersByEmail.get(email.toLowerCase());
    }

    synchronized User createUser(String email, String password) throws Failure {
        if (email == null || email.trim().isEmpty()) {
            throw new Failure(400, "An e-mail is required");
        }
        if (findUser(email) != null) {
            throw new Failure(409, "The e-mail " + email + " is already taken");
        }
        User user = new User(++mLastUserId, email.trim(), password);
        mUsersByEmail.put(user.email.toLowerCase(), user);
        return user;
    }

    synchronized User findUser(int id) {
        for (User user : mUsersByEmail.values()) {
            if (user.id == id) {
                return user;
            }
        }
        return null;
    }

    synchronized void changeEmail(User user, String email) throws Failure {
        if (email.trim().isEmpty()) {
            throw new Failure(400, "An e-mail is required");
        }
        User owner = findUser(email);
        if (owner != null && owner != user) {
            throw new Failure(409, "The e-mail " + email + " is already taken");
        }
        mUsersByEmail.remove(user.email.toLowerCase());
        user.email = email.trim();
        mUsersByEmail.put(user.email.toLowerCase(), user);
    }

    /** Removes the user and every token granted to it. */
    synchronized void deleteUser(User user) {
        mUsersByEmail.remove(user.email.toLowerCase());
        Iterator<Token> tokens = mTokensByAccess.values().iterator();
        while (tokens.hasNext()) {
            if (tokens.next().user == user) {
                tokens.remove();
            }
        }
    }

    //endregion

    //region Tokens

    synchronized Token grantUser(User user) {
        return grant(user, null);
    }

    /** Grants a token to an application; the first secret given for a client id becomes its secret. */
    synchronized Token grantApplication(String clientId, String clientSecret) throws Failure {
        if (clientId == null || clientId.isEmpty() || clientSecret == null || clientSecret.isEmpty()) {
            throw new Failure(400, "client_id and client_secret are required");
        }
        String known = mClientSecrets.get(clientId);
        if (known == null) {
            mClientSecrets.put(clientId, clientSecret);
        } else if (!known.equals(clientSecret)) {
            throw new Failure(401, "Wrong client secret");
        }
        return grant(null, clientId);
    }

    /** Grants a new access token for a refresh token; the refresh token stays the same. */
    synchronized Token refresh(String refreshToken) throws Failure {
        if (refreshToken != null) {
            for (Token token : new ArrayList<>(mTokensByAccess.values())) {
                if (refreshToken.equals(token.refreshToken)) {
                    mTokensByAccess.remove(token.accessToken);
                    return grant(token.user, token.clientId, refreshToken);
                }
            }
        }
        throw new Failure(401, "Invalid refresh token");
    }

    /**
     * The user the request's bearer token belongs to.
     *
     * @throws Failure 401 when the token is missing, unknown, expired or not a user's
     */
    synchronized User authorizedUser(HttpExchange exchange) throws Failure {
        String accessToken = Exchanges.bearer(exchange);
        if (accessToken == null || accessToken.isEmpty()) {
            throw new Failure(401, "Missing authorization token");
        }
        Token token = mTokensByAccess.get(accessToken);
        if (token == null) {
            throw new Failure(401, "Invalid authorization token");
        }
        if (System.currentTimeMillis() >= token.expiresAt) {
            throw new Failure(401, "Expired authorization token");
        }
        if (token.user == null) {
            throw new Failure(401, "The authorization token is not a user's");
        }
        return token.user;
    }

    private Token grant(User user, String clientId) {
        return grant(user, clientId, UUID.randomUUID().toString());
    }

    private Token grant(User user, String clientId, String refreshToken) {
        long lifetime = Long.getLong(TOKEN_LIFETIME_PROPERTY, DEFAULT_TOKEN_LIFETIME_SECONDS);
        Token token = new Token(UUID.randomUUID().toString(), refreshToken, user, clientId,
                System.currentTimeMillis() + lifetime * 1000);
        mTokensByAccess.put(token.accessToken, token);
        return token;
    }

    //endregion

    /** Answers with an error body of the app's shape: {"message", "code", "reason"}. */
    static void sendError(HttpExchange exchange, int status, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("code", status);
        error.addProperty("reason", reason(status));
        Exchanges.sendJson(exchange, status, error);
    }

    private static String reason(int status) {
        switch (status) {
            case 400:
                return "Bad Request";
            case 401:
                return "Unauthorized";
            case 404:
                return "Not Found";
            case 405:
                return "Method Not Allowed";
            case 409:
                return "Conflict";
            default:
                return "Error";
        }
    }

    /** The request body as a JSON object. */
    static JsonObject jsonObject(HttpExchange exchange) throws IOException, Failure {
        JsonElement json = Exchanges.jsonBody(exchange);
        if (json == null || !json.isJsonObject()) {
            throw new Failure(400, "A JSON object body is required");
        }
        return json.getAsJsonObject();
    }

    /** A string member of a JSON object, or null. */
    static String string(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The non-empty segments of a request path. */
    static List<String> split(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments;
    }
}
