/*
 * Keeps the activity that the presenter passes in, as the implementation of the contract's Router
 * role, which has no methods.
 */
package com.calnolin.danapoint.helpdetails.router;

import android.support.v7.app.AppCompatActivity;

import com.calnolin.danapoint.helpdetails.HelpDetailsContract;

/**
 * Help Details router.
 * This handles all the navigation events of the help details.
 */

public class HelpDetailsRouter implements HelpDetailsContract.Router {

    private AppCompatActivity activity;

    public HelpDetailsRouter(AppCompatActivity view) {
        activity = view;

    }
}
