/*
 * Thin wrapper over the injected AnalyticsController: each method forwards its arguments
 * unchanged, so what gets recorded and how nulls are handled is up to that controller. There is
 * one method each for screens, item views, list views and selections by id, and two for events,
 * one without and one with a Bundle of parameters.
 */
package com.calnolin.danapoint.controllers;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calnolin.android.analytics.interfaces.AnalyticsController;

import javax.inject.Inject;

/**
 * Analytics of the app: screens and events go to the {@link AnalyticsController} of the
 * analytics SDK.
 */
public class CustomAnalyticsController {

    private AnalyticsController mAnalyticsController;

    /**
     * Constructor injection lets the dependency graph supply the SDK controller, which is the only
     * state this class keeps.
     */
    @Inject
    public CustomAnalyticsController(AnalyticsController analyticsController) {
        mAnalyticsController = analyticsController;
    }

    public void trackScreen(@Nullable Activity activity, @Nullable String name) {
        mAnalyticsController.trackScreen(activity, name);
    }

    public void trackEvent(@Nullable String name) {
        mAnalyticsController.trackEvent(name);
    }

    public void trackEvent(@Nullable String name, @Nullable Bundle params) {
        mAnalyticsController.trackEvent(name, params);
    }

    public void trackEventViewItem(long id, @Nullable String name, @Nullable String category) {
        mAnalyticsController.trackEventViewItem(id, name, category);
    }

    public void trackEventViewList(@Nullable String category) {
        mAnalyticsController.trackEventViewList(category);
    }

    public void trackEventSelectById(long id, @Nullable String contentType) {
        mAnalyticsController.trackEventSelectById(id, contentType);
    }
}
