/*
 * Follows a push from the stub server to the device. After sign-up the splash screen runs, and
 * messages pushed then become system notifications. The home badge counts them, and a
 * notification's content intent opens its own message's detail. A push whose payload carries no
 * inbox message must post no notification.
 */
package com.calnolin.danapoint.services;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calnolin.danapoint.AppTest;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.inboxdetail.view.InboxDetailActivity;
import com.calnolin.danapoint.splash.view.SplashActivity;
import com.calnolin.stubs.backend.AppHost;
import com.google.android.gms.gcm.GcmListenerService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A push message posted on the server reaches the device, is notified, and opens from its notification. */
public class PushNotificationTest extends AppTest {

    @Test
    public void postedMessagesAreNotifiedAndEachNotificationOpensItsMessage() throws Exception {
        signUp("push@example.com", "Secret123");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The home intent the splash starts is kept and only started after the pushes, so home
        // opens with both messages already received.
        Intent home = nextScreen();

        // The splash has registered the device for push; two messages arrive before home opens
        int beach = pushMessage("Beach closed", "High surf today", "Stay off the rocks", null, null);
        pushMessage("Trolley", "Trolley runs late", "Service until 10 pm", null, null);

        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Two pushes give exactly two notifications.
        assertEquals(2, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getNotification(beach);
        assertEquals("High surf today", shadowOf(notification).getContentTitle());
        assertEquals("Stay off the rocks", shadowOf(notification).getContentText());

        // The badge counts both unread messages.
        TextView badge = AppHost.start(home).findViewById(R.id.activityHome_inbox_badge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());

        // The older notification opens its own message
        notification.contentIntent.send();
        Activity detail = startNextScreen();
        assertEquals(InboxDetailActivity.class, detail.getClass());
        assertEquals("Beach closed", text(detail, R.id.inbox_detail_title));
        // A message pushed with no action link shows no primary action.
        assertEquals(View.GONE, detail.findViewById(R.id.inbox_detail_primary_action).getVisibility());
    }

    @Test
    public void aPushThatCarriesNoInboxMessageIsNotNotified() {
        // The payload holds only a message key; even after services run, nothing is notified.
        GcmListenerService.deliverMessage(app(), app().getString(R.string.gcm_defaultSenderId),
                Collections.singletonMap("message", "Hello"));
        AppHost.runServices();
        assertEquals(0, shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }
}
