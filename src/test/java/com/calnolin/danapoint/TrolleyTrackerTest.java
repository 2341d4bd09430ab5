/*
 * Walks the trolley tracker as a guest: the hub, opened from the home options and from the More
 * tab, then the route list, route map, stop arrivals, service updates and content pages. Trolley
 * positions and arrival times depend on the time, so the tests that check them fix the stub
 * backend's transit clock to SATURDAY_12_04, and resetClock clears it after every test. Expected
 * times are built with localTime and compared as text.
 */
package com.calnolin.danapoint;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import com.calnolin.danapoint.content.view.ContentActivity;
import com.calnolin.danapoint.entities.RouteStopEntity;
import com.calnolin.danapoint.entities.VehicleEntity;
import com.calnolin.danapoint.entities.VisitorCenterEntity;
import com.calnolin.danapoint.listingdetail.view.ListingDetailActivity;
import com.calnolin.danapoint.trolleyroutemap.view.TrolleyRouteMapActivity;
import com.calnolin.danapoint.trolleystoplist.view.TrolleyStopsActivity;
import com.calnolin.danapoint.trolleytracker.view.TrolleyTrackerActivity;
import com.calnolin.stubs.backend.AppHost;
import com.calnolin.stubs.backend.StubBackend;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import java.text.SimpleDateFormat;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The trolley tracker: hub, routes, route map, stops and arrivals, service updates and content pages. */
public class TrolleyTrackerTest extends AppTest {

    /** A Saturday, 124 minutes after the harbor loop's service started at 10:00. */
    private static final Clock SATURDAY_12_04 = Clock.fixed(
            LocalDateTime.parse("2025-06-14T12:04").atZone(ZoneId.of("America/Los_Angeles")).toInstant(), ZoneId.of("UTC"));

    @Test
    public void hubOpensFromHomeOptionAndMoreTabColouredAsTheContentSays() {
        Activity home = startAsGuest();

        tapRow(home.findViewById(R.id.fragmentHome_optionsRecyclerView), "Trolley");
        Activity hub = startNextScreen();
        assertEquals(TrolleyTrackerActivity.class, hub.getClass());
        // Each hub row's colour comes from the content and is read from the background of the
        // title's parent view.
        assertEquals(Color.parseColor("#1E6FB8"), background(hub, "Route Information"));
        assertEquals(Color.parseColor("#E4572E"), background(hub, "Service Updates"));
        assertEquals(Color.parseColor("#2A9D8F"), background(hub, "Schedule"));

        // The same hub also opens from the More tab, with its name as the action bar title.
        Activity fromMore = openFromMore(home, "Trolley Tracker");
        assertEquals("Trolley Tracker", ((AppCompatActivity) fromMore).getSupportActionBar().getTitle());
    }

