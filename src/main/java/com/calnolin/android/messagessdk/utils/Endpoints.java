package com.calnolin.android.messagessdk.utils;

/**
 * Class that contains all of the endpoints for this SDK
 */

public class Endpoints {
    /**
     * Root address that the SDK's API paths are built on.
     */
    public static final String BASE_URL = "https://pushapi.example";
}
