/*
 * Keeps one instance, built on the first getInstance call; later calls return it and ignore their
 * own context argument.
 */
package com.calnolin.android.scavengerhunt.controllers;

import android.content.Context;

import com.calnolin.android.core.controllers.CoreSDK;

public class ScavengerHuntSDK extends CoreSDK {
    private static ScavengerHuntSDK INSTANCE;

    public static ScavengerHuntSDK getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new ScavengerHuntSDK(context);
        }

        return INSTANCE;
    }

    /**
     * Protected, so code outside this package that is not a subclass must go through getInstance.
     */
    protected ScavengerHuntSDK(Context context) {
        super(context);
    }
}
