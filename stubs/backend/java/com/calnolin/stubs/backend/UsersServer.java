/*
 * Routes requests by path segment and method, and answers each thrown Failure through
 * `UserStore.sendError` with the Failure's status. For /users/me calls, the handler finds the
 * bearer token's user and makes the change while holding the store's lock. The profile image is
 * found by a byte search for the multipart boundary and taken from the part named file. It is kept
 * on the user with an imageUrl built from the Host header and a version number that each upload
 * raises.
 */
package com.calnolin.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

/**
 * Part of the stub backend (see StubBackend): the users service. Calls about "me" need the bearer
 * token of a user (granted by {@link AuthServer}); a missing, unknown or expired token is refused
 * with 401 and a message that says "authorization".
 * <ul>
 * <li>POST /api/v1/users {email, password, additionalFields} creates a user (409 when the e-mail is
 * taken).</li>
 * <li>GET, PUT {email and/or additionalFields: set by name}, DELETE /api/v1/users/me.</li>
 * <li>PUT /api/v1/users/me/password {password}.</li>
 * <li>POST /api/v1/users/me/profile-image, multipart part "file"; the picture is then served at
 * GET /api/v1/users/{id}/profile-image, the user's imageUrl.</li>
 * <li>POST /api/v1/passwords/reset-token {email} (404 for an unknown e-mail).</li>
 * </ul>
 * Users and their JSON: see {@link UserStore.User#toJson()}.
 */
final class UsersServer {

    private UsersServer() {
    }

    static void register(HttpServer server) {
        final UserStore store = UserStore.of(server);
        server.createContext("/api/v1/users", exchange -> {
            try {
                handleUsers(store, exchange);
            } catch (UserStore.Failure failure) {
                UserStore.sendError(exchange, failure.status, failure.getMessage());
            }
        });
        server.createContext("/api/v1/passwords/reset-token", exchange -> {
            try {
                requireMethod(exchange, "POST");
                String email = UserStore.string(UserStore.jsonObject(exchange), "email");
                synchronized (store) {
                    UserStore.User user = store.findUser(email);
                    if (user == null) {
                        throw new UserStore.Failure(404, "Unknown user " + email);
                    }
                    user.resetToken = UUID.randomUUID().toString();
                    JsonObject reply = new JsonObject();
                    reply.addProperty("email", user.email);
                    Exchanges.sendJson(exchange, 200, reply);
                }
            } catch (UserStore.Failure failure) {
                UserStore.sendError(exchange, failure.status, failure.getMessage());
            }
        });
    }

    private static void handleUsers(UserStore store, HttpExchange exchange) throws IOException, UserStore.Failure {
        List<String> path = UserStore.split(exchange.getRequestURI().getPath());
        if (path.size() < 3 || !"users".equals(path.get(2))) {
            throw new UserStore.Failure(404, "No such endpoint");
        }
        String method = exchange.getRequestMethod();
        if (path.size() == 3) {
            requireMethod(exchange, "POST");
            createUser(store, exchange);
        } else if (path.size() == 5 && "profile-image".equals(path.get(4)) && "GET".equals(method)) {
            sendImage(store, exchange, path.get(3));
        } else if (!"me".equals(path.get(3)) || path.size() > 5) {
            throw new UserStore.Failure(404, "No such endpoint");
        } else {
            synchronized (store) {
                UserStore.User user = store.authorizedUser(exchange);
                if (path.size() == 4) {
                    if ("GET".equals(method)) {
                        Exchanges.sendJson(exchange, 200, user.toJson());
                    } else if ("PUT".equals(method)) {
                        editUser(store, user, UserStore.jsonObject(exchange));
                        Exchanges.sendJson(exchange, 200, user.toJson());
                    } else {
                        requireMethod(exchange, "DELETE");
                        store.deleteUser(user);
                        JsonObject reply = new JsonObject();
                        reply.addProperty("email", user.email);
                        Exchanges.sendJson(exchange, 200, reply);
                    }
                } else if ("password".equals(path.get(4))) {
                    requireMethod(exchange, "PUT");
                    String password = UserStore.string(UserStore.jsonObject(exchange), "password");
                    if (password == null || password.isEmpty()) {
                        throw new UserStore.Failure(400, "A password is required");
                    }
                    user.password = password;
                    JsonObject reply = new JsonObject();
                    reply.addProperty("email", user.email);
                    Exchanges.sendJson(exchange, 200, reply);
                } else if ("profile-image".equals(path.get(4))) {
                    requireMethod(exchange, "POST");
                    saveImage(user, exchange);
                    JsonObject reply = new JsonObject();
                    reply.addProperty("imageUrl", user.imageUrl);
                    Exchanges.sendJson(exchange, 200, reply);
                } else {
                    throw new UserStore.Failure(404, "No such endpoint");
                }
            }
        }
    }

