/*
 * Tests listing browsing. This covers the Dine and Play category tabs, and a category's list
 * sorted by distance. It also covers that category's map with parking pins and a card carousel,
 * the sub-category chips and the filters screen. The UI tests move between screens through
 * nextScreen and startNextScreen and wait on asynchronous loads with AppHost.waitFor. Where a
 * child screen must hand its result back, they keep the request intent for returnResult. The last
 * test checks CustomListingController's sort and radius cut from a fixed harbor location, with no
 * UI.
 */
package com.calnolin.danapoint.browse;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.controllers.CustomListingController;
import com.calnolin.danapoint.homecontainer.view.HomeActivity;
import com.calnolin.danapoint.listingdetail.view.ListingDetailActivity;
import com.calnolin.danapoint.models.ListingMileModel;
import com.calnolin.stubs.backend.AppHost;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Dine and Play tabs, a category's listings as list and map, and their filters. */
public class ListingsTest extends BrowseTest {

    /**
     * Nine restaurants, nearest to the harbor first, in the order that both the All Restaurants
     * list and the controller are expected to return; the map test also uses the size.
     */
    private static final List<String> RESTAURANTS_BY_DISTANCE = Arrays.asList("Harborline Fish Grill",
            "Tidewater Chowder House", "Pelican Pier Oyster Bar", "Casa Marea Cantina", "Lantern Street Bakery",
            "Sunrise Bluff Cafe", "The Headlands Table", "Seacliff Steak & Vine", "Baja Point Taqueria");

    @Test
    public void dineAndPlayTabsShowTheirCategoriesAndOpenACategorysListings() {
        // Skips sign-in, then builds home from the next intent through an ActivityController so
        // the test can drive its lifecycle later.
        tap(startFromSplash().findViewById(R.id.activityLogin_skipThisFontButton));
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, nextScreen()).setup();
        HomeActivity home = controller.get();
        tap(home.findViewById(R.id.menuHomeBottom_option3));
        assertEquals(Arrays.asList("Seafood", "Cafes & Breakfast", "Mexican", "Fine Dining", "All Restaurants"),
                texts(frame(home), R.id.itemCategory_titleAppCompatTextView));
        tap(home.findViewById(R.id.menuHomeBottom_option4));
        List<String> play = Arrays.asList("Whale Watching", "Surf & Paddle", "Sport Fishing", "Arts & Culture", "All Activities");
        assertEquals(play, texts(frame(home), R.id.itemCategory_titleAppCompatTextView));

        tapRow(frame(home), R.id.itemCategory_titleAppCompatTextView, "Whale Watching");
        Activity listings = startNextScreen();
        assertEquals("Whale Watching", ((Toolbar) listings.findViewById(R.id.toolbar)).getTitle());
        waitForText(listings.getWindow().getDecorView(), R.id.itemListLayout_nameTextView);
        assertEquals(Arrays.asList("Blue Horizon Whale Tours", "Gray Whale Safari Catamaran"),
                texts(listings.getWindow().getDecorView(), R.id.itemListLayout_nameTextView));

