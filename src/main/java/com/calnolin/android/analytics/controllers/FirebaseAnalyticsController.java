/*
 * Checks analytics calls from app code and forwards them to an injected screen tracker and event
 * tracker. Item-view, item-list and select-content calls become fixed event names with string
 * parameter bundles. Each public method checks its nullable inputs first. On bad input it writes a
 * warning to the Android log and returns without calling either tracker, so callers get no
 * exception for missing arguments. Short overloads delegate to the fuller ones with a null last
 * argument, and the two trackers set in the constructor are the only state shared across calls.
 */
package com.calnolin.android.analytics.controllers;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.calnolin.android.analytics.interfaces.AnalyticsController;
import com.calnolin.android.analytics.interfaces.EventTracker;
import com.calnolin.android.analytics.interfaces.ScreenTracker;
import com.calnolin.android.analytics.utils.FirebasePreconditions;

import javax.inject.Inject;

public class FirebaseAnalyticsController implements AnalyticsController {

    /**
     * One tag for every debug and warning message in the class, so all of its log output can be
     * filtered together.
     */
    private static final String TAG = "FirebaseAnalyticsController";

    /* --------------------------------------------------
     * Firebase Event Parameters
     * -----------------------------------------------*/
    private static final String FIREBASE_EVENT_PARAMETER_ITEM_ID = "item_id";
    /**
     * These keys, with item_id above, are put into each Bundle sent to the event tracker. The long
     * and String overloads share them, so an item id lands under the same key whatever its type.
     */
    private static final String FIREBASE_EVENT_PARAMETER_ITEM_NAME = "item_name";
    private static final String FIREBASE_EVENT_PARAMETER_ITEM_CATEGORY = "item_category";
    private static final String FIREBASE_EVENT_PARAMETER_CONTENT_TYPE = "content_type";

    /* --------------------------------------------------
     * Firebase Event Names
     * -----------------------------------------------*/
    private static final String FIREBASE_EVENT_VIEW_ITEM_LIST = "view_item_list";
    /**
     * These event names, with view_item_list above, go straight to the event tracker and skip the
     * FirebasePreconditions.isValidName check that trackEvent applies to caller-supplied names.
     */
    private static final String FIREBASE_EVENT_SELECT_CONTENT = "select_content";
    private static final String FIREBASE_EVENT_VIEW_ITEM = "view_item";

    /**
     * Both trackers are set only in the constructor and are never null-checked, so a null passed
     * in would fail at the first forwarded call.
     */
    private ScreenTracker mScreenTracker;
    private EventTracker mEventTracker;

    @Inject
    public FirebaseAnalyticsController(ScreenTracker screenTracker, EventTracker eventTracker) {
        mScreenTracker = screenTracker;
        mEventTracker = eventTracker;
    }

    /**
     * See {@link AnalyticsController#trackScreen(Activity, String)}
     */
    public void trackScreen(@Nullable final Activity activity, @Nullable final String screenName) {
        // Delegates with a null class override, so the null-activity check in the fuller overload
        // covers both overloads.
        trackScreen(activity, screenName, null);
    }

    /**
     * See {@link AnalyticsController#trackScreen(Activity, String, String)} *
     */
    public void trackScreen(@Nullable final Activity activity,
                            @Nullable final String screenName,
                            @Nullable final String screenClassOverride) {

        // Only the activity is checked. A null screenName or screenClassOverride is passed
        // unchanged to the tracker, whose contract accepts null for both. The debug log follows
        // the tracker call, so it records only calls that reached the tracker.
        if (activity != null) {
            mScreenTracker.trackScreen(activity, screenName, screenClassOverride);
            Log.d(TAG, "trackScreen: called with: " +
                    "screenName = [" + screenName + "], " +
                    "screenClassOverride = [" + screenClassOverride + "]");

        } else {
            Log.w(TAG, "trackScreen: must be called with a non-null activity");
        }
    }

    /**
     * See {@link AnalyticsController#trackEvent(String)}
     */
    public void trackEvent(@Nullable final String name) {
        // A null bundle means an event without parameters, which is how the EventTracker contract
        // asks for parameterless events.
        trackEvent(name, null);
    }