    private static void createUser(UserStore store, HttpExchange exchange) throws IOException, UserStore.Failure {
        JsonObject body = UserStore.jsonObject(exchange);
        String password = UserStore.string(body, "password");
        if (password == null || password.isEmpty()) {
            throw new UserStore.Failure(400, "A password is required");
        }
        synchronized (store) {
            UserStore.User user = store.createUser(UserStore.string(body, "email"), password);
            setAdditionalFields(user, body);
            Exchanges.sendJson(exchange, 201, user.toJson());
        }
    }

    private static void editUser(UserStore store, UserStore.User user, JsonObject body) throws UserStore.Failure {
        String email = UserStore.string(body, "email");
        if (email != null) {
            store.changeEmail(user, email);
        }
        setAdditionalFields(user, body);
    }

    /** Sets each field of the body's additionalFields by name; fields it doesn't name are kept. */
    private static void setAdditionalFields(UserStore.User user, JsonObject body) throws UserStore.Failure {
        JsonElement fields = body.get("additionalFields");
        if (fields == null || fields.isJsonNull()) {
            return;
        }
        if (!fields.isJsonArray()) {
            throw new UserStore.Failure(400, "additionalFields must be a list");
        }
        for (JsonElement field : fields.getAsJsonArray()) {
            String name = field.isJsonObject() ? UserStore.string(field.getAsJsonObject(), "name") : null;
            if (name == null || name.isEmpty()) {
                throw new UserStore.Failure(400, "Each additional field needs a name");
            }
            user.additionalFields.put(name, UserStore.string(field.getAsJsonObject(), "value"));
        }
    }

    private static void saveImage(UserStore.User user, HttpExchange exchange) throws IOException, UserStore.Failure {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        int boundaryAt = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (boundaryAt < 0) {
            throw new UserStore.Failure(400, "A multipart body is required");
        }
        String boundary = "--" + contentType.substring(boundaryAt + 9).replace("\"", "").trim();
        byte[] body = Exchanges.bodyBytes(exchange);
        byte[] delimiter = boundary.getBytes(StandardCharsets.ISO_8859_1);
        int partStart = indexOf(body, delimiter, 0);
        while (partStart >= 0) {
            int headersStart = partStart + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, ("\r\n" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.ISO_8859_1);
            if (headers.contains("name=\"file\"")) {
                byte[] image = new byte[next - headersEnd - 4];
                System.arraycopy(body, headersEnd + 4, image, 0, image.length);
                if (image.length == 0) {
                    throw new UserStore.Failure(400, "The picture is empty");
                }
                user.image = image;
                user.imageType = partType(headers);
                user.imageVersion++;
                user.imageUrl = "http://" + exchange.getRequestHeaders().getFirst("Host")
                        + "/api/v1/users/" + user.id + "/profile-image?v=" + user.imageVersion;
                return;
            }
            partStart = next + 2;
        }
        throw new UserStore.Failure(400, "The part \"file\" is missing");
    }

    private static String partType(String headers) {
        for (String header : headers.split("\r\n")) {
            if (header.toLowerCase().startsWith("content-type:")) {
                String type = header.substring(13).trim();
                return type.contains("*") ? "application/octet-stream" : type;
            }
        }
        return "application/octet-stream";
    }

    private static void sendImage(UserStore store, HttpExchange exchange, String id) throws IOException, UserStore.Failure {
        UserStore.User user;
        try {
            user = store.findUser(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            user = null;
        }
        synchronized (store) {
            if (user == null || user.image == null) {
                throw new UserStore.Failure(404, "No picture for user " + id);
            }
            Exchanges.send(exchange, 200, user.imageType, user.image);
        }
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

    private static void requireMethod(HttpExchange exchange, String method) throws UserStore.Failure {
        if (!method.equals(exchange.getRequestMethod())) {
            throw new UserStore.Failure(405, "Use " + method);
        }
    }
}
