/*
 * Walks the scavenger-hunt trails, reached from the More tab. It covers the trail list, a trail's
 * stops and gallery, a stop's detail with its gallery, directions, share and check-in, and the
 * check-in's paths through location permission, distance, timeout and lifecycle changes. The
 * helpers at the end build each journey: openTrails signs a new user up and opens the list,
 * openTrail opens one trail, and askToCheckIn opens a stop and returns the check-in intent
 * unstarted, keeping the stop screen in mStop. Check-in results are then handed back to mStop with
 * returnResult, and openTrailFrom reopens the trail to read the progress now held.
 */
package com.calnolin.danapoint;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calnolin.danapoint.gallery.view.GalleryActivity;
import com.calnolin.danapoint.trailcompletion.view.TrailCompletionActivity;
import com.calnolin.danapoint.traildetail.view.TrailDetailActivity;
import com.calnolin.danapoint.trailslist.view.TrailsListActivity;
import com.calnolin.danapoint.trailstopdetail.view.CheckInActivity;
import com.calnolin.danapoint.trailstopdetail.view.StopDetailActivity;
import com.calnolin.stubs.backend.AppHost;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scavenger-hunt trails: the list, a trail and its stops, a stop's detail and the check-in. */
public class TrailsTest extends AppTest {

    /**
     * The stop screen opened by the most recent askToCheckIn, kept so that a check-in's result can
     * be delivered to the screen that asked for it; each call overwrites it, so checkInAt returns
     * the stop of its own call.
     */
    private Activity mStop;

    @Test
    public void signedInUserSeesTheTrails() {
        // Every test signs up an address of its own, so each account starts out without check-ins.
        Activity trails = openTrails("list@example.com");
        assertEquals(TrailsListActivity.class, trails.getClass());
        // All three trails must be listed; the title is passed as the assertion message, so a
        // failure names the missing one.
        for (String title : new String[]{"HARBOR HERITAGE TRAIL", "LANTERN DISTRICT STROLL", "BEACHES AND TIDE POOLS"}) {
            assertNotNull(title, find(trails.findViewById(R.id.trails_list), title));
        }
    }

