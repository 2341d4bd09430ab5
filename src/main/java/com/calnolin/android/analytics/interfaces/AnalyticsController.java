package com.calnolin.android.analytics.interfaces;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

public interface AnalyticsController {

    /* --------------------------------------------------
     * Screen Tracking methods
     * -----------------------------------------------*/

    /**
     * Sets the current screen name and overrides the screen class name with the activity's class name
     *
     * @param activity Context activity.
     * @param name     Current screen name.
     */
    void trackScreen(@Nullable final Activity activity,
                     @Nullable final String name);

    /**
     * Sets the current screen name, which specifies the current visual context in your app.
     *
     * @param activity              Context activity.
     * @param name                  Current screen name.
     * @param screenClassOverride   Overrides the automatically generated class name.
     */
    void trackScreen(@Nullable final Activity activity,
                     @Nullable final String name,
                     @Nullable final String screenClassOverride);


    /* --------------------------------------------------
     * Event Tracking methods
     * -----------------------------------------------*/

    /**
     * Log an app event.
     * @param name Log entry to show in analytics
     */
    void trackEvent(@Nullable final String name);

    /**
     * Log an app event.
     * @param name      Log entry to show in analytics
     * @param params    Event parameters
     */
    void trackEvent(@Nullable final String name, @Nullable final Bundle params);

    /**
     * Logs an event when a user views and shows interest in a specific item
     *
     * @param id        Item id
     * @param name      Item name
     * @param category  Item category
     */
    void trackEventViewItem(final long id, @Nullable final String name, @Nullable final String category);


    /**
     * Logs an event when a user views and shows interest in a specific item
     *
     * @param id        Item id
     * @param name      Item name
     * @param category  Item category
     */
    void trackEventViewItem(@Nullable final String id,
                            @Nullable final String name,
                            @Nullable final String category);

    /**
     * Logs an event when a user views a list of items (for example, a category or section of the app)
     * @param category Item category
     */
    void trackEventViewList(@Nullable final String category);

    /**
     * Logs an event when a user selects a particular item from a list.
     *
     * @param id            Item id
     * @param contentType   Item content type
     */
    void trackEventSelectById(final long id, @Nullable final String contentType);

    /**
     * Logs an event when a user selects a particular item from a list.
     *
     * @param id            Item id
     * @param contentType   Item content type
     */
    void trackEventSelectById(@Nullable final String id, @Nullable final String contentType);
}
