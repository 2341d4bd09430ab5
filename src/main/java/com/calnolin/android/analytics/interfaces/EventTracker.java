package com.calnolin.android.analytics.interfaces;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.Size;

public interface EventTracker {

    /**
     * Log an app event.
     *
     * <p>Params keys must be non-null. If the event has no parameters, use null for the parameters.
     *
     * @param name Log entry to show in analytics
     * @param params Event parameters
     */

    void trackEvent(@NonNull @Size(min = 1L, max = 40L) final String name,
                    @Nullable final Bundle params);
}
