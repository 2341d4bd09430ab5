package com.calnolin.android.messagessdk.services;

import android.os.Bundle;

import com.google.android.gms.gcm.GcmListenerService;
import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.android.messagessdk.models.Message;
import com.calnolin.android.messagessdk.utils.InjectorUtils;
import com.calnolin.utils.ObjectUtils;

import javax.inject.Inject;

/**
 * A child of this service must extends from {@link GcmListenerService}
 */
public abstract class PushMessageListenerService extends GcmListenerService
{

    private static final String TAG = PushMessageListenerService.class.getSimpleName();

    /**
     * payload key for application id
     */
    protected static final String KEY_APPLICATION_ID = "applicationId";

    /**
     * payload key for notification id
     */
    protected static final String KEY_ID = "id";

    @Inject
    /* package */MessagesController mMessagesController;

    @Override
    public void onCreate()
    {
        super.onCreate();
        InjectorUtils.getInjector(this).inject(this);
    }

    @Override
    public final void onMessageReceived(String from, Bundle data)
    {
        super.onMessageReceived(from, data);
        int applicationId = parseId(data.getString(KEY_APPLICATION_ID, "-1"));
        if (applicationId > 0)
        {
            mMessagesController.getAllNotifications(true);
        }
        int noticeId = parseId(data.getString(KEY_ID, "-1"));
        Message pushMessageReceived = mMessagesController.getNotification(noticeId);
        if (ObjectUtils.isNotNull(pushMessageReceived) && pushMessageReceived.isInbox())
        {
            onMessageReceived(pushMessageReceived);
        }
        else
        {
            onMiscReceived(from, data);
        }
    }

    private static int parseId(String value)
    {
        try
        {
            return Integer.parseInt(value);
        }
        catch (NumberFormatException e)
        {
            return -1;
        }
    }

    /**
     * Method to override, called if has data for a {@link Message}
     * 
     * @param message
     *            the {@link Message} received
     */
    protected abstract void onMessageReceived(Message message);

    /**
     * Method to override, called if has data for a Misc message
     * 
     * @param from
     *            the sender
     * @param data
     *            the data
     */
    protected abstract void onMiscReceived(final String from, final Bundle data);

}
