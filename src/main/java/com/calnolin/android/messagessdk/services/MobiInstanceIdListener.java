/*
 * Reacts to an instance ID token refresh by starting MobiRegistrationIntentService with no extras,
 * which makes that service register the app of the stored device again.
 */
package com.calnolin.android.messagessdk.services;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.iid.InstanceIDListenerService;

/**
 * Listener to get Tokens from SDK
 */
public class MobiInstanceIdListener extends InstanceIDListenerService
{
    
    final private static String TAG = MobiInstanceIdListener.class.getSimpleName();
    
    @Override
    public void onTokenRefresh()
    {
        super.onTokenRefresh();
        Log.i(TAG, "Token Refreshing");
        startService(new Intent(this, MobiRegistrationIntentService.class));
    }
    
}
