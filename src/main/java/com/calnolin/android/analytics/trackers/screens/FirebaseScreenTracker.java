/*
 * Forwards screen views to Firebase Analytics: the tracker holds the FirebaseAnalytics instance it
 * is given and passes each trackScreen call straight to setCurrentScreen, with no checks or state
 * of its own.
 */
package com.calnolin.android.analytics.trackers.screens;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.calnolin.android.analytics.interfaces.ScreenTracker;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * {@link ScreenTracker} that sets the current screen on Firebase Analytics.
 */
public class FirebaseScreenTracker implements ScreenTracker {

    /* --------------------------------------------------
     * Fields
     * -----------------------------------------------*/

    @NonNull
    private FirebaseAnalytics mFirebaseAnalytics;

    public FirebaseScreenTracker(@NonNull final FirebaseAnalytics firebaseAnalytics) {
        mFirebaseAnalytics = firebaseAnalytics;
    }

    /**
     * See {@link ScreenTracker#trackScreen(Activity, String, String)}
     */
    @Override
    public void trackScreen(@NonNull final Activity activity,
                            @Nullable final String screenName,
                            @Nullable final String screenClassOverride) {
        // Null names are passed on unchanged, which leaves Firebase to fill in its own values for
        // the screen name and class.
        mFirebaseAnalytics.setCurrentScreen(activity, screenName, screenClassOverride);
    }
}
