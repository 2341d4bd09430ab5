package com.calnolin.android.messagessdk.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Utility class that holds the {@link Gson} instance used to read and write the messages web service bodies
 */
public final class GsonUtils {

    /**
     * Format of the dates sent by the messages web service, e.g. 2018-06-01T10:15:00+0000
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

    /**
     * The shared instance, created on first use
     */
    private static Gson sGson;

    /**
     * Gets the {@link Gson} instance configured for the messages web service
     *
     * @return the {@link Gson} instance
     */
    public static synchronized Gson getGson() {
        if (sGson == null) {
            sGson = new GsonBuilder()
                    .setDateFormat(DATE_FORMAT)
                    .create();
        }

        return sGson;
    }

    /* Utility class */
    private GsonUtils() {
    }
}
