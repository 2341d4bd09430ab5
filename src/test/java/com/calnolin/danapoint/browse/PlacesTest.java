/*
 * Tests the hotel, recreation and beach-access screens reached from the More tab. Each test opens
 * a list, then opens one row's detail, and checks the amenities or parking shown there. Lists load
 * asynchronously, so each list assertion waits for text first. Each detail screen is started from
 * the intent that the row tap produced.
 */
package com.calnolin.danapoint.browse;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.hotelsdetail.view.HotelDetailActivity;
import com.calnolin.danapoint.recreationdetail.view.RecreationDetailActivity;
import com.calnolin.stubs.backend.AppHost;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Hotels, recreation and coastal access points, from the More tab. */
public class PlacesTest extends BrowseTest {

    @Test
    public void hotelsAsListAndMapAndAHotelsDetailWithItsAmenities() {
        Activity hotels = openFromMore(startAsGuest(), "Hotels");
        View screen = hotels.getWindow().getDecorView();
        waitForText(screen, R.id.itemListLayout_nameTextView);
        assertEquals(Arrays.asList("Harbor Lantern Inn", "Bluffside Resort & Spa", "Doheny Beach Motel", "Monarch Cove Resort"),
                texts(screen, R.id.itemListLayout_nameTextView));
        ((TabLayout) hotels.findViewById(R.id.activityFiltersContainer_tabLayout)).getTabAt(1).select();
        View map = hotels.findViewById(R.id.fragmentMapContainer_mapFragmentContainer);
        // Four hotels plus three parking pins. Polling the count waits until both the hotels and
        // the parking are on the map.
        AppHost.waitFor("the hotels and parking on the map", () -> markers(map).size() == 4 + 3);
        assertTrue(markers(map).contains("Monarch Cove Resort"));

        tapRow(screen, R.id.itemListLayout_nameTextView, "Bluffside Resort & Spa");
        Activity detail = startNextScreen();
        // A hotel row opens HotelDetailActivity, and its amenity rows are read below.
        assertEquals(HotelDetailActivity.class, detail.getClass());
        View hotel = detail.getWindow().getDecorView();
        assertEquals("Bluffside Resort & Spa", texts(hotel, R.id.activityDetail_name).get(0));
        assertEquals(Arrays.asList("Ocean view", "Spa", "Pool", "Free Wi-Fi"),
                texts(hotel, R.id.itemDineDetailAmenitiesLayout_titleAppCompatTextView));
    }

    @Test
    public void recreationCategoriesACategorysListAndARecreationDetail() {
        Activity categories = openFromMore(startAsGuest(), "Recreation");
        View screen = categories.getWindow().getDecorView();
        // The recreation categories are read without a wait, so they are expected to show as soon
        // as the screen starts.
        assertEquals(Arrays.asList("Sports Fields", "Tennis & Pickleball", "Community Centers", "Nature Trails"),
                texts(screen, R.id.itemCategory_titleAppCompatTextView));
        tapRow(screen, R.id.itemCategory_titleAppCompatTextView, "Sports Fields");
        Activity fields = startNextScreen();
        waitForText(fields.getWindow().getDecorView(), R.id.itemListLayout_nameTextView);
        assertEquals(Collections.singletonList("Sports Park Fields"), texts(fields.getWindow().getDecorView(), R.id.itemListLayout_nameTextView));
        tapRow(fields.getWindow().getDecorView(), R.id.itemListLayout_nameTextView, "Sports Park Fields");
        Activity detail = startNextScreen();
        // Recreation listings open RecreationDetailActivity, whose amenities use the same row ids
        // as the hotel detail's.
        assertEquals(RecreationDetailActivity.class, detail.getClass());
        assertEquals(Arrays.asList("Restrooms", "Lights", "Playground"),
                texts(detail.getWindow().getDecorView(), R.id.itemDineDetailAmenitiesLayout_titleAppCompatTextView));
    }

    @Test
    public void coastalAccessPointsByDistanceAndAnAccessPointsParking() {
        Activity access = openFromMore(startAsGuest(), "Beach Access");
        View screen = access.getWindow().getDecorView();
        waitForText(screen, R.id.itemListLayout_nameTextView);
        assertEquals(Arrays.asList("Lantern Stairway to the Harbor", "Strands Beach Access", "Capistrano Beach Park Access",
                "Salt Creek Trail Access"), texts(screen, R.id.itemListLayout_nameTextView));
        tapRow(screen, R.id.itemListLayout_nameTextView, "Strands Beach Access");
        View detail = startNextScreen().getWindow().getDecorView();
        assertEquals("Strands Beach Access", texts(detail, R.id.activityDetail_name).get(0));
        // The parking section shows the lot, the time limit and the rate, each as a single row,
        // and the description carries the stall count.
        assertEquals(Collections.singletonList("Selva Rd lot"), texts(detail, R.id.itemDineDetailParkingLayout_titleAppCompatTextView));
        assertEquals(Collections.singletonList("No limit"), texts(detail, R.id.item_detail_parking_time_limit_title));
        assertEquals(Collections.singletonList("$1 per hour"), texts(detail, R.id.item_detail_parking_rates_title));
        assertTrue(texts(detail, R.id.itemDineDetailDescriptionLayout_descriptionAppCompatTextView).get(0).contains("120 stalls"));
    }
}