    /**
     * See {@link AnalyticsController#trackEvent(String, Bundle)}
     */
    @Override
    public void trackEvent(@Nullable final String name, @Nullable final Bundle bundle) {
        // The checks run in order: null name first, then FirebasePreconditions.isValidName. Only a
        // name passing both reaches the tracker, and the bundle is never inspected. For example,
        // trackEvent(null) and a name that isValidName rejects both just log a warning.
        if (name == null) {
            Log.w(TAG, "trackEvent: must be called with a non-null name");

        } else if (FirebasePreconditions.isValidName(name)) {
            mEventTracker.trackEvent(name, bundle);

        } else {
            Log.w(TAG, "trackEvent: name must be an alphabetic string = [" + name + "]");
        }
    }

    /**
     * See {@link AnalyticsController#trackEventViewItem(long, String, String)}
     */
    @Override
    public void trackEventViewItem(final long id,
                                   @Nullable final String name,
                                   @Nullable final String category) {

        // A long id needs no null check. String.valueOf stores it as a string, so id 42 becomes
        // "42", the same form the String overload stores.
        if (name == null || category == null) {
            Log.w(TAG, "trackEventViewItem: name & category must be non-null strings");

        } else {
            Bundle params = new Bundle();

            params.putString(FIREBASE_EVENT_PARAMETER_ITEM_ID, String.valueOf(id));
            params.putString(FIREBASE_EVENT_PARAMETER_ITEM_NAME, name);
            params.putString(FIREBASE_EVENT_PARAMETER_ITEM_CATEGORY, category);

            mEventTracker.trackEvent(FIREBASE_EVENT_VIEW_ITEM, params);
        }
    }

    /**
     * See {@link AnalyticsController#trackEventViewItem(String, String, String)}
     */
    @Override
    public void trackEventViewItem(@Nullable final String id,
                                   @Nullable final String name,
                                   @Nullable final String category) {

        // Same event as the long overload, but the id is taken as given. An empty string passes,
        // because only null is rejected.
        if (id == null || name == null || category == null) {
            Log.w(TAG, "trackEventViewItem: id, name & category must be non-null strings");

        } else {
            Bundle params = new Bundle();

            params.putString(FIREBASE_EVENT_PARAMETER_ITEM_ID, id);
            params.putString(FIREBASE_EVENT_PARAMETER_ITEM_NAME, name);
            params.putString(FIREBASE_EVENT_PARAMETER_ITEM_CATEGORY, category);

            mEventTracker.trackEvent(FIREBASE_EVENT_VIEW_ITEM, params);
        }
    }

    /**
     * See {@link AnalyticsController#trackEventViewList(String)}
     */
    @Override
    public void trackEventViewList(@Nullable final String category) {
        if (category != null) {
            Bundle params = new Bundle();

            params.putString(FIREBASE_EVENT_PARAMETER_ITEM_CATEGORY, category);

            mEventTracker.trackEvent(FIREBASE_EVENT_VIEW_ITEM_LIST, params);

        } else {
            Log.w(TAG, "trackEventViewList: category must be a non-null string");
        }
    }

    /**
     * See {@link AnalyticsController#trackEventSelectById(long, String)}
     */
    @Override
    public void trackEventSelectById(final long id, @Nullable final String contentType) {
        // Only contentType can be null here. For example, (7, "article") sends select_content with
        // item_id "7" and content_type "article".
        if(contentType != null) {
            Bundle bundle = new Bundle();
            bundle.putString(FIREBASE_EVENT_PARAMETER_ITEM_ID, String.valueOf(id));
            bundle.putString(FIREBASE_EVENT_PARAMETER_CONTENT_TYPE, contentType);

            mEventTracker.trackEvent(FIREBASE_EVENT_SELECT_CONTENT, bundle);

        } else {
            Log.w(TAG, "trackEventSelectById: contentType must be a non-null string");
        }
    }

    /**
     * See {@link AnalyticsController#trackEventSelectById(String, String)}
     */
    @Override
    public void trackEventSelectById(@Nullable final String id, @Nullable final String contentType) {

        // If either argument is null, one combined warning is logged and nothing is sent.
        if(id != null && contentType != null) {
            Bundle bundle = new Bundle();
            bundle.putString(FIREBASE_EVENT_PARAMETER_ITEM_ID, id);
            bundle.putString(FIREBASE_EVENT_PARAMETER_CONTENT_TYPE, contentType);

            mEventTracker.trackEvent(FIREBASE_EVENT_SELECT_CONTENT, bundle);

        } else {
            Log.w(TAG, "trackEventSelectById: id & contentType must be non-null strings");
        }
    }
}
