/*
 * Turns each incoming push Message into a system notification that opens InboxDetailActivity for
 * that message, then announces the arrival with a local broadcast. The onMessageReceived override
 * takes one of two paths. The Oreo path first registers the notification channel; the older path
 * does not. Both then build the same PendingIntent and Notification and post them. The
 * notification manager and the broadcast manager are injected in onCreate and must be set before
 * any message is handled.
 */
package com.calnolin.danapoint.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.android.messagessdk.models.Message;
import com.calnolin.android.messagessdk.services.PushMessageListenerService;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.InboxEntity;
import com.calnolin.danapoint.inboxdetail.view.InboxDetailActivity;
import com.calnolin.danapoint.utils.InjectorUtils;

import javax.inject.Inject;

public class PushNotificationService extends PushMessageListenerService {
    /**
     * The same ID is used both to create the channel and on every notification, so the two always
     * match.
     */
    private static final String DEFAULT_CHANNEL_ID = "global_notifications";

    public static final String BROADCAST_ACTION_PUSH_RECEIVED
        = "BROADCAST_ACTION_PUSH_RECEIVED";

    @Inject
    NotificationManagerCompat mNotificationManagerCompat;

    @Inject
    LocalBroadcastManager mBroadcastManager;

    @Override
    public void onCreate() {
        super.onCreate();
        InjectorUtils.getInjector(this).inject(this);
    }

    @Override
    protected void onMessageReceived(Message message) {
        // Notification channels exist only from API 26 (O), so the channel is created only there.
        // Below that level, NotificationCompat ignores the channel ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            notifyPushNotificationOreo(message);
        } else {
            notifyPushNotification(message);
        }
    }

    @Override
    protected void onMiscReceived(String campaignAction, Bundle bundle) {
        //LOG IT IF YOU WANT TO TRACK SOMETHING!
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void notifyPushNotificationOreo(Message message) {
        NotificationManager notificationManager =
                (NotificationManager)
                        getSystemService(Context.NOTIFICATION_SERVICE);

        CharSequence name = getString(R.string.push_notification_default_channel_name);
        String description = getString(R.string.push_notification_default_channel_description);
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel defaultChannel =
                new NotificationChannel(DEFAULT_CHANNEL_ID, name, importance);

        defaultChannel.setDescription(description);
        defaultChannel.enableLights(true);
        defaultChannel.setLightColor(Color.RED);
        defaultChannel.enableVibration(true);
        // In Android's pattern format, the first value is the delay before vibrating, and the
        // later values alternate on and off durations in milliseconds.
        defaultChannel.setVibrationPattern(
                new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

        // Runs for every message before notify, so the channel already exists when the first push
        // is posted.
        notificationManager.createNotificationChannel(defaultChannel);

        PendingIntent contentIntent = createContentIntent(message);

        Notification notification = createNotification(message, contentIntent);

        // The message ID doubles as the notification ID, so a second push with the same ID
        // replaces the earlier notification instead of adding another.
        mNotificationManagerCompat.notify(message.getId(), notification);

        notifyPushNotificationReceived();
    }

    private void notifyPushNotification(Message message) {
        PendingIntent contentIntent = createContentIntent(message);

        Notification notification = createNotification(message, contentIntent);

        mNotificationManagerCompat.notify(message.getId(), notification);

        notifyPushNotificationReceived();
    }

    private Notification createNotification(Message message, PendingIntent contentIntent) {
        // setAutoCancel dismisses the notification when it is tapped. The priority and defaults
        // apply on devices before O; from O onward, the channel's importance, lights and vibration
        // apply.
        return new NotificationCompat.Builder(this)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(R.drawable.statusbar_icon)
                .setChannelId(DEFAULT_CHANNEL_ID)
                .setColor(ContextCompat.getColor(this, R.color.colorAccent))
                .setContentTitle(message.getAlert())
                .setContentIntent(contentIntent)
                .setContentText(message.getMessage())
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(message.getMessage())
                        .setBigContentTitle(message.getAlert()))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build();
    }

    private PendingIntent createContentIntent(Message message) {
        InboxEntity inboxEntity = new InboxEntity(message);

        // Using the message ID as the request code keeps PendingIntents for different messages
        // distinct. FLAG_UPDATE_CURRENT makes a repeated ID replace the stored extras with this
        // message's entity.
        return PendingIntent.getActivity(this, message.getId(),
                InboxDetailActivity.Builder.newInstance(this)
                        .addEntity(inboxEntity).build(),
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void notifyPushNotificationReceived() {
        // Carries no extras, so receivers learn only that a push arrived.
        Intent broadcast = new Intent(BROADCAST_ACTION_PUSH_RECEIVED);

        mBroadcastManager.sendBroadcast(broadcast);
    }
}
