package com.calnolin.android.messagessdk.utils;

import android.app.Service;
import android.content.Context;

import com.calnolin.android.messagessdk.modules.components.MessagesComponent;
import com.calnolin.android.messagessdk.modules.components.MessagesInterface;

/**
 * Utility class that works as a container for the Dagger components
 */

public final class InjectorUtils {

    /**
     * Get dagger injector
     */
    public static MessagesComponent getInjector(Context context) {
        // Uses the application context so activities and services all reach the same component.
        Context appContext = context.getApplicationContext();

        // The host Application must implement MessagesInterface; any other app context fails fast
        // here instead of returning null.
        if (appContext instanceof MessagesInterface) {
            return ((MessagesInterface) appContext).getMessagesComponent();

        } else {
            throw new IllegalArgumentException("Expected an instance of " + MessagesInterface.class);
        }
    }


    /**
     * Gets the correct injector based on the {@link Service}
     *
     * @param service {@link Service}
     * @return {@link MessagesComponent}
     */
    public static MessagesComponent getInjector(Service service) {
        // Goes through the Application because a Service is not itself the holder of the
        // component.
        return InjectorUtils.getInjector(service.getApplication());
    }
    /* Utility class */

    private InjectorUtils() {
    }

}
