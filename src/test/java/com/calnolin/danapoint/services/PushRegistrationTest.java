/*
 * Registers a device through the messages and channels controllers a created DownloadIntentService
 * holds; register() repeats the service's start-up steps. Each test then checks what the stub push
 * server returns: channel filtering, registering again on token refresh, an expired access token
 * and a refused one. TOKEN_LIFETIME is a system property for the stub server, cleared after every
 * test so one test's value never reaches the next.
 */
package com.calnolin.danapoint.services;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.android.messagessdk.controller.contract.ChannelsController;
import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.android.messagessdk.models.Device;
import com.calnolin.android.messagessdk.models.Message;
import com.calnolin.android.messagessdk.services.MobiInstanceIdListener;
import com.calnolin.android.messagessdk.services.MobiRegistrationIntentService;
import com.calnolin.danapoint.AppTest;
import com.calnolin.danapoint.R;
import com.calnolin.stubs.backend.AppHost;
import com.calnolin.stubs.backend.MessagesServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The push-messages SDK as the app's component hands it to the start-up service, which registers the device for
 * push and subscribes it to the app's channel (DownloadIntentService.registerPushNotifications), against the stub
 * push server.
 */
public class PushRegistrationTest extends AppTest {

    private static final int APP_ID = 1529;
    private static final String TOKEN_LIFETIME = "stub.messages.tokenLifetimeSeconds";

    private MessagesController mMessages;
    private ChannelsController mChannels;

    @Before
    public void setUp() {
        // The service is created only to reach its injected controllers.
        DownloadIntentService service = Robolectric.buildService(DownloadIntentService.class).create().get();
        mMessages = service.mMessagesController;
        mChannels = service.mChannelsController;
    }

    @After
    public void tearDown() {
        // Cleared in @After so the property is removed even when a test that set it fails partway.
        System.clearProperty(TOKEN_LIFETIME);
    }

    @Test
    public void registeredDeviceGetsTheMessagesOfItsChannelOnly() {
        // Registration must succeed and record the app id passed to registerDevice.
        assertTrue(register());
        assertEquals(APP_ID, mMessages.getCurrentDevice().getApplicationId());

        // The device subscribes only to GlobalNotifications, so a message posted to Lifeguards
        // must not appear in its list.
        int beach = post("GlobalNotifications", "Beach closed");
        int lifeguards = post("Lifeguards", "Shift change");
        List<Integer> inbox = ids(mMessages.getAllNotifications(true));
        assertTrue(inbox.contains(beach));
        assertFalse(inbox.contains(lifeguards));
    }

    @Test
    public void tokenRefreshRegistersTheDeviceOfTheStoredApplicationAgain() {
        register();
        final List<Device> registered = new ArrayList<>();
        // Collects the device carried by every got-device-token broadcast after the refresh.
        LocalBroadcastManager.getInstance(app()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                registered.add((Device) intent.getParcelableExtra(MobiRegistrationIntentService.BROADCAST_EXTRA_DEVICE));
            }
        }, new IntentFilter(MobiRegistrationIntentService.BROADCAST_ACTION_GOT_DEVICE_TOKEN));

        // onTokenRefresh queues the registration, and runServices runs it.
        Robolectric.buildService(MobiInstanceIdListener.class).create().get().onTokenRefresh();
        AppHost.runServices();

        // Exactly one new registration, for the app id stored earlier and with the same token as
        // the current device.
        assertEquals(1, registered.size());
        assertEquals(APP_ID, registered.get(0).getApplicationId());
        assertEquals(mMessages.getCurrentDevice().getToken(), registered.get(0).getToken());
    }

    @Test
    public void anExpiredAccessTokenIsRefreshed() throws Exception {
        // A one-second lifetime and a 1.5-second wait let the access token expire. Finding the
        // message afterwards shows the next request still got through.
        System.setProperty(TOKEN_LIFETIME, "1");
        assertTrue(register());
        Thread.sleep(1500);

        int beach = post("GlobalNotifications", "Beach closed");
        assertTrue(ids(mMessages.getAllNotifications(true)).contains(beach));
    }

    @Test
    public void whenTheServerRefusesTheTokenNothingIsRegisteredNorNotified() {
        // A lifetime of 0 makes registration fail, and afterwards the device gets no messages and
        // no notification.
        System.setProperty(TOKEN_LIFETIME, "0");
        assertFalse(register());

        pushMessage("Beach closed", "High surf today", "Stay off the rocks", null, null);

        assertTrue(mMessages.getAllNotifications(true).isEmpty());
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(manager).size());
    }

    /** As the start-up service registers for push; true when the server took the device. */
    private boolean register() {
        // Credentials are added before registerDevice, which uses the same app id.
        mMessages.addCredentials(APP_ID, "YOUR_APP_SECRET");
        boolean registered = mMessages.registerDevice(app().getString(R.string.gcm_defaultSenderId), APP_ID);
        // The subscription runs even when registration failed; the result reflects only
        // registerDevice.
        mChannels.subscribeToChannels(Arrays.asList("GlobalNotifications"));
        return registered;
    }

    private static int post(String channel, String title) {
        // Uses the title for all three text fields and parses the id the server returns as a
        // string.
        return Integer.parseInt(MessagesServer.pushMessage(APP_ID, channel, title, title, title, null, null).get("id"));
    }

    /**
     * Ids in the order the messages were returned.
     */
    private static List<Integer> ids(List<Message> messages) {
        List<Integer> ids = new ArrayList<>();
        for (Message message : messages) {
            ids.add(message.getId());
        }
        return ids;
    }
}
