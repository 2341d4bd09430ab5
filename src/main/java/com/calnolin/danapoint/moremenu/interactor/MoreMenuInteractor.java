/*
 * Connects the more-menu presenter to the page, message and authorization controllers and to the
 * weather and user intent services. Menu items and the inbox badge are computed synchronously and
 * passed straight to the InteractorOutput. Weather loading and logout only start intent services,
 * and their outcomes come back as local broadcasts that the inner receiver turns into output
 * callbacks. Those outcomes are seen only between subscribe and unsubscribe, when the receiver is
 * registered.
 */
package com.calnolin.danapoint.moremenu.interactor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.android.core.controllers.AuthorizationController;
import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.entities.MenuEntity;
import com.calnolin.danapoint.entities.WeatherEntity;
import com.calnolin.danapoint.moremenu.MoreMenuContract;
import com.calnolin.danapoint.services.UserIntentService;
import com.calnolin.danapoint.services.WeatherIntentService;
import com.calnolin.danapoint.utils.DanaPoint;
import com.calnolin.models.CMSPage;

import java.util.ArrayList;
import java.util.List;

import net.tribe7.common.collect.Lists;

public class MoreMenuInteractor implements MoreMenuContract.Interactor {
    /**
     * Maps each known broadcast action to one output callback and ignores any other action; it
     * runs only while registered by subscribe.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without an intent or action cannot be matched to any branch, so it is
            // dropped.
            if (intent == null || intent.getAction() == null) return;

            String action = intent.getAction();
            if (action.equals("BROADCAST_ACTION_GET_WEATHER_SUCCESS")) {
                WeatherEntity entity = intent.getParcelableExtra("BROADCAST_EXTRA_WEATHER");
                // For city X, region Y, description Sunny and current 72, the text is "X, Y |
                // Sunny 72°".
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(entity.getCity())
                        .append(", ")
                        .append(entity.getRegion())
                        .append(" | ")
                        .append(entity.getTodayDescription())
                        .append(" ")
                        .append(entity.getTodayCurrent())
                        .append("°");

                interactorOutput.onLoadWeatherSuccess(stringBuilder.toString());
            } else if (action.equals("BROADCAST_ACTION_GET_WEATHER_NETWORK_ERROR")) {
                // The network, server and unknown error branches all report null, so the presenter
                // passes null text to the view's showWeather.
                interactorOutput.onLoadWeatherError(null);
            } else if (action.equals("BROADCAST_ACTION_GET_WEATHER_SERVER_ERROR")) {
                interactorOutput.onLoadWeatherError(null);
            } else if (action.equals("BROADCAST_ACTION_GET_WEATHER_UNKNOWN_ERROR")) {
                interactorOutput.onLoadWeatherError(null);
            } else if (action.equals("BROADCAST_ACTION_LOG_OUT")) {
                // Logout completion is reported only when this broadcast arrives while the
                // receiver is registered.
                interactorOutput.onLogoutSuccess();
            }
        }
    };

    private Context context;
    private CustomPagesController pagesController;
    private MessagesController messagesController;
    private AuthorizationController authorizationController;
    /**
     * Receives every result from this class; the presenter passes itself here.
     */
    private MoreMenuContract.InteractorOutput interactorOutput;

    public MoreMenuInteractor(Context context, CustomPagesController pagesController, MessagesController messagesController,
                              AuthorizationController authorizationController, MoreMenuContract.InteractorOutput interactorOutput) {
        this.context = context;
        this.pagesController = pagesController;
        this.messagesController = messagesController;
        this.authorizationController = authorizationController;
        this.interactorOutput = interactorOutput;
    }

    @Override
    public void subscribe() {
        // Register for special broadcasts
        IntentFilter statusIntentFilter = new IntentFilter();
        // These action strings must match the ones compared in onReceive, because an action left
        // out of the filter never reaches the receiver.
        statusIntentFilter.addAction("BROADCAST_ACTION_GET_WEATHER_SUCCESS");
        statusIntentFilter.addAction("BROADCAST_ACTION_GET_WEATHER_NETWORK_ERROR");
        statusIntentFilter.addAction("BROADCAST_ACTION_GET_WEATHER_SERVER_ERROR");
        statusIntentFilter.addAction("BROADCAST_ACTION_GET_WEATHER_UNKNOWN_ERROR");
        statusIntentFilter.addAction("BROADCAST_ACTION_LOG_OUT");
        // Local broadcasts stay inside the app process; each registration here must be paired with
        // unsubscribe on the same context.
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, statusIntentFilter);
    }

    @Override
    public void unsubscribe() {
        // After this, weather results and logout broadcasts that arrive later are no longer
        // delivered to the output.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void loadInboxBadge() {
        // The unread count is narrowed to int, and a count of zero or less goes to the empty-badge
        // callback.
        int totalUnreadNotifications = (int) messagesController.getTotalUnreadNotifications();
        if (totalUnreadNotifications > 0) {
            interactorOutput.onLoadInboxBadgeLoaded(totalUnreadNotifications);
        } else {
            interactorOutput.onLoadInboxBadgeLoadedEmpty();
        }
    }

    @Override
    public void loadMenuItems() {
        CMSPage more = pagesController.getMoreMenu();
        // The login state goes out with the items, so the view can show login-dependent entries.
        boolean isLoggedIn = authorizationController.isLoggedIn();
        interactorOutput.onMenuItemsLoaded(getEntries(more), isLoggedIn);
    }

    @Override
    public void loadWeather() {
        // Only starts the request; the result arrives later as a broadcast, so subscribe must
        // already be in effect for it to be seen.
        WeatherIntentService.Builder.newGetWeatherBuilder(context)
                .addZipCode(DanaPoint.ZIP_CODE)
                .buildAndStart();
    }

    @Override
    public void logout() {
        // No result is returned here; completion depends on a BROADCAST_ACTION_LOG_OUT broadcast
        // arriving while subscribed.
        UserIntentService.Builder.newLogOutBuilder(context)
                .buildAndRun();
    }

    private List<MenuEntity> getEntries(CMSPage more) {
        // A missing root page yields an empty list rather than an error.
        if (more == null) return new ArrayList<>(0);
        List<CMSPage> pages = pagesController.getChildren(more);
        List<MenuEntity> entries = new ArrayList<>(pages.size());
        for (CMSPage page : pages) {
            entries.add(new MenuEntity(page.getPageId(), page.getPageName(), page.getPageData(),
                    page.getRssLink(), page.getBackgroundImage(), page.getButtonImage(),
                    page.getImageCaption(), page.getPageRedirect()));
        }
        // Returns a new list holding the same entries.
        return Lists.newArrayList(entries);
    }
}