    @Test
    public void routeMapDrawsTheLapStopsArrivalsTrolleysAndTheVisitorCentre() {
        // Fixing the clock makes the positions and arrival times below exact.
        StubBackend.setTransitClock(SATURDAY_12_04);
        Activity routes = openFromHub("Route Information");
        AppHost.runServices();
        View row = row(routes.findViewById(R.id.trolley_routes_list), "Harbor & Lantern District Loop");
        // The route colour is applied to the circle as a colour filter.
        assertEquals(Color.parseColor("#0077C8"), colorOf(row.findViewById(R.id.item_trolley_routes_circle)));

        tap(row.findViewById(R.id.item_trolley_routes_map_button));
        Activity mapScreen = startNextScreen();
        assertEquals(TrolleyRouteMapActivity.class, mapScreen.getClass());
        GoogleMap map = map(mapScreen.findViewById(R.id.community_map));
        // Trolley markers arrive after the map is drawn, so the test waits until both have been
        // placed.
        AppHost.waitFor("the trolleys", () -> tagged(map, VehicleEntity.class).size() == 2);

        // The lap is the first polyline, drawn in the route colour; six markers carry stop tags.
        Polyline lap = map.getPolylines().get(0);
        assertEquals(Color.parseColor("#0077C8"), lap.getColor());
        assertEquals(18, lap.getPoints().size());
        assertEquals(6, tagged(map, RouteStopEntity.class).size());
        // 124 minutes into the service, 15 minutes apart on a 30-minute lap: at the stops of minutes 4 and 19
        List<Marker> trolleys = tagged(map, VehicleEntity.class);
        // 124 minutes is four full 30-minute laps plus 4 minutes, and the other trolley is 15
        // minutes further on, at minute 19.
        assertEquals(new LatLng(33.46861, -117.69852), trolleys.get(0).getPosition());
        assertEquals(new LatLng(33.45981, -117.70803), trolleys.get(1).getPosition());

        Marker goldenLantern = stopMarker(map, "Golden Lantern at Dana Point Harbor Dr");
        tap(map.getMarkerView(goldenLantern));
        // The stop's info window shows its next arrival after the fixed clock's time.
        assertNotNull(find(map.getInfoWindow(), "Next arrival: " + localTime("2025-06-14T12:09")));

        Marker visitorCentre = tagged(map, VisitorCenterEntity.class).get(0);
        tap(map.getMarkerView(visitorCentre));
        // The visitor centre's info window shows the title of the entity tagged on its marker.
        assertNotNull(find(map.getInfoWindow(), ((VisitorCenterEntity) visitorCentre.getTag()).getTitle()));
        tap(map.getInfoWindow());
        Intent listing = nextScreen();
        assertEquals(ListingDetailActivity.class.getName(), listing.getComponent().getClassName());
        // Tapping the info window asks for the listing detail, with the centre's listing id as an
        // extra.
        assertEquals(31000, listing.getIntExtra(ListingDetailActivity.EXTRA_LISTING_ID, 0));
    }

