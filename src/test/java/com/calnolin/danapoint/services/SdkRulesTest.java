/*
 * Checks SDK rules through the app's services and injected controllers, reading outcomes from the
 * app's own signals. These signals are local broadcasts captured by listen for the weather
 * service, an exception from the scavenger tasks controller, and the events Firebase Analytics
 * logged. Each weather test listens for all four outcome actions of its request, so a list holding
 * only the server error shows that no success or other error was broadcast.
 */
package com.calnolin.danapoint.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.android.analytics.interfaces.AnalyticsController;
import com.calnolin.android.scavengerhunt.exceptions.UnauthorizedException;
import com.calnolin.android.scavengerhunt.models.GeoPosition;
import com.calnolin.android.scavengerhunt.models.ScavengerHunt;
import com.calnolin.android.scavengerhunt.models.Task;
import com.calnolin.danapoint.AppTest;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.stubs.backend.AppHost;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

/**
 * Rules and error paths of the SDKs the More tab's jobs and the trails rest on, through the controllers the
 * app's Dagger graph injects into its services, against the stub backend.
 */
public class SdkRulesTest extends AppTest {

    @Test
    public void weatherOfAnUnknownZipIsAServerError() {
        // The receiver is registered before the request starts, so no broadcast is missed.
        List<String> results = listen(WeatherIntentService.BROADCAST_ACTION_GET_WEATHER_SUCCESS,
                WeatherIntentService.BROADCAST_ACTION_GET_WEATHER_NETWORK_ERROR,
                WeatherIntentService.BROADCAST_ACTION_GET_WEATHER_SERVER_ERROR,
                WeatherIntentService.BROADCAST_ACTION_GET_WEATHER_UNKNOWN_ERROR);
        // The request is only queued here; runServices runs it and the broadcast follows.
        WeatherIntentService.Builder.newGetWeatherBuilder(app()).addZipCode(99999).buildAndStart();
        AppHost.runServices();
        assertEquals(listOf(WeatherIntentService.BROADCAST_ACTION_GET_WEATHER_SERVER_ERROR), results);
    }

    @Test
    public void marineForecastFarFromEverySpotIsAServerError() {
        List<String> results = listen(WeatherIntentService.BROADCAST_ACTION_GET_MARINE_WEATHER_SUCCESS,
                WeatherIntentService.BROADCAST_ACTION_GET_MARINE_WEATHER_NETWORK_ERROR,
                WeatherIntentService.BROADCAST_ACTION_GET_MARINE_WEATHER_SERVER_ERROR,
                WeatherIntentService.BROADCAST_ACTION_GET_MARINE_WEATHER_UNKNOWN_ERROR);
        // The marine request takes its position from the builder and runs when services are run.
        WeatherIntentService.Builder.newGetMarineWeatherBuilder(app()).addLatitude(21.28).addLongitude(-157.83)
                .buildAndStart();
        AppHost.runServices();
        assertEquals(listOf(WeatherIntentService.BROADCAST_ACTION_GET_MARINE_WEATHER_SERVER_ERROR), results);
    }

    @Test
    public void checkInBeforeJoiningIsRefused() throws Exception {
        // Signed in, but the hunt was never joined; the hunt and task carry ids only, with empty
        // or zero fields.
        signUp("hunter@example.com", "Secret123");
        TrailsIntentService service = Robolectric.buildService(TrailsIntentService.class).create().get();
        try {
            service.mScavengerTasksController.finishCheckInTask(new ScavengerHunt(101, null, null, false, 0, 0, null),
                    new Task(1011, 0, null, false, null, null, null, null), new GeoPosition(33.46162, -117.70865));
            fail("Check-in accepted");
        } catch (UnauthorizedException expected) {
            // the trail screens join a hunt before its stops are shown
        }
    }

    @Test
    public void analyticsPassesOnValidEventsOnly() {
        AnalyticsController analytics = InjectorUtils.getInjector(app()).getAnalyticsController();
        // Two calls are dropped: the name with spaces, and the view item with a null last
        // argument. The share event and the select by id pass, and the select is logged as
        // select_content.
        analytics.trackEvent("not a name");
        analytics.trackEventViewItem(7, "Harbor", null);
        analytics.trackEvent("share");
        analytics.trackEventSelectById(7, "open_website");
        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(app()).getLoggedEvents();
        assertEquals("[share, select_content]", names(events));
        // The select_content event is second, and its numeric id is logged as the string "7".
        Bundle selected = events.get(1).params;
        assertEquals("7", selected.getString("item_id"));
        assertEquals("open_website", selected.getString("content_type"));
    }

    /** The actions of the app's local broadcasts of the given actions, as they arrive. */
    private static List<String> listen(String... actions) {
        // The returned list is filled by the receiver as broadcasts arrive, so callers read it
        // after running services.
        final List<String> received = new ArrayList<>();
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        LocalBroadcastManager.getInstance(app()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getAction());
            }
        }, filter);
        return received;
    }

    /**
     * A fixed-size list, compared by value with the received one.
     */
    private static List<String> listOf(String... items) {
        return java.util.Arrays.asList(items);
    }

    private static String names(List<FirebaseAnalytics.Event> events) {
        List<String> names = new ArrayList<>();
        for (FirebaseAnalytics.Event event : events) {
            names.add(event.name);
        }
        // Gives the names in logged order, as "[share, select_content]".
        return names.toString();
    }
}
