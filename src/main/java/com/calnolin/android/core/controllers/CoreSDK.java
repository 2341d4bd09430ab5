package com.calnolin.android.core.controllers;

import android.content.Context;

/**
 * Base of the SDKs' entry points: holds the application context they work in.
 */
public class CoreSDK {
    private Context mContext;

    public CoreSDK(Context context) {
        mContext = context.getApplicationContext();
    }

    protected Context getContext() {
        return mContext;
    }
}