    @Test
    public void routeStopsOpenAStopsNextThreeArrivalsAndTheRouteMap() {
        StubBackend.setTransitClock(SATURDAY_12_04);
        Activity routes = openFromHub("Route Information");
        AppHost.runServices();
        tapRow(routes.findViewById(R.id.trolley_routes_list), "Harbor & Lantern District Loop");
        Activity stops = startNextScreen();
        assertEquals(TrolleyStopsActivity.class, stops.getClass());
        // The stop list loads in the background, and that work is run once the screen has started.
        AppHost.runServices();

        tapRow(stops.findViewById(R.id.trolley_stops_list), "Dana Wharf");
        Activity arrivals = startNextScreen();
        AppHost.runServices();
        // Laps leave every 15 minutes from 10:00; Dana Wharf is 12 minutes into the lap
        assertEquals("Dana Wharf", text(arrivals, R.id.trolley_stop_info_stop_name));
        // At 12:04 the lap that left at 12:00 has not yet reached the stop, so it arrives at
        // 12:12; the laps leaving at 12:15 and 12:30 arrive at 12:27 and 12:42.
        assertEquals(localTime("2025-06-14T12:12"), text(arrivals, R.id.trolley_stop_info_time_1));
        assertEquals(localTime("2025-06-14T12:27"), text(arrivals, R.id.trolley_stop_info_time_2));
        assertEquals(localTime("2025-06-14T12:42"), text(arrivals, R.id.trolley_stop_info_time_3));

        // The stop list's menu leads to the route map.
        shadowOf(stops).clickMenuItem(R.id.menu_item_trolley_stops_list_to_map_view);
        assertEquals(TrolleyRouteMapActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void serviceUpdatesListOpensEachUpdatesPage() {
        Activity updates = openFromHub("Service Updates");
        assertNotNull(find(updates.findViewById(R.id.service_updates_list), "Extra trolleys on festival weekends"));
        tapRow(updates.findViewById(R.id.service_updates_list), "Summer service has started");
        Activity page = startNextScreen();
        assertEquals(ContentActivity.class, page.getClass());
        assertEquals("Summer service has started", text(page, R.id.content_title));
        assertEquals("The free trolley runs every 20 minutes, 10 AM to 10 PM, Thursday to Sunday until Labor Day.",
                text(page, R.id.content_description).trim());
        assertEquals("Full schedule", text(page, R.id.content_website_button));
        // The update's website button opens its link.
        tap(page.findViewById(R.id.content_website_button));
        assertEquals("http://www.coastal-visitor.example/trolley", nextScreen().getDataString());

        // The first page is finished before the second update is opened from the same list.
        page.finish();
        tapRow(updates.findViewById(R.id.service_updates_list), "Harbor stop moved during construction");
        Activity noWebsite = startNextScreen();
        // An update with no website hides the button.
        assertEquals(View.GONE, noWebsite.findViewById(R.id.content_website_button).getVisibility());
    }

    @Test
    public void contentPagesOpenFromTheMoreTabAndTheSchedule() {
        Activity history = openFromMore(startAsGuest(), "Harbor History");
        assertEquals("Harbor History", text(history, R.id.content_title));
        assertTrue(text(history, R.id.content_description).startsWith("The harbor was carved out of the cove"));
        // A content page from the More tab shows its image and a website button.
        assertEquals(View.VISIBLE, history.findViewById(R.id.content_image).getVisibility());
        assertEquals("Visit the harbor website", text(history, R.id.content_website_button));

        Activity schedule = openFromHub("Schedule");
        assertEquals("Schedule", text(schedule, R.id.content_title));
        assertTrue(text(schedule, R.id.content_description).startsWith("Thursday and Friday: 10:00 AM - 10:00 PM"));
        tap(schedule.findViewById(R.id.content_website_button));
        assertEquals("http://www.coastal-visitor.example/trolley-map", nextScreen().getDataString());
    }

    @After
    public void resetClock() {
        // Clearing the clock after every test keeps the fixed Saturday out of the tests that don't
        // set it.
        StubBackend.setTransitClock(null);
    }

    //region Helpers

    /** Opens the trolley hub from the home screen and taps one of its items. */
    private static Activity openFromHub(String item) {
        Activity home = startAsGuest();
        tapRow(home.findViewById(R.id.fragmentHome_optionsRecyclerView), "Trolley");
        Activity hub = startNextScreen();
        tapRow(hub.findViewById(R.id.trolley_tracker_list), item);
        return startNextScreen();
    }

    /**
     * Collects the map's markers whose tag is an instance of the given type; an untagged marker
     * never matches, because isInstance is false for null.
     */
    private static List<Marker> tagged(GoogleMap map, Class<?> type) {
        List<Marker> markers = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            if (type.isInstance(marker.getTag())) {
                markers.add(marker);
            }
        }
        return markers;
    }

    private static Marker stopMarker(GoogleMap map, String name) {
        for (Marker marker : tagged(map, RouteStopEntity.class)) {
            if (((RouteStopEntity) marker.getTag()).getName().equals(name)) {
                return marker;
            }
        }
        // A missing stop fails the test with its name, rather than returning null to fail later at
        // an unclear place.
        throw new AssertionError("no stop " + name);
    }

    /** A local time of the trolley's city as the app shows it. */
    static String localTime(String dateTime) {
        // SimpleDateFormat formats the instant in the JVM's default zone, so the text matches what
        // the app shows on the same JVM, whatever that zone is.
        return new SimpleDateFormat("h:mm a").format(new Date(
                LocalDateTime.parse(dateTime).atZone(ZoneId.of("America/Los_Angeles")).toInstant().toEpochMilli()));
    }

    private static int colorOf(ImageView view) {
        // Reads the colour back from the colour filter set on the image.
        return ((PorterDuffColorFilter) view.getColorFilter()).getColor();
    }

    private static int background(Activity activity, String title) {
        View item = find(activity.findViewById(R.id.trolley_tracker_list), title);
        // The colour sits on the parent of the matching title view, as a plain colour drawable.
        return ((ColorDrawable) ((View) item.getParent()).getBackground()).getColor();
    }

    //endregion
}
