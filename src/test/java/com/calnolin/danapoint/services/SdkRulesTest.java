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
import com.calnolin.danapoint.entities.StayConnectedEntity;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.stubs.backend.AppHost;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Rules and error paths of the SDKs the More tab's jobs and the trails rest on, through the controllers the
 * app's Dagger graph injects into its services, against the stub backend.
 */
public class SdkRulesTest extends AppTest {

    @Test
    public void weatherOfAnUnknownZipIsAServerError() {
        List<String> results = listen(WeatherIntentService.BROADCAST_ACTION_GET_WEATHER_SUCCESS,
                WeatherIntentService.BROADCAST_ACTION_GET_WEATHER_NETWORK_ERROR,
                WeatherIntentService.BROADCAST_ACTION_GET_WEATHER_SERVER_ERROR,
                WeatherIntentService.BROADCAST_ACTION_GET_WEATHER_UNKNOWN_ERROR);
        WeatherIntentService.Builder.newGetWeatherBuilder(app()).addZipCode(99999).buildAndStart();
        AppHost.runServices();
        assertEquals(listOf(WeatherIntentService.BROADCAST_ACTION_GET_WEATHER_SERVER_ERROR), results);
    }

    @Test
    public void marineForecastOfTheNearestSpotAndNoneFarFromEverySpot() {
        List<String> results = listen(WeatherIntentService.BROADCAST_ACTION_GET_MARINE_WEATHER_SUCCESS,
                WeatherIntentService.BROADCAST_ACTION_GET_MARINE_WEATHER_NETWORK_ERROR,
                WeatherIntentService.BROADCAST_ACTION_GET_MARINE_WEATHER_SERVER_ERROR,
                WeatherIntentService.BROADCAST_ACTION_GET_MARINE_WEATHER_UNKNOWN_ERROR);
        WeatherIntentService.Builder.newGetMarineWeatherBuilder(app()).addLatitude(33.47).addLongitude(-117.72)
                .buildAndStart();
        WeatherIntentService.Builder.newGetMarineWeatherBuilder(app()).addLatitude(21.28).addLongitude(-157.83)
                .buildAndStart();
        AppHost.runServices();
        assertEquals(listOf(WeatherIntentService.BROADCAST_ACTION_GET_MARINE_WEATHER_SUCCESS,
                WeatherIntentService.BROADCAST_ACTION_GET_MARINE_WEATHER_SERVER_ERROR), results);
    }

    @Test
    public void formEntryWithoutARequiredFieldIsAnError() {
        List<String> results = listen(StayConnectedIntentService.BROADCAST_ACTION_SUBMIT_FORM_SUCCESS,
                StayConnectedIntentService.BROADCAST_ACTION_SUBMIT_FORM_NETWORK_ERROR,
                StayConnectedIntentService.BROADCAST_ACTION_SUBMIT_FORM_SERVER_ERROR,
                StayConnectedIntentService.BROADCAST_ACTION_SUBMIT_FORM_UNKNOWN_ERROR);
        // A blank last name, which the form's own checks would stop before sending
        StayConnectedIntentService.Builder.newInstance(app()).addEntity(new StayConnectedEntity("Marina", " ",
                "marina@example.com", "marina@example.com", true, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, true)).buildAndStart();
        AppHost.runServices();
        assertEquals(listOf(StayConnectedIntentService.BROADCAST_ACTION_SUBMIT_FORM_UNKNOWN_ERROR), results);
        assertEquals(0, backend("forms.aspx?fn=getEntries&DomainId=2163&FormId=104").getAsJsonArray().size());
    }

    @Test
    public void checkInIsRefusedBeforeJoiningAndOutsideTheGeofence() throws Exception {
        signUp("hunter@example.com", "Secret123");
        TrailsIntentService service = Robolectric.buildService(TrailsIntentService.class).create().get();
        ScavengerHunt hunt = new ScavengerHunt(101, null, null, false, 0, 0, null);
        Task stop = new Task(1011, 0, null, false, null, null, null, null);
        GeoPosition atStop = new GeoPosition(33.46162, -117.70865);
        assertCheckInRefused(service, hunt, stop, atStop,
                "You have not joined the scavenger hunt Harbor Heritage Trail");
        service.mScavengerHuntController.joinScavengerHunt(hunt);
        assertCheckInRefused(service, hunt, stop, new GeoPosition(33.4700, -117.7000),
                " meters from Ocean Institute: check in within 100 meters of it");
        assertFalse(service.mScavengerTasksController.finishCheckInTask(hunt, stop, atStop).isScavengerHuntCompleted());
    }

    @Test
    public void analyticsPassesOnValidEventsOnly() {
        AnalyticsController analytics = InjectorUtils.getInjector(app()).getAnalyticsController();
        analytics.trackEvent("not a name");
        analytics.trackEventViewItem(7, "Harbor", null);
        analytics.trackEvent("share");
        analytics.trackEventSelectById(7, "open_website");
        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(app()).getLoggedEvents();
        assertEquals("[share, select_content]", names(events));
        Bundle selected = events.get(1).params;
        assertEquals("7", selected.getString("item_id"));
        assertEquals("open_website", selected.getString("content_type"));
    }

    private static void assertCheckInRefused(TrailsIntentService service, ScavengerHunt hunt, Task stop,
                                             GeoPosition position, String message) {
        try {
            service.mScavengerTasksController.finishCheckInTask(hunt, stop, position);
            fail("Check-in accepted");
        } catch (UnauthorizedException e) {
            assertTrue(e.getError().getMessage(), e.getError().getMessage().endsWith(message));
        }
    }

    /** The actions of the app's local broadcasts of the given actions, as they arrive. */
    private static List<String> listen(String... actions) {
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

    private static List<String> listOf(String... items) {
        return java.util.Arrays.asList(items);
    }

    private static String names(List<FirebaseAnalytics.Event> events) {
        List<String> names = new ArrayList<>();
        for (FirebaseAnalytics.Event event : events) {
            names.add(event.name);
        }
        return names.toString();
    }
}
