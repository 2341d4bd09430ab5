/*
 * Stand-in for Google Play services' InstanceIDListenerService (com.google.android.gms.iid), the service the
 * system calls when the app's registration tokens must be made again. A run can create the app's subclass
 * (e.g. Robolectric.buildService(...).create().get()) and call onTokenRefresh() on it.
 */
package com.google.android.gms.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class InstanceIDListenerService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Called when the tokens of this install must be requested again. */
    public void onTokenRefresh() {
    }
}
