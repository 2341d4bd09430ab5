package com.calnolin.stubs.backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Clock;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's servers (CMS content, sign-in tokens, user profiles, page feedback, scavenger hunts,
 * push messages, transit, weather, marine weather, newsletter form): one small backend on one loopback port
 * serving all their paths. What is posted is kept in memory; content is read from the data files under
 * stubs/backend/data. Every module of the app is pointed at it through the system property {@code backend.url}.
 */
public class StubBackend {

    public static final String BACKEND_URL_PROPERTY = "backend.url";

    private final HttpServer mServer;

    private StubBackend(HttpServer server) {
        mServer = server;
    }

    /** Starts the backend on the loopback address; port 0 takes a free one. */
    public static StubBackend start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ContentServer.register(server);
        AuthServer.register(server);
        UsersServer.register(server);
        MessagesServer.register(server);
        FeedbackServer.register(server);
        HuntsServer.register(server);
        WeatherServer.register(server);
        MarineServer.register(server);
        FormServer.register(server);
        TransitServer.register(server);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return new StubBackend(server);
    }

    /** Starts the backend and points the app's modules at it through {@code backend.url}. */
    public static StubBackend startForApp() throws IOException {
        StubBackend backend = start(0);
        System.setProperty(BACKEND_URL_PROPERTY, backend.getUrl());
        return backend;
    }

    /** Sets the clock the transit schedule runs by (a fixed one gives a known time of day); null for the system's. */
    public static void setTransitClock(Clock clock) {
        TransitServer.sClock = clock != null ? clock : Clock.systemUTC();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    public void stop() {
        mServer.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubBackend backend = start(port);
        System.out.println("Stub backend listening on " + backend.getUrl());
    }
}
