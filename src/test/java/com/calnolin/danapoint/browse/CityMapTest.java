/*
 * Drives the map tab as a guest from the home screen's second bottom option, starting from the
 * harbor location the base class sets. It checks the carousel, markers and detail intent, then
 * favouriting from a card, a sub-category chip and the filters screen. Each step acts on the state
 * the step before left, so the order matters. Every marker count adds the 3 untitled parking pins,
 * which markers() reports as "P", to the listings shown.
 */
package com.calnolin.danapoint.browse;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.homecontainer.view.HomeActivity;
import com.calnolin.danapoint.listingdetail.view.ListingDetailActivity;
import com.calnolin.stubs.backend.AppHost;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The city map tab. */
public class CityMapTest extends BrowseTest {

    @Test
    public void mapTabShowsEveryListingAndParkingAFavouriteFromACardAndFilters() {
        // The steps and counts depend on the stub backend's data and the harbor location, so a
        // change to either moves every number below.
        HomeActivity home = startAsGuest();
        tap(home.findViewById(R.id.menuHomeBottom_option2));
        View map = home.findViewById(R.id.fragmentHomeMap_mapFragmentContainer);
        ViewPager carousel = home.findViewById(R.id.fragmentHomeMap_wrapContentViewPager);
        // Once located, the carousel starts with the nearest listing
        AppHost.waitFor("the nearest listing first", () -> card(carousel) != null
                && "Harbor Kite & Toy".equals(cardName(carousel)) && markers(map).size() == 37 + 3);
        // Every active listing but the parking lots, and the 3 parking pins
        assertEquals(37 + 3, markers(map).size());
        assertEquals(3, Collections.frequency(markers(map), "P"));
        // marker() finds the pin by title and taps the view the map gives for it; the carousel
        // must then turn to that listing's card.
        tap(marker(map, "Ocean Institute"));
        assertEquals("Ocean Institute", cardName(carousel));
        tap(card(carousel).findViewById(R.id.fragmentMapCarousel_master));
        // Tapping the card body starts the detail screen; -1 is the default, so a missing listing
        // id extra fails the check.
        assertEquals(40206, AppHost.nextStartedActivity().getIntExtra(ListingDetailActivity.EXTRA_LISTING_ID, -1));

        // Favourite from the card
        tap(card(carousel).findViewById(R.id.fragmentMapCarousel_favoriteIconButton));
        assertTrue(listing(40206).isFavorite());

        // A sub-category chip keeps its listings (and the parking)
        View screen = home.getWindow().getDecorView();
        tap(find(screen, R.id.itemFilterLayout_filterAppCompatCheckBox, "Mexican"));
        // Waited for rather than asserted at once, since the markers update after the chip; 2
        // restaurants plus 3 parking pins make 5.
        AppHost.waitFor("the Mexican restaurants", () -> markers(map).size() == 2 + 3);
        assertTrue(markers(map).containsAll(Arrays.asList("Casa Marea Cantina", "Baja Point Taqueria")));

        // The filters screen: any sub-category, within half a mile
        tap(find(screen, R.id.itemMoreFilterLayout_moreAppCompatCheckBox, "More"));
        Intent request = nextScreen();
        // The filters screen is started from the captured request so its result can be handed back
        // to the home screen through returnResult.
        android.app.Activity filters = AppHost.start(request);
        waitForText(filters.getWindow().getDecorView(), R.id.itemFiltersSubcategoriesLayout_titleAppCompatTextView);
        // Reset clears the sub-category selection, so no sub-category narrows the set, and the
        // second distance radio button sets the half-mile bound.
        tap(filters.findViewById(R.id.itemFiltersSubcategoriesHeader_resetAppCompatTextView));
        tap(filters.findViewById(R.id.itemFiltersDistance_radio2AppCompatRadioButton));
        shadowOf(filters).clickMenuItem(R.id.menuFilters_apply);
        returnResult(home, request, filters);
        // 14 listings within half a mile of the harbor plus the 3 parking pins.
        AppHost.waitFor("the listings within half a mile", () -> markers(map).size() == 14 + 3);
    }
}