        // Back from the listings, home still shows the Play tab
        controller.pause().stop().restart().start().resume();
        // Lets work posted during resume finish before the list is read again.
        AppHost.idle();
        assertEquals(play, texts(frame(home), R.id.itemCategory_titleAppCompatTextView));
    }

    @Test
    public void aCategorysListingsByDistanceAsListAndMapWithParking() {
        HomeActivity home = startAsGuest();
        tap(home.findViewById(R.id.menuHomeBottom_option3));
        tapRow(frame(home), R.id.itemCategory_titleAppCompatTextView, "All Restaurants");
        Activity listings = startNextScreen();
        View screen = listings.getWindow().getDecorView();
        waitForText(screen, R.id.itemListLayout_nameTextView);
        assertEquals(RESTAURANTS_BY_DISTANCE, texts(screen, R.id.itemListLayout_nameTextView));
        // The first and last rows bound the distance labels, which show one decimal and " mi".
        assertEquals("0.1 mi", texts(screen, R.id.itemListLayout_millageTextView).get(0));
        assertEquals("1.1 mi", texts(screen, R.id.itemListLayout_millageTextView).get(8));

        ((TabLayout) listings.findViewById(R.id.activityFiltersContainer_tabLayout)).getTabAt(1).select();
        View map = listings.findViewById(R.id.fragmentMapContainer_mapFragmentContainer);
        // the listings and the parking pins come from two loaders: wait for both
        AppHost.waitFor("the listings and the parking pins", () -> markers(map).size() == RESTAURANTS_BY_DISTANCE.size() + 3);
        List<String> markers = new ArrayList<>(RESTAURANTS_BY_DISTANCE);
        markers.addAll(Arrays.asList("P", "P", "P"));
        assertEquals(markers.size(), markers(map).size());
        // The size check together with containsAll fixes the contents but not the marker order;
        // the three "P" entries matter only through the size.
        assertTrue(markers(map).containsAll(markers));
        // The carousel starts with the nearest; a marker tap shows its card, a second tap its detail
        ViewPager carousel = listings.findViewById(R.id.fragmentMapContainer_wrapContentViewPager);
        assertEquals("Harborline Fish Grill", cardName(carousel));
        // A first tap on a marker moves the carousel to that listing's card. A second tap on the
        // same marker launches its detail with listing id 40106.
        tap(marker(map, "Casa Marea Cantina"));
        assertEquals("Casa Marea Cantina", cardName(carousel));
        tap(marker(map, "Casa Marea Cantina"));
        Intent detail = AppHost.nextStartedActivity();
        assertEquals(ListingDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(40106, detail.getIntExtra(ListingDetailActivity.EXTRA_LISTING_ID, -1));
        // A parking pin opens its own detail, where a favourite comes back to the map
        tap(marker(map, "P"));
        // The block runs in the parking detail and toggles a favourite there. Once its result
        // comes back, the carousel must still show the card chosen before.
        AppHost.runForResult(listings, parking -> {
            // Which of the three parking pins gets tapped is not fixed, so any of their three ids
            // is accepted.
            assertTrue(Arrays.asList(40901, 40902, 40903).contains(parking.getIntent().getIntExtra(ListingDetailActivity.EXTRA_LISTING_ID, -1)));
            tap(parking.findViewById(R.id.activityDetail_favoriteFAB));
            AppHost.runServices();
        });
        assertEquals("Casa Marea Cantina", cardName(carousel));
    }

    @Test
    public void subCategoryChipsAndTheFiltersScreenNarrowTheListings() {
        Activity parks = openFromMore(startAsGuest(), "Parks & Beaches");
        View screen = parks.getWindow().getDecorView();
        // Waits until the chips load; their order is Beaches, Parks, Nature Trails.
        waitForText(screen, R.id.itemFilterLayout_filterAppCompatCheckBox);
        assertEquals(Arrays.asList("Beaches", "Parks", "Nature Trails"), texts(screen, R.id.itemFilterLayout_filterAppCompatCheckBox));
        tap(find(screen, R.id.itemFilterLayout_filterAppCompatCheckBox, "Parks"));
        // Checking Parks should narrow the list to two rows. The count is polled because the list
        // reloads asynchronously.
        AppHost.waitFor("the parks", () -> texts(screen, R.id.itemListLayout_nameTextView).size() == 2);
        assertEquals(Arrays.asList("Lantern Bay Park", "Headlands Conservation Park"), texts(screen, R.id.itemListLayout_nameTextView));

        // More filters: beaches too, within a mile
        tap(find(screen, R.id.itemMoreFilterLayout_moreAppCompatCheckBox, "More"));
        // The request intent is kept so returnResult can deliver the filters screen's choice back
        // to the parks screen.
        Intent request = nextScreen();
        Activity filters = AppHost.start(request);
        View filtersScreen = filters.getWindow().getDecorView();
        waitForText(filtersScreen, R.id.itemFiltersSubcategoriesLayout_titleAppCompatTextView);
        tap(filters.findViewById(R.id.itemFiltersDistance_radio3AppCompatRadioButton));
        // Nature Trails is checked so that the reset below has a checked last item to clear.
        tap(subCategory(filtersScreen, "Nature Trails"));
        // The reset clears every sub-category, the last one too
        tap(filters.findViewById(R.id.itemFiltersSubcategoriesHeader_resetAppCompatTextView));
        for (String subCategory : Arrays.asList("Beaches", "Parks", "Nature Trails")) {
            assertFalse(subCategory, subCategory(filtersScreen, subCategory).isChecked());
        }
        // After the reset only Parks and Beaches are checked, together with the distance option
        // picked above, when apply is pressed.
        tap(subCategory(filtersScreen, "Parks"));
        tap(subCategory(filtersScreen, "Beaches"));
        shadowOf(filters).clickMenuItem(R.id.menuFilters_apply);
        returnResult(parks, request, filters);
        // Three rows are expected, with the beach placed between the two parks.
        AppHost.waitFor("parks and beaches within a mile", () -> texts(screen, R.id.itemListLayout_nameTextView).size() == 3);
        assertEquals(Arrays.asList("Lantern Bay Park", "Doheny State Beach", "Headlands Conservation Park"),
                texts(screen, R.id.itemListLayout_nameTextView));
    }

    @Test
    public void listingsAreSortedByDistanceAndCutAtTheRadiusWithoutParking() {
        startFromSplash();
        // Built straight over the listing repository, so the sort and the radius are checked
        // without any screen.
        CustomListingController listings = new CustomListingController(db().getListingRepository());
        android.location.Location harbor = new android.location.Location("gps");
        harbor.setLatitude(HARBOR_LATITUDE);
        harbor.setLongitude(HARBOR_LONGITUDE);
        // Radius 0 returns the whole category in distance order. Radius 0.3 keeps only the first
        // three rows, which fits the first row at 0.1 mi and the ninth at 1.1 mi.
        assertEquals(RESTAURANTS_BY_DISTANCE, names(listings.findByRssLink(harbor, "listings://?CategoryID=1780", 0)));
        assertEquals(RESTAURANTS_BY_DISTANCE.subList(0, 3), names(listings.findByRssLink(harbor, "listings://?CategoryID=1780", 0.3)));
        // Every active listing but the 3 parking lots
        assertEquals(37, listings.findByRssLink(harbor, "listings://", 0).size());
    }

    /**
     * Maps each result to its listing title, keeping the order so sort order can be compared.
     */
    private static List<String> names(List<ListingMileModel> listings) {
        List<String> names = new ArrayList<>();
        for (ListingMileModel listing : listings) {
            names.add(listing.getListing().getTitle());
        }
        return names;
    }

    /**
     * Finds the sub-category title by its text, then the checkable item in the same parent row, so
     * the lookup does not depend on row position.
     */
    private static CompoundButton subCategory(View filters, String name) {
        return ((View) find(filters, R.id.itemFiltersSubcategoriesLayout_titleAppCompatTextView, name).getParent())
                .findViewById(R.id.itemFiltersSubcategoriesLayout_item);
    }
}
