package com.calnolin.android.analytics.interfaces;

import android.app.Activity;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface ScreenTracker {

    /**
     * Sets the current screen name, which specifies the current visual context in your app.
     *
     * @param activity              Context activity.
     * @param screenName            Current screen name.
     * @param screenClassOverride   Overrides the automatically generated class name.
     */
    @MainThread
    void trackScreen(@NonNull final Activity activity,
                     @Nullable String screenName,
                     @Nullable String screenClassOverride);

}
