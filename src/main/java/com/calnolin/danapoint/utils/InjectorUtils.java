package com.calnolin.danapoint.utils;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.content.Loader;

import com.calnolin.danapoint.DanaPointApplication;
import com.calnolin.danapoint.modules.AppComponent;

/**
 * Utility class that works as a container for the Dagger components
 */
public final class InjectorUtils {

    /**
     * Gets the component of the app for an Activity, a Service or any other {@link Context}.
     */
    public static AppComponent getInjector(Context context) {
        // Uses the application context so activities and services all reach the same component.
        Context appContext = context.getApplicationContext();

        if (appContext instanceof DanaPointApplication) {
            return ((DanaPointApplication) appContext).getAppComponent();
        } else {
            throw new IllegalArgumentException("Expected an instance of " + DanaPointApplication.class);
        }
    }

    /**
     * Gets the component of the app for a {@link Fragment} attached to its activity.
     */
    public static AppComponent getInjector(Fragment fragment) {
        return getInjector(fragment.getActivity());
    }

    /**
     * Gets the component of the app for a {@link Loader}.
     */
    public static AppComponent getInjector(Loader<?> loader) {
        return getInjector(loader.getContext());
    }

    /* Utility class */

    private InjectorUtils() {
    }
}
