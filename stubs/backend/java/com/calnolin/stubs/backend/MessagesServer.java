/*
 * Keeps all state in memory, in one instance per register call: client secrets, issued tokens,
 * devices, channels and messages, with devices, channels, messages and message properties each
 * numbered by its own counter from 1. A client first gets a token from the token endpoint. Every
 * other handler calls authorize, which maps the bearer token to an application id and so limits
 * every lookup to that application. The methods that read or change the lists are synchronized on
 * the instance, so requests on the server's threads and pushMessage calls from a run work on one
 * consistent state. Posting only appends the message and returns the payload; nothing is sent
 * anywhere. Messages are tied to channels by name alone, so a message posted to a channel nobody
 * subscribed to, or to a deleted one, is still listed by any inbox query of that application that
 * names it.
 */
package com.calnolin.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Part of the stub backend (see StubBackend): the push messages service of the messages SDK.
 * <ul>
 * <li>POST /api/v3/oauth2/token: a form body grant_type=application&amp;client_id=&amp;client_secret= (the first
 * secret given for a client id, the application id, is remembered) or a JSON body {grant_type: "refresh_token",
 * refresh_token, client_id, client_secret}. Answers {access_token, token_type, expires_in (seconds),
 * refresh_token, issued_at, expires_at}; the lifetime is the system property
 * {@value #TOKEN_LIFETIME_PROPERTY} (default 3600). Refusals answer {"error"}.</li>
 * <li>The other calls need a valid bearer access token and act on the application it was granted to (401
 * otherwise, 403 for another application's path):
 * POST /api/v3/application/devices/android {Token, Platform, Version} registers a device (answers {Id, ...});
 * GET /api/v3/application/devices/android/{token}/channels lists its channels {Channels};
 * GET /api/v3/application/channels?PageIndex&amp;PageSize {TotalCount, TotalPages, Channels};
 * POST /api/v3/application/channels {ApplicationId, Name} creates a channel (409 when it exists);
 * DELETE /api/v3/application/channels {ChannelName};
 * POST /api/v3/application/channels/subscribe {Channels, DeviceToken} (unknown channels are created; answers
 * {SubscribedChannels, Message}) and POST .../channels/unsubscribe (same body);
 * GET /api/v3/applications/{appId}/push-notifications/inbox?channel=..&amp;channel=.. {PushNotifications} (the
 * messages posted to those channels, newest first) and GET .../push-notifications/{id} (one message).</li>
 * <li>A run posts a message to a channel with POST /stub/push/{channel} {ApplicationId, Title, Alert, Message,
 * ImageUrl, ActionTitle, ActionURL} or with {@link #pushMessage}; both answer the data of the push GCM would
 * deliver for it, {"applicationId", "id"}, which the app's listener service turns into an inbox refresh and a
 * notification (see the stand-in GcmListenerService.deliverMessage).</li>
 * </ul>
 * Dates are written as yyyy-MM-dd'T'HH:mm:ssZ in UTC.
 */
public final class MessagesServer {

    static final String TOKEN_LIFETIME_PROPERTY = "stub.messages.tokenLifetimeSeconds";
    private static final long DEFAULT_TOKEN_LIFETIME_SECONDS = 3600;
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";
    private static final String DENIED = "Authorization has been denied for this request.";

    /** The state of the backend registered last, for {@link #pushMessage}. */
    private static volatile MessagesServer sLatest;

    private final Map<Integer, String> mClientSecrets = new LinkedHashMap<>();
    private final Map<String, Token> mTokensByAccess = new LinkedHashMap<>();
    private final List<Device> mDevices = new ArrayList<>();
    private final List<Channel> mChannels = new ArrayList<>();
    private final List<Message> mMessages = new ArrayList<>();
    private int mLastDeviceId;
    private int mLastChannelId;
    private int mLastMessageId;
    private int mLastPropertyId;

    private MessagesServer() {
    }

    private interface Handler {
        void handle(HttpExchange exchange) throws IOException, UserStore.Failure;
    }

    static void register(HttpServer server) {
        final MessagesServer state = new MessagesServer();
        sLatest = state;
        server.createContext("/api/v3/oauth2/token", exchange -> {
            try {
                state.token(exchange);
            } catch (UserStore.Failure failure) {
                JsonObject error = new JsonObject();
                error.addProperty("error", failure.getMessage());
                Exchanges.sendJson(exchange, failure.status, error);
            }
        });
        server.createContext("/api/v3/application/", exchange -> answer(exchange, state::application));
        server.createContext("/api/v3/applications/", exchange -> answer(exchange, state::applications));
        server.createContext("/stub/push/", exchange -> answer(exchange, state::push));
    }

    /**
     * Posts a message to a channel of an application of the backend started last, as the push console would.
     *
     * @return the data GCM delivers with the push: "applicationId" and "id" of the message
     */
    public static Map<String, String> pushMessage(int applicationId, String channel, String title, String alert,
                                                  String message, String actionTitle, String actionUrl) {
        MessagesServer state = sLatest;
        if (state == null) {
            throw new IllegalStateException("The stub backend is not started");
        }
        return state.post(applicationId, channel, title, alert, message, null, actionTitle, actionUrl);
    }

    private static void answer(HttpExchange exchange, Handler handler) throws IOException {
        try {
            handler.handle(exchange);
        } catch (UserStore.Failure failure) {
            JsonObject error = new JsonObject();
            error.addProperty("Message", failure.getMessage());
            Exchanges.sendJson(exchange, failure.status, error);
        }
    }

    //region Tokens

    private static final class Token {
        final String accessToken;
        final String refreshToken;
        final int clientId;
        final long issuedAt;
        final long expiresAt;

        Token(String accessToken, String refreshToken, int clientId, long issuedAt, long expiresAt) {
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.clientId = clientId;
            this.issuedAt = issuedAt;
            this.expiresAt = expiresAt;
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("access_token", accessToken);
            json.addProperty("token_type", "Bearer");
            json.addProperty("expires_in", (expiresAt - issuedAt) / 1000);
            json.addProperty("refresh_token", refreshToken);
            json.addProperty("issued_at", format(issuedAt));
            json.addProperty("expires_at", format(expiresAt));
            return json;
        }
    }

    private synchronized void token(HttpExchange exchange) throws IOException, UserStore.Failure {
        requireMethod(exchange, "POST");
        String body = Exchanges.body(exchange).trim();
        Map<String, String> params = new LinkedHashMap<>();
        if (body.startsWith("{")) {
            JsonElement json = Exchanges.GSON.fromJson(body, JsonElement.class);
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                params.put(entry.getKey(), entry.getValue().isJsonNull() ? null : entry.getValue().getAsString());
            }
        } else {
            params = Exchanges.parseForm(body);
        }
        String grantType = params.get("grant_type");
        int clientId = toInt(params.get("client_id"));
        Token token;
        if ("application".equals(grantType)) {
            String secret = params.get("client_secret");
            if (clientId <= 0 || secret == null || secret.isEmpty()) {
                throw new UserStore.Failure(400, "invalid_request");
            }
            String known = mClientSecrets.get(clientId);
            if (known == null) {
                mClientSecrets.put(clientId, secret);
            } else if (!known.equals(secret)) {
                throw new UserStore.Failure(401, "invalid_client");
            }
            token = grant(clientId, UUID.randomUUID().toString());
        } else if ("refresh_token".equals(grantType)) {
            String refreshToken = params.get("refresh_token");
            Token old = null;
            for (Token current : mTokensByAccess.values()) {
                if (current.refreshToken.equals(refreshToken)) {
                    old = current;
                }
            }
            if (old == null || (clientId > 0 && clientId != old.clientId)) {
                throw new UserStore.Failure(400, "invalid_grant");
            }
            mTokensByAccess.remove(old.accessToken);
            token = grant(old.clientId, refreshToken);
        } else {
            throw new UserStore.Failure(400, "unsupported_grant_type");
        }
        Exchanges.sendJson(exchange, 200, token.toJson());
    }

    private Token grant(int clientId, String refreshToken) {
        long now = System.currentTimeMillis();
        long lifetime = Long.getLong(TOKEN_LIFETIME_PROPERTY, DEFAULT_TOKEN_LIFETIME_SECONDS);
        Token token = new Token(UUID.randomUUID().toString(), refreshToken, clientId, now, now + lifetime * 1000);
        mTokensByAccess.put(token.accessToken, token);
        return token;
    }

    /** The application id the request's bearer token was granted to. */
    private int authorize(HttpExchange exchange) throws UserStore.Failure {
        String accessToken = Exchanges.bearer(exchange);
        Token token = accessToken == null ? null : mTokensByAccess.get(accessToken);
        if (token == null || System.currentTimeMillis() >= token.expiresAt) {
            throw new UserStore.Failure(401, DENIED);
        }
        return token.clientId;
    }

    //endregion

    //region Devices and channels

    private static final class Device {
        final int id;
        final int applicationId;
        final String token;
        String platform;
        String version;
        final Set<Channel> channels = new LinkedHashSet<>();

        Device(int id, int applicationId, String token) {
            this.id = id;
            this.applicationId = applicationId;
            this.token = token;
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("Id", id);
            json.addProperty("Token", token);
            json.addProperty("Platform", platform);
            json.addProperty("Version", version);
            json.addProperty("ApplicationId", applicationId);
            return json;
        }
    }

    private static final class Channel {
        final int id;
        final int applicationId;
        final String name;

        Channel(int id, int applicationId, String name) {
            this.id = id;
            this.applicationId = applicationId;
            this.name = name;
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("Id", id);
            json.addProperty("ApplicationId", applicationId);
            json.addProperty("Name", name);
            return json;
        }
    }

    /** /api/v3/application/...: devices and channels of the token's application. */
    private synchronized void application(HttpExchange exchange) throws IOException, UserStore.Failure {
        int applicationId = authorize(exchange);
        List<String> path = UserStore.split(exchange.getRequestURI().getPath());
        List<String> rest = path.subList(3, path.size());
        String method = exchange.getRequestMethod();
        if (rest.size() == 2 && "devices".equals(rest.get(0)) && "android".equals(rest.get(1))) {
            requireMethod(exchange, "POST");
            registerDevice(exchange, applicationId);
        } else if (rest.size() == 4 && "devices".equals(rest.get(0)) && "android".equals(rest.get(1))
                && "channels".equals(rest.get(3))) {
            requireMethod(exchange, "GET");
            Device device = requireDevice(applicationId, rest.get(2));
            JsonObject reply = new JsonObject();
            reply.add("Channels", toJson(device.channels));
            Exchanges.sendJson(exchange, 200, reply);
        } else if (rest.size() == 1 && "channels".equals(rest.get(0))) {
            if ("GET".equals(method)) {
                listChannels(exchange, applicationId);
            } else if ("POST".equals(method)) {
                createChannel(exchange, applicationId);
            } else if ("DELETE".equals(method)) {
                deleteChannel(exchange, applicationId);
            } else {
                throw new UserStore.Failure(405, "Use GET, POST or DELETE");
            }
        } else if (rest.size() == 2 && "channels".equals(rest.get(0))
                && ("subscribe".equals(rest.get(1)) || "unsubscribe".equals(rest.get(1)))) {
            requireMethod(exchange, "POST");
            subscribe(exchange, applicationId, "subscribe".equals(rest.get(1)));
        } else {
            throw new UserStore.Failure(404, "No such endpoint");
        }
    }

    private void registerDevice(HttpExchange exchange, int applicationId) throws IOException, UserStore.Failure {
        JsonObject body = UserStore.jsonObject(exchange);
        String token = UserStore.string(body, "Token");
        if (token == null || token.isEmpty()) {
            throw new UserStore.Failure(400, "Token is required");
        }
        Device device = findDevice(applicationId, token);
        int status = 200;
        if (device == null) {
            device = new Device(++mLastDeviceId, applicationId, token);
            mDevices.add(device);
            status = 201;
        }
        device.platform = UserStore.string(body, "Platform");
        device.version = UserStore.string(body, "Version");
        Exchanges.sendJson(exchange, status, device.toJson());
    }

    private void listChannels(HttpExchange exchange, int applicationId) throws IOException {
        Map<String, String> query = Exchanges.query(exchange);
        List<Channel> channels = new ArrayList<>();
        for (Channel channel : mChannels) {
            if (channel.applicationId == applicationId) {
                channels.add(channel);
            }
        }
        int pageSize = toInt(Exchanges.param(query, "PageSize"));
        int pageIndex = Math.max(1, toInt(Exchanges.param(query, "PageIndex")));
        if (pageSize <= 0) {
            pageSize = Math.max(1, channels.size());
        }
        int from = Math.min(channels.size(), (pageIndex - 1) * pageSize);
        int to = Math.min(channels.size(), from + pageSize);
        JsonObject reply = new JsonObject();
        reply.addProperty("TotalCount", channels.size());
        reply.addProperty("TotalPages", (channels.size() + pageSize - 1) / pageSize);
        reply.add("Channels", toJson(channels.subList(from, to)));
        Exchanges.sendJson(exchange, 200, reply);
    }

    private void createChannel(HttpExchange exchange, int applicationId) throws IOException, UserStore.Failure {
        JsonObject body = UserStore.jsonObject(exchange);
        String name = UserStore.string(body, "Name");
        int bodyApplicationId = toInt(UserStore.string(body, "ApplicationId"));
        if (name == null || name.isEmpty()) {
            throw new UserStore.Failure(400, "Name is required");
        }
        if (bodyApplicationId != 0 && bodyApplicationId != applicationId) {
            throw new UserStore.Failure(403, "Not your application");
        }
        if (findChannel(applicationId, name) != null) {
            throw new UserStore.Failure(409, "The channel " + name + " exists");
        }
        Exchanges.sendJson(exchange, 201, addChannel(applicationId, name).toJson());
    }

    private void deleteChannel(HttpExchange exchange, int applicationId) throws IOException, UserStore.Failure {
        String name = UserStore.string(UserStore.jsonObject(exchange), "ChannelName");
        Channel channel = findChannel(applicationId, name);
        if (channel == null) {
            throw new UserStore.Failure(404, "Unknown channel " + name);
        }
        mChannels.remove(channel);
        for (Device device : mDevices) {
            device.channels.remove(channel);
        }
        Exchanges.send(exchange, 204, "application/json; charset=utf-8", new byte[0]);
    }

    private void subscribe(HttpExchange exchange, int applicationId, boolean subscribe)
            throws IOException, UserStore.Failure {
        JsonObject body = UserStore.jsonObject(exchange);
        Device device = requireDevice(applicationId, UserStore.string(body, "DeviceToken"));
        JsonElement names = body.get("Channels");
        if (names == null || !names.isJsonArray() || names.getAsJsonArray().size() == 0) {
            throw new UserStore.Failure(400, "Channels are required");
        }
        JsonArray changed = new JsonArray();
        for (JsonElement element : names.getAsJsonArray()) {
            String name = element.isJsonNull() ? null : element.getAsString();
            if (name == null || name.isEmpty()) {
                continue;
            }
            Channel channel = findChannel(applicationId, name);
            if (subscribe) {
                if (channel == null) {
                    channel = addChannel(applicationId, name);
                }
                device.channels.add(channel);
                changed.add(name);
            } else if (channel != null && device.channels.remove(channel)) {
                changed.add(name);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add(subscribe ? "SubscribedChannels" : "UnsubscribedChannels", changed);
        reply.addProperty("Message", (subscribe ? "Subscribed to " : "Unsubscribed from ") + changed.size()
                + " channel(s)");
        Exchanges.sendJson(exchange, 200, reply);
    }

    private Device findDevice(int applicationId, String token) {
        for (Device device : mDevices) {
            if (device.applicationId == applicationId && device.token.equals(token)) {
                return device;
            }
        }
        return null;
    }

    private Device requireDevice(int applicationId, String token) throws UserStore.Failure {
        Device device = token == null ? null : findDevice(applicationId, token);
        if (device == null) {
            throw new UserStore.Failure(404, "Unknown device " + token);
        }
        return device;
    }

    private Channel findChannel(int applicationId, String name) {
        for (Channel channel : mChannels) {
            if (channel.applicationId == applicationId && channel.name.equals(name)) {
                return channel;
            }
        }
        return null;
    }

    private Channel addChannel(int applicationId, String name) {
        Channel channel = new Channel(++mLastChannelId, applicationId, name);
        mChannels.add(channel);
        return channel;
    }

    private static JsonArray toJson(Iterable<Channel> channels) {
        JsonArray array = new JsonArray();
        for (Channel channel : channels) {
            array.add(channel.toJson());
        }
        return array;
    }

    //endregion

    //region Messages

    private static final class Message {
        final int id;
        final int applicationId;
        final String channel;
        final String title;
        final String alert;
        final String message;
        final String imageUrl;
        final long sentAt;
        final JsonArray additionalProperties = new JsonArray();

        Message(int id, int applicationId, String channel, String title, String alert, String message,
                String imageUrl, long sentAt) {
            this.id = id;
            this.applicationId = applicationId;
            this.channel = channel;
            this.title = title;
            this.alert = alert;
            this.message = message;
            this.imageUrl = imageUrl;
            this.sentAt = sentAt;
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("Id", id);
            json.addProperty("ApplicationId", applicationId);
            json.addProperty("Title", title);
            json.addProperty("Alert", alert);
            json.addProperty("Message", message);
            json.addProperty("ImageUrl", imageUrl);
            json.addProperty("TimeZoneId", "UTC");
            json.addProperty("CategoryId", 0);
            json.addProperty("SentAt", format(sentAt));
            json.addProperty("UpdatedAt", format(sentAt));
            json.addProperty("IsRecurrent", false);
            json.addProperty("IsInbox", true);
            json.add("AdditionalProperties", additionalProperties);
            return json;
        }
    }

    /** /api/v3/applications/{appId}/push-notifications/(inbox|{id}). */
    private synchronized void applications(HttpExchange exchange) throws IOException, UserStore.Failure {
        int applicationId = authorize(exchange);
        requireMethod(exchange, "GET");
        List<String> path = UserStore.split(exchange.getRequestURI().getPath());
        if (path.size() != 6 || !"push-notifications".equals(path.get(4))) {
            throw new UserStore.Failure(404, "No such endpoint");
        }
        if (toInt(path.get(3)) != applicationId) {
            throw new UserStore.Failure(403, "Not your application");
        }
        if ("inbox".equals(path.get(5))) {
            List<String> channels = queryValues(exchange, "channel");
            JsonArray messages = new JsonArray();
            for (int i = mMessages.size() - 1; i >= 0; i--) {
                Message message = mMessages.get(i);
                if (message.applicationId == applicationId && channels.contains(message.channel)) {
                    messages.add(message.toJson());
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("PushNotifications", messages);
            Exchanges.sendJson(exchange, 200, reply);
        } else {
            int id = toInt(path.get(5));
            for (Message message : mMessages) {
                if (message.id == id && message.applicationId == applicationId) {
                    Exchanges.sendJson(exchange, 200, message.toJson());
                    return;
                }
            }
            throw new UserStore.Failure(404, "Unknown push notification " + path.get(5));
        }
    }

    /** POST /stub/push/{channel}: a run posts a message. */
    private void push(HttpExchange exchange) throws IOException, UserStore.Failure {
        requireMethod(exchange, "POST");
        List<String> path = UserStore.split(exchange.getRequestURI().getPath());
        if (path.size() != 3) {
            throw new UserStore.Failure(404, "Use /stub/push/{channel}");
        }
        JsonObject body = UserStore.jsonObject(exchange);
        int applicationId = toInt(UserStore.string(body, "ApplicationId"));
        if (applicationId <= 0) {
            throw new UserStore.Failure(400, "ApplicationId is required");
        }
        Map<String, String> payload = post(applicationId, path.get(2), UserStore.string(body, "Title"),
                UserStore.string(body, "Alert"), UserStore.string(body, "Message"),
                UserStore.string(body, "ImageUrl"), UserStore.string(body, "ActionTitle"),
                UserStore.string(body, "ActionURL"));
        Exchanges.sendJson(exchange, 201, payload);
    }

    private synchronized Map<String, String> post(int applicationId, String channel, String title, String alert,
                                                  String text, String imageUrl, String actionTitle,
                                                  String actionUrl) {
        Message message = new Message(++mLastMessageId, applicationId, channel, title, alert, text, imageUrl,
                System.currentTimeMillis());
        addProperty(message, "ActionTitle", actionTitle);
        addProperty(message, "ActionURL", actionUrl);
        mMessages.add(message);
        Map<String, String> payload = new LinkedHashMap<>();
        payload.put("applicationId", String.valueOf(applicationId));
        payload.put("id", String.valueOf(message.id));
        return payload;
    }

    private void addProperty(Message message, String name, String value) {
        if (value != null && !value.isEmpty()) {
            JsonObject property = new JsonObject();
            property.addProperty("Id", ++mLastPropertyId);
            property.addProperty("Name", name);
            property.addProperty("Value", value);
            message.additionalProperties.add(property);
        }
    }

    //endregion

    private static void requireMethod(HttpExchange exchange, String method) throws UserStore.Failure {
        if (!method.equals(exchange.getRequestMethod())) {
            throw new UserStore.Failure(405, "Use " + method);
        }
    }

    /** Every value of a repeated query parameter. */
    private static List<String> queryValues(HttpExchange exchange, String name) throws IOException {
        List<String> values = new ArrayList<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0 && name.equals(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8.name()))) {
                    values.add(URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8.name()));
                }
            }
        }
        return values;
    }

    private static int toInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String format(long time) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }
}
