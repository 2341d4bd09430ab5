/*
 * Tests favouriting end to end. The first test drives the screens as a guest: it favourites a
 * listing from the map card and an event from the events list, then opens the favourites screen
 * and checks both its list tab and its map tab. It then unfavourites the listing from its detail
 * and checks that the row leaves the list. The second test calls CustomFavoriteController directly
 * on the listing repository, with no UI, to check that a listing stored as two rows keeps both
 * rows' flags in step. Every name and id asserted here must match the seed data reached through
 * BrowseTest.
 */
package com.calnolin.danapoint.browse;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.controllers.CustomFavoriteController;
import com.calnolin.danapoint.homecontainer.view.HomeActivity;
import com.calnolin.models.Listing;
import com.calnolin.models.repositories.ListingRepository;
import com.calnolin.models.repositories.SearchCriteria;
import com.calnolin.stubs.backend.AppHost;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Favourite a listing and an event, see them in my favourites as list and map, and unfavourite. */
public class FavoritesTest extends BrowseTest {

    @Test
    public void favouritesOfListingsAndEventsShowAsListAndMapUntilUnfavourited() {
        HomeActivity home = startAsGuest();
        // A listing from the city map's card
        tap(home.findViewById(R.id.menuHomeBottom_option2));
        ViewPager carousel = home.findViewById(R.id.fragmentHomeMap_wrapContentViewPager);
        // The carousel fills asynchronously, so the test polls until a card exists and shows the
        // expected listing; tapping earlier could reach a null card.
        AppHost.waitFor("the nearest listing", () -> card(carousel) != null && "Harbor Kite & Toy".equals(cardName(carousel)));
        tap(card(carousel).findViewById(R.id.fragmentMapCarousel_favoriteIconButton));
        // An event from the events list
        Activity events = openFromMore(home, "Events");
        tap(row(events.findViewById(R.id.events_list_items), R.id.events_item_title, "Tide Pool Walk").findViewById(R.id.itemEvent_favoriteIconButton));

        // Favourites are opened from a More menu row hosted in the home frame, only after both
        // favourite taps have been made.
        tapRow(frame(home), R.id.item_more_menu_title, "My Favorites");
        Activity favorites = startNextScreen();
        View screen = favorites.getWindow().getDecorView();
        waitForText(screen, R.id.itemListLayout_nameTextView);
        // Compared as sets, because this test does not pin down the order of a listing and an
        // event in the list.
        assertEquals(new HashSet<>(Arrays.asList("Harbor Kite & Toy", "Tide Pool Walk")),
                new HashSet<>(texts(screen, R.id.itemListLayout_nameTextView)));
        ((TabLayout) favorites.findViewById(R.id.activityFiltersContainer_tabLayout)).getTabAt(1).select();
        View map = favorites.findViewById(R.id.fragmentMapContainer_mapFragmentContainer);
        // parking and the favourites come from two loaders: wait for both
        AppHost.waitFor("the favourites and parking on the map", () -> markers(map).contains("P")
                && markers(map).containsAll(Arrays.asList("Harbor Kite & Toy", "Tide Pool Walk")));

        // Unfavourited in its detail, the listing leaves my favourites
        ((TabLayout) favorites.findViewById(R.id.activityFiltersContainer_tabLayout)).getTabAt(0).select();
        tapRow(screen, R.id.itemListLayout_nameTextView, "Harbor Kite & Toy");
        // The request intent is kept so that returnResult can hand the finished detail's result
        // back to the favourites screen, which is what is expected to refresh its list.
        Intent request = nextScreen();
        Activity detail = AppHost.start(request);
        tap(detail.findViewById(R.id.activityDetail_favoriteFAB));
        // Runs queued services so the favourite change reaches the repository before the stored
        // flag is read.
        AppHost.runServices();
        // The stored flag is checked as well as the screen, so a change that only hid the row
        // would still fail here.
        assertFalse(listing(40502).isFavorite());
        detail.finish();
        returnResult(favorites, request, detail);
        assertEquals(Collections.singletonList("Tide Pool Walk"), texts(screen, R.id.itemListLayout_nameTextView));
    }

    @Test
    public void aListingStoredUnderTwoCategoriesIsFavouritedOnBothRows() {
        startFromSplash();
        ListingRepository listings = db().getListingRepository();
        // The copy of listing 40206 has its id reset to 0 and is filed under category 1786 before
        // being added, so the repository holds two rows with the same ListingID.
        Listing secondRow = listing(40206);
        secondRow.setId(0);
        secondRow.setCategoryId(1786);
        listings.addElement(secondRow);
        CustomFavoriteController favorites = new CustomFavoriteController(listings, null);

        // Toggling one row returns true and must flip both rows. fetchFavoriteListings still
        // counts the listing once, not once per row.
        assertTrue(favorites.toggleFavorite(listing(40206)));
        assertEquals(Arrays.asList(true, true), favoriteFlags(listings, 40206));
        assertEquals(1, favorites.fetchFavoriteListings().size());
        // Toggling by listing id clears the flag on every row that carries that ListingID.
        favorites.toggleFavoriteListing(40206);
        assertEquals(Arrays.asList(false, false), favoriteFlags(listings, 40206));
    }

    /**
     * Gathers isFavorite for each row whose ListingID column matches, in the repository's fetch
     * order; an id with no rows gives an empty list.
     */
    private static List<Boolean> favoriteFlags(ListingRepository listings, int listingId) {
        List<Boolean> flags = new ArrayList<>();
        for (Listing row : listings.fetchByCriteria(new SearchCriteria.Builder().addCriteria("ListingID", listingId).build())) {
            flags.add(row.isFavorite());
        }
        return flags;
    }
}
