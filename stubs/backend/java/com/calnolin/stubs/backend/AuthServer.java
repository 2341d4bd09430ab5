package com.calnolin.stubs.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.util.List;

/**
 * Part of the stub backend (see StubBackend): the authorization server's token endpoints.
 * <ul>
 * <li>POST /api/v1/auth/token, JSON body by grant_type: "password" (username, password),
 * "client_credentials" (client_id, client_secret; the first secret given for a client id is
 * remembered), "refresh_token" (refresh_token).</li>
 * <li>POST /api/v1/auth/providers/{facebook|google}/token, body {"access_token": ...} (Facebook) or
 * {"id_token": ...} (Google). The stand-in sign-ins hand out tokens of the form
 * {@code facebook:<email>} / {@code google:<email>}, optionally followed by {@code :<display name>};
 * the user of that e-mail is created on first use, and the provider's profile is put on it.</li>
 * </ul>
 * Tokens granted answer {"access_token", "token_type", "expires_in" (seconds), "refresh_token"};
 * their lifetime is set in {@link UserStore}. Refusals answer an error body {"message", "code",
 * "reason"}.
 */
final class AuthServer {

    private AuthServer() {
    }

    static void register(HttpServer server) {
        final UserStore store = UserStore.of(server);
        server.createContext("/api/v1/auth/", exchange -> {
            try {
                if (!"POST".equals(exchange.getRequestMethod())) {
                    throw new UserStore.Failure(405, "Use POST");
                }
                List<String> path = UserStore.split(exchange.getRequestURI().getPath());
                JsonObject body = UserStore.jsonObject(exchange);
                UserStore.Token token;
                if (path.size() == 4 && "token".equals(path.get(3))) {
                    token = grant(store, body);
                } else if (path.size() == 6 && "providers".equals(path.get(3)) && "token".equals(path.get(5))) {
                    token = grantProvider(store, path.get(4), body);
                } else {
                    throw new UserStore.Failure(404, "No such endpoint");
                }
                Exchanges.sendJson(exchange, 200, token.toJson());
            } catch (UserStore.Failure failure) {
                UserStore.sendError(exchange, failure.status, failure.getMessage());
            }
        });
    }

    private static UserStore.Token grant(UserStore store, JsonObject body) throws UserStore.Failure {
        String grantType = UserStore.string(body, "grant_type");
        if ("password".equals(grantType)) {
            String userName = UserStore.string(body, "username");
            String password = UserStore.string(body, "password");
            if (userName == null || password == null) {
                throw new UserStore.Failure(400, "username and password are required");
            }
            UserStore.User user = store.findUser(userName);
            if (user == null) {
                throw new UserStore.Failure(401, "Unknown user " + userName);
            }
            if (!password.equals(user.password)) {
                throw new UserStore.Failure(401, "Wrong password");
            }
            return store.grantUser(user);
        } else if ("client_credentials".equals(grantType)) {
            return store.grantApplication(UserStore.string(body, "client_id"), UserStore.string(body, "client_secret"));
        } else if ("refresh_token".equals(grantType)) {
            return store.refresh(UserStore.string(body, "refresh_token"));
        }
        throw new UserStore.Failure(400, "Unsupported grant_type " + grantType);
    }

    /** Accepts a provider token "{provider}:{email}" or "{provider}:{email}:{display name}". */
    private static UserStore.Token grantProvider(UserStore store, String provider, JsonObject body)
            throws UserStore.Failure {
        String providerToken;
        if ("facebook".equals(provider)) {
            providerToken = UserStore.string(body, "access_token");
        } else if ("google".equals(provider)) {
            providerToken = UserStore.string(body, "id_token");
        } else {
            throw new UserStore.Failure(404, "Unknown provider " + provider);
        }
        String[] parts = providerToken == null ? new String[0] : providerToken.split(":", 3);
        if (parts.length < 2 || !provider.equals(parts[0]) || !parts[1].contains("@")) {
            throw new UserStore.Failure(401, "Invalid " + provider + " token");
        }
        String email = parts[1];
        String displayName = parts.length == 3 ? parts[2] : email.substring(0, email.indexOf('@'));
        synchronized (store) {
            UserStore.User user = store.findUser(email);
            if (user == null) {
                user = store.createUser(email, null);
            }
            UserStore.Social social = new UserStore.Social(displayName, null);
            if ("facebook".equals(provider)) {
                user.facebook = social;
            } else {
                user.googlePlus = social;
            }
            return store.grantUser(user);
        }
    }
}
