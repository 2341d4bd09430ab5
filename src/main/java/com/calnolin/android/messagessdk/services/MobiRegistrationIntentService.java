package com.calnolin.android.messagessdk.services;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;

import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.android.messagessdk.models.Device;
import com.calnolin.android.messagessdk.utils.InjectorUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;

import javax.inject.Inject;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in a service on a
 * separate handler thread.
 */
public class MobiRegistrationIntentService extends IntentService
{
    
    final private static String TAG = MobiRegistrationIntentService.class.getSimpleName();
    
    /**
     * {@link Intent} extra key for the registered device in the broadcast
     */
    public static final String BROADCAST_EXTRA_DEVICE = "Device";
    
    /**
     * {@link Intent} extra key used for getting the sender id for push messages
     */
    public static final String EXTRA_SENDER_ID = "SenderId";
    
    /**
     * {@link Intent} extra key for App ID
     */
    public static final String EXTRA_APP_ID = "AppId";
    
    /**
     * Broadcast action sent when the device token was obtained
     */
    public static final String BROADCAST_ACTION_GOT_DEVICE_TOKEN = "GotDeviceToken";
    
    @Inject
    /* package */MessagesController mPushController;
    
    public MobiRegistrationIntentService()
    {
        super(TAG);
    }
    
    @Override
    public void onCreate()
    {
        super.onCreate();
        InjectorUtils.getInjector(this).inject(this);
    }
    
    @Override
    protected void onHandleIntent(Intent intent)
    {
        boolean registerDevice = false;
        if (ObjectUtils.isNotNull(intent))
        {
            String senderId = intent.getStringExtra(EXTRA_SENDER_ID);
            int appId = intent.getIntExtra(EXTRA_APP_ID, -1);
            if (StringUtils.isValidString(senderId) && appId > 0)
            {
                boolean credentials = mPushController.addCredentials(appId, senderId);
                if (credentials)
                {
                    registerDevice = mPushController.registerDevice(senderId, appId);
                }
            }
            else
            {
                // Started without extras (token refresh): register again the app of the stored device
                Device storedDevice = mPushController.getCurrentDevice();
                if (appId <= 0 && ObjectUtils.isNotNull(storedDevice))
                {
                    appId = storedDevice.getApplicationId();
                }
                registerDevice = mPushController.registerDevice(appId);
            }
            
            if (registerDevice)
            {
                LocalBroadcastManager localBroadcastManager = LocalBroadcastManager
                    .getInstance(this);
                Device currentDevice = mPushController.getCurrentDevice();
                Intent broadcastIntent = new Intent(BROADCAST_ACTION_GOT_DEVICE_TOKEN);
                broadcastIntent.putExtra(BROADCAST_EXTRA_DEVICE, currentDevice);
                localBroadcastManager.sendBroadcast(broadcastIntent);
            }
            Log.i(TAG, "Got Registered: " + registerDevice);
        }
    }
    
}