    @Test
    public void trailJoinsTheHuntAndListsItsStopsAndGallery() {
        Activity trail = openTrail("trail@example.com", "HARBOR HERITAGE TRAIL");
        assertEquals(TrailDetailActivity.class, trail.getClass());
        // the hunt's tasks come only to a user who has joined it
        View remaining = trail.findViewById(R.id.trail_detail_remaining_tasks);
        // All four stops start as remaining for a new member, so progress reads 0%.
        for (String stop : new String[]{"Ocean Institute", "Baby Beach", "Heritage Park Overlook",
                "Headlands Nature Interpretive Center"}) {
            assertNotNull(stop, find(remaining, stop));
        }
        assertEquals("0%", text(trail, R.id.trail_detail_progress_percentage));

        tap(trail.findViewById(R.id.trail_detail_gallery_button));
        Activity gallery = startNextScreen();
        assertEquals(GalleryActivity.class, gallery.getClass());
        // The trail's gallery lists two images.
        assertEquals(2, ((RecyclerView) gallery.findViewById(R.id.recyclerLayout_recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void stopDetailShowsTheStopAndOpensItsGalleryDirectionsShareAndCheckIn() {
        Activity trail = openTrail("stop@example.com", "HARBOR HERITAGE TRAIL");
        tapRow(trail.findViewById(R.id.trail_detail_remaining_tasks), "Ocean Institute");
        Activity stop = startNextScreen();
        assertEquals(StopDetailActivity.class, stop.getClass());
        RecyclerView rows = stop.findViewById(R.id.activityStopDetail_recyclerView);
        assertEquals("Ocean Institute", text(stop, R.id.activityStopDetail_nameAppCompatTextView));
        assertNotNull(find(rows, "24200 Dana Point Harbor Dr"));
        assertNotNull(row(rows, "Marine science center at the west end of the harbor, with the tall ship replica moored alongside."));

        // The gallery row sits further down the list, so it is scrolled to and laid out before its
        // second image is tapped; a row not yet bound would have no child to tap.
        rows.scrollToPosition(2);
        AppHost.idle();
        tap(((RecyclerView) rows.findViewById(R.id.itemDineDetailGalleryLayout_recyclerView)).getChildAt(1));
        assertEquals(GalleryActivity.class.getName(), nextScreen().getComponent().getClassName());

        GoogleMap map = map((SupportMapFragment) ((FragmentActivity) stop).getSupportFragmentManager()
                .findFragmentById(R.id.itemDineDetailMapLayout_mapHolder));
        // The stop's map marker asks for directions as a maps URL with the stop's coordinates as
        // the destination.
        tap(map.getMarkerView(map.getMarkers().get(0)));
        assertEquals("http://maps.google.com/maps?daddr=33.461620,-117.708650", nextScreen().getDataString());

        shadowOf(stop).clickMenuItem(R.id.menuDetail_share);
        // Sharing prepares the image in the background, so that work is run before the share
        // intent is read.
        AppHost.runServices();
        Intent share = shared();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The image is attached as a content URI rather than a file path.
        assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        tap(stop.findViewById(R.id.activityStopDetail_checkInAppCompatButton));
        assertEquals(CheckInActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void sharingAStopWhoseImageIsGoneShowsTheError() {
        // This stop's image is missing, so sharing shows the whoops message and starts no screen.
        Activity trail = openTrail("gone@example.com", "BEACHES AND TIDE POOLS");
        tapRow(trail.findViewById(R.id.trail_detail_remaining_tasks), "Capistrano Beach Park");
        Activity stop = startNextScreen();
        shadowOf(stop).clickMenuItem(R.id.menuDetail_share);
        AppHost.runServices();
        assertNotNull(find(stop.findViewById(android.R.id.content), stop.getString(R.string.error_message_whoops)));
        assertNull(AppHost.nextStartedActivity());
    }

    @Test
    public void checkInAsksForTheLocationSendsItAndMarksTheStopDone() {
        Activity trail = openTrail("checkin@example.com", "HARBOR HERITAGE TRAIL");
        Intent checkInIntent = askToCheckIn(trail, "Ocean Institute");
        setDeviceLocation(33.46170, -117.70860);

        // The check-in screen is built with a controller rather than AppHost.start, so its
        // lifecycle can be driven step by step around the permission request.
        ActivityController<CheckInActivity> controller = Robolectric.buildActivity(CheckInActivity.class, checkInIntent).setup();
        AppHost.idle();
        CheckInActivity checkIn = controller.get();
        // No permission has been granted yet, so setup asks for fine location first.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION,
                shadowOf(checkIn).getLastRequestedPermission().requestedPermissions[0]);
        // the system's permission dialog pauses the screen; the user allows
        controller.pause();
        // The grant is recorded before the callback, so any later permission check agrees with it,
        // and resume follows, as it would once the system dialog closes.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        checkIn.onRequestPermissionsResult(shadowOf(checkIn).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        controller.resume();
        AppHost.waitFor("the check-in", checkIn::isFinishing);
        // RESULT_OK means the sent location was accepted.
        assertEquals(Activity.RESULT_OK, shadowOf(checkIn).getResultCode());

        // Delivering the result to the stop screen hides its check-in button.
        returnResult(mStop, checkInIntent, checkIn);
        assertEquals(View.GONE, mStop.findViewById(R.id.activityStopDetail_checkInAppCompatButton).getVisibility());
        // Reopening the trail shows the stop among the completed ones: 1 of 4 stops is 25%.
        Activity again = openTrailFrom(trail);
        assertNotNull(find(again.findViewById(R.id.trail_detail_completed_tasks), "Ocean Institute"));
        assertEquals("25%", text(again, R.id.trail_detail_progress_percentage));
    }

    @Test
    public void checkInAtTheLastStopOpensTheTrailCompletionPage() {
        Activity trail = openTrail("complete@example.com", "LANTERN DISTRICT STROLL");
        // Granting up front means no permission request interrupts the three check-ins below.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Each check-in is made at its own stop's position; only the last one completes the trail.
        checkInAt(trail, "La Plaza Park", 33.46730, -117.69725);
        checkInAt(trail, "Street of the Golden Lantern", 33.46690, -117.69870);
        Activity stop = checkInAt(trail, "Lantern Bay Park", 33.46285, -117.69520);
        // After the last stop, the stop screen finishes itself and asks for the completion page.
        assertTrue(stop.isFinishing());
        Activity completion = startNextScreen();
        assertEquals(TrailCompletionActivity.class, completion.getClass());
        assertTrue(text(completion, R.id.trail_completion_description).startsWith("You did it!\nYou checked in at every stop of this trail."));
        // The reopened trail screen now marks the whole trail as completed.
        assertEquals(View.VISIBLE, openTrailFrom(trail).findViewById(R.id.trail_detail_completed_label).getVisibility());
    }

    @Test
    public void checkInFarFromTheStopIsRefusedAndShowsItsError() {
        Activity trail = openTrail("far@example.com", "HARBOR HERITAGE TRAIL");
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // about 900 meters from the Ocean Institute, which asks for 100
        Activity stop = checkInAt(trail, "Ocean Institute", 33.46900, -117.70500);
        // A refused check-in leaves the button visible, shows the check-in error on the stop
        // screen, and keeps the stop among the remaining ones.
        assertEquals(View.VISIBLE, stop.findViewById(R.id.activityStopDetail_checkInAppCompatButton).getVisibility());
        assertNotNull(find(stop.findViewById(android.R.id.content), stop.getString(R.string.stop_detail_check_in_error)));
        assertNotNull(find(openTrailFrom(trail).findViewById(R.id.trail_detail_remaining_tasks), "Ocean Institute"));
    }

    @Test
    public void checkInWithoutAPositionInTenSecondsShowsItsError() {
        Activity trail = openTrail("nofix@example.com", "HARBOR HERITAGE TRAIL");
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // No position is simulated in this test, so the screen waits; idling the main looper for
        // ten seconds lets its timeout run.
        Intent checkInIntent = askToCheckIn(trail, "Baby Beach");
        Activity checkIn = AppHost.start(checkInIntent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(checkIn.isFinishing());
        // The timeout finishes the screen cancelled, and the stop screen then shows the same
        // check-in error as a refusal.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(checkIn).getResultCode());
        returnResult(mStop, checkInIntent, checkIn);
        assertNotNull(find(mStop.findViewById(android.R.id.content), mStop.getString(R.string.stop_detail_check_in_error)));
    }

    @Test
    public void checkInPausedBeforeAPositionStillTimesOut() {
        Activity trail = openTrail("pause@example.com", "HARBOR HERITAGE TRAIL");
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<CheckInActivity> controller =
                Robolectric.buildActivity(CheckInActivity.class, askToCheckIn(trail, "Baby Beach")).setup();
        AppHost.idle();
        // a screen drawn over it for a moment pauses it without stopping it
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(controller.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(controller.get()).getResultCode());
    }

    @Test
    public void checkInTurnedOrLeftAfterItsFixSendsItOnceAndHearsItsAnswer() {
        Activity trail = openTrail("once@example.com", "HARBOR HERITAGE TRAIL");
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Intent checkInIntent = askToCheckIn(trail, "Ocean Institute");
        setDeviceLocation(33.46170, -117.70860);
        ActivityController<CheckInActivity> controller = Robolectric.buildActivity(CheckInActivity.class, checkInIntent).setup();
        AppHost.idle();
        // with the check-in under way, the screen is turned, and the user leaves the app and comes back
        controller.recreate();
        controller.pause().stop().restart().resume();
        AppHost.idle();
        // Across a recreate and a trip to the background, exactly one service has been started, so
        // the position is sent only once.
        assertEquals(1, shadowOf(app()).getAllStartedServices().size());
        // the user leaves again, and the answer comes meanwhile
        controller.pause().stop();
        // After recreate, controller.get() is the new instance, so these checks show that the
        // answer reaches the screen that replaced the one that sent it, even while it is stopped.
        AppHost.runServices();
        assertTrue(controller.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
    }

    @Test
    public void checkInWithTheLocationPermissionRefusedSaysWhyItIsNeeded() {
        Activity trail = openTrail("denied@example.com", "HARBOR HERITAGE TRAIL");
        // Nothing is granted in this test, so the refusal leaves the screen open with the reason,
        // rather than finishing it.
        Activity checkIn = AppHost.start(askToCheckIn(trail, "Baby Beach"));
        checkIn.onRequestPermissionsResult(shadowOf(checkIn).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        AppHost.idle();
        assertNotNull(find(checkIn.findViewById(android.R.id.content), checkIn.getString(R.string.location_permission_message)));
        assertFalse(checkIn.isFinishing());
    }

    //region Helpers

    /** Opens the stop of the trail (kept in mStop) and taps its check-in; returns the check-in screen it asks for. */
    private Intent askToCheckIn(Activity trail, String stopTitle) {
        // The stop screen is started here, but the check-in intent is returned unstarted, so each
        // test can start it the way its case needs.
        tapRow(trail.findViewById(R.id.trail_detail_remaining_tasks), stopTitle);
        mStop = startNextScreen();
        tap(mStop.findViewById(R.id.activityStopDetail_checkInAppCompatButton));
        return nextScreen();
    }

    /** Checks in at a stop of the trail from the given position; returns the stop's screen with the result. */
    private Activity checkInAt(Activity trail, String stopTitle, double latitude, double longitude) {
        Intent checkInIntent = askToCheckIn(trail, stopTitle);
        setDeviceLocation(latitude, longitude);
        Activity checkIn = AppHost.start(checkInIntent);
        // Waits until the check-in finishes, whatever its result, and then hands that result to
        // the stop screen.
        AppHost.waitFor("the check-in at " + stopTitle, checkIn::isFinishing);
        returnResult(mStop, checkInIntent, checkIn);
        return mStop;
    }

    private static void setDeviceLocation(double latitude, double longitude) {
        // Simulates a fix on the shadow location manager; every caller sets it before starting the
        // check-in screen.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location(latitude, longitude));
    }

    private static Activity openTrails(String email) {
        // Signs up a new user, goes through the splash to home and the More tab's Trails row, then
        // runs the work that loads the list.
        signUp(email, "Secret123");
        tapRow(moreMenu(startFromSplash()), "Trails");
        Activity trails = startNextScreen();
        AppHost.runServices();
        return trails;
    }

    private static Activity openTrail(String email, String title) {
        Activity trails = openTrails(email);
        tapRow(trails.findViewById(R.id.trails_list), title);
        Activity trail = startNextScreen();
        // The pending work is run after the start, so the trail's stops are loaded before the
        // tests read them.
        AppHost.runServices();
        return trail;
    }

    /** Opens the trail screen anew from the intent that opened {@code trail}, as coming back to it. */
    private static Activity openTrailFrom(Activity trail) {
        // A new instance started from the same intent loads the trail again, so it shows check-ins
        // made since the first visit.
        Activity again = AppHost.start(trail.getIntent());
        AppHost.runServices();
        return again;
    }

    //endregion
}
