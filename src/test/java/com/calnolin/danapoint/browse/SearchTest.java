/*
 * Tests search. Typing shows matching listings under a count header, picking a result leads to its
 * detail, and clearing the query shows the recent picks. The second test checks that
 * SearchController keeps only the four latest distinct picks.
 */
package com.calnolin.danapoint.browse;

import android.app.Activity;
import android.view.View;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.controllers.SearchController;
import com.calnolin.danapoint.listingdetail.view.ListingDetailActivity;
import com.calnolin.stubs.backend.AppHost;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

/** Search listings, results by distance, recent picks kept and shown. */
public class SearchTest extends BrowseTest {

    @Test
    public void searchShowsListingsByDistanceAndKeepsThePickedOnes() {
        tap(startAsGuest().findViewById(R.id.activityHome_searchFontTextView));
        Activity search = startNextScreen();
        View results = search.findViewById(R.id.activitySearch_recyclerView);
        type(search, R.id.search_src_text, "whale");
        // Results load after typing, so the row count is polled before their order and the
        // header's count of 3 are checked.
        AppHost.waitFor("the whale listings", () -> texts(results, R.id.itemListLayout_nameTextView).size() == 3);
        assertEquals(Arrays.asList("Harbor Public Parking Lot", "Blue Horizon Whale Tours", "Gray Whale Safari Catamaran"),
                texts(results, R.id.itemListLayout_nameTextView));
        assertEquals("3", texts(results, R.id.itemHeadSearchResultsLayout_countTextView).get(0));

        tapRow(results, R.id.itemListLayout_nameTextView, "Gray Whale Safari Catamaran");
        assertEquals(40202, nextScreen().getIntExtra(ListingDetailActivity.EXTRA_LISTING_ID, -1));
        // The picked listing is shown as a recent search, now and in a later search
        type(search, R.id.search_src_text, "");
        AppHost.waitFor("the recent picks", () -> !texts(results, R.id.itemPreviousSearchLayout_title).isEmpty());
        assertEquals(Collections.singletonList("Gray Whale Safari Catamaran"), texts(results, R.id.itemPreviousSearchLayout_title));
    }

    @Test
    public void theFourLatestPicksAreKeptOnceEach() {
        SearchController searches = new SearchController(app());
        // 40101 is added a second time, but the repeat does not move it forward. Traced: 40103,
        // 40102, 40101, then 40104 in front, then 40105 in front with 40101 dropping off the end,
        // leaving the four latest, newest first.
        for (String listingId : new String[] {"40101", "40102", "40103", "40101", "40104", "40105"}) {
            searches.addPreviousSearch(listingId);
        }
        assertEquals(Arrays.asList("40105", "40104", "40103", "40102"), searches.getPreviousSearch());
    }
}
