package com.calnolin.utils.modules;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.LocalBroadcastManager;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the application context and the Android services built on it.
 */
@Module
public class AndroidModule {

    //region -------------------- Fields --------------------
    @NonNull
    private final Context mContext;
    //endregion

    /**
     * @param context The application context every provided object is built on
     */
    public AndroidModule(@NonNull final Context context) {
        mContext = context;
    }

    //region -------------------- Providers --------------------
    @Provides
    public Context providesContext() {
        return mContext;
    }

    @Provides
    public LocalBroadcastManager providesLocalBroadcastManager() {
        return LocalBroadcastManager.getInstance(mContext);
    }

    @Provides
    public NotificationManagerCompat providesNotificationManagerCompat() {
        return NotificationManagerCompat.from(mContext);
    }
    //endregion
}
