/*
 * Stand-in for Google Play services' GCM listener service (com.google.android.gms.gcm.GcmListenerService), through
 * which the system hands a downstream push message to the app. There is no GCM here, so a run delivers a message
 * itself with deliverMessage(context, from, data):
 *  - if the app's listener service is running in this application (the system, or a test with
 *    Robolectric.buildService(PushNotificationService.class).create(), has created it), the data is put in a Bundle
 *    and passed to its onMessageReceived(from, data) at once, on the calling thread (call it off the main thread,
 *    as the system does: the app's listener downloads the inbox);
 *  - else the service the manifest registers for ACTION_RECEIVE is started with the message Intent, and
 *    onStartCommand passes it to onMessageReceived (under Robolectric the started Intent can be given to
 *    Robolectric.buildService(cls, intent).create().startCommand(0, 1)).
 */
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.IBinder;

import java.util.List;
import java.util.Map;

public abstract class GcmListenerService extends Service {

    /** Action of the Intent that carries a push message to the app's listener service. */
    public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";

    /** Extra of that Intent holding the sender. */
    public static final String EXTRA_FROM = "from";

    private static GcmListenerService sRunning;

    @Override
    public void onCreate() {
        super.onCreate();
        sRunning = this;
    }

    @Override
    public void onDestroy() {
        if (sRunning == this) {
            sRunning = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_RECEIVE.equals(intent.getAction())) {
            Bundle data = intent.getExtras() == null ? new Bundle() : new Bundle(intent.getExtras());
            String from = data.getString(EXTRA_FROM);
            data.remove(EXTRA_FROM);
            onMessageReceived(from, data);
        }
        return START_NOT_STICKY;
    }

    /** Called with each push message: its sender and its data. */
    public void onMessageReceived(String from, Bundle data) {
    }

    /**
     * Delivers a push message to the app as GCM would (see the top of this file).
     *
     * @param context any context of the app
     * @param from    the sender id
     * @param data    the message data, e.g. the payload the stub MessagesServer returns for a posted message
     */
    public static void deliverMessage(Context context, String from, Map<String, String> data) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }

        GcmListenerService running = sRunning;
        if (running != null && running.getApplication() == context.getApplicationContext()) {
            running.onMessageReceived(from, bundle);
            return;
        }

        Intent intent = new Intent(ACTION_RECEIVE).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
        if (services == null || services.isEmpty()) {
            throw new IllegalStateException("No service registered for " + ACTION_RECEIVE);
        }
        intent.setComponent(new ComponentName(services.get(0).serviceInfo.packageName, services.get(0).serviceInfo.name));
        intent.putExtras(bundle);
        intent.putExtra(EXTRA_FROM, from);
        context.startService(intent);
    }
}
