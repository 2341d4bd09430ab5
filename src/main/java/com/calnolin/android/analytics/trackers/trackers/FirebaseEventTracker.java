/*
 * Sends events to Firebase Analytics: trackEvent hands the name and parameter bundle to logEvent
 * of the FirebaseAnalytics instance given at construction, with no validation or buffering here.
 */
package com.calnolin.android.analytics.trackers.trackers;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.Size;

import com.calnolin.android.analytics.interfaces.EventTracker;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * {@link EventTracker} that logs the events on Firebase Analytics.
 */
public class FirebaseEventTracker implements EventTracker {

    /* --------------------------------------------------
     * Fields
     * -----------------------------------------------*/

    @NonNull
    private FirebaseAnalytics mFirebaseAnalytics;

    public FirebaseEventTracker(@NonNull final FirebaseAnalytics firebaseAnalytics) {
        mFirebaseAnalytics = firebaseAnalytics;
    }

    /**
     * See {@link EventTracker#trackEvent(String, Bundle)}
     */
    @Override
    public void trackEvent(@NonNull @Size(min = 1L, max = 40L) final String name,
                           @Nullable final Bundle params) {
        // The @Size bound of 1 to 40 characters is a lint hint that this method does not enforce;
        // a null params bundle logs the event with no parameters.
        mFirebaseAnalytics.logEvent(name, params);
    }
}
