/*
 * Dagger module that wires the analytics graph from one Android Context. The context yields the
 * FirebaseAnalytics instance, which feeds both the screen tracker and the event tracker; those two
 * feed the AnalyticsController. The tracker and controller methods build a new object on each
 * call, and the context is the module's only state.
 */
package com.calnolin.android.analytics.modules;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calnolin.android.analytics.controllers.FirebaseAnalyticsController;
import com.calnolin.android.analytics.interfaces.AnalyticsController;
import com.calnolin.android.analytics.interfaces.EventTracker;
import com.calnolin.android.analytics.interfaces.ScreenTracker;
import com.calnolin.android.analytics.trackers.screens.FirebaseScreenTracker;
import com.calnolin.android.analytics.trackers.trackers.FirebaseEventTracker;

import dagger.Provides;

import javax.inject.Inject;

@dagger.Module
public class FirebaseAnalyticsModule {

    /* --------------------------------------------------
     * Fields
     * -----------------------------------------------*/

    @NonNull
    private Context context;

    @Inject
    public FirebaseAnalyticsModule(@NonNull final Context context) {
        this.context = context;
    }

    @Provides
    public FirebaseAnalytics providesFirebaseAnalytics(){
        // The instance comes from FirebaseAnalytics.getInstance, called with the stored context.
        return FirebaseAnalytics.getInstance(context);
    }

    @Provides
    public ScreenTracker providesScreenTracker(FirebaseAnalytics firebaseAnalytics) {
        return new FirebaseScreenTracker(firebaseAnalytics);
    }

    @Provides
    public EventTracker providesEventTracker(FirebaseAnalytics firebaseAnalytics) {
        return new FirebaseEventTracker(firebaseAnalytics);
    }

    @Provides
    public AnalyticsController providesAnalyticsController(ScreenTracker screenTracker, EventTracker eventTracker){
        // Calls the constructor directly, so this AnalyticsController binding does not go through
        // FirebaseAnalyticsController_Factory.
        return new FirebaseAnalyticsController(screenTracker, eventTracker);
    }

}
