/*
 * Runs the content sync as the start-up service does and reads the results back through a
 * separately built models component on the app's context. A first sync fills the repositories.
 * Favorites set locally must survive a second sync, and a sync with the backend stopped must leave
 * the stored counts as they were.
 */
package com.calnolin.danapoint.services;

import com.calnolin.danapoint.AppTest;
import com.calnolin.engine.controllers.ParallelSynchController;
import com.calnolin.models.Event;
import com.calnolin.models.Listing;
import com.calnolin.models.modules.ModelsModule;
import com.calnolin.models.modules.components.DaggerModelsComponent;
import com.calnolin.models.modules.components.ModelsComponent;
import com.calnolin.models.repositories.SearchCriteria;
import com.calnolin.stubs.backend.StubBackend;
import com.calnolin.utils.modules.AndroidModule;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The content sync the splash screen starts (DownloadIntentService), against the stub backend's CMS content
 * (stubs/backend/data/content-*.json, site 2163), read back through the app's repositories.
 */
public class ContentSyncTest extends AppTest {

    private ParallelSynchController mSync;
    private ModelsComponent mDb;

    @Before
    public void setUp() {
        // The controller as the app's component injects it into the sync service
        mSync = Robolectric.buildService(DownloadIntentService.class).create().get().mParallelSynchController;
        // Built anew for each test and used only to read repositories and to save the favorite
        // changes.
        mDb = DaggerModelsComponent.builder().androidModule(new AndroidModule(app()))
                .modelsModule(new ModelsModule()).build();
    }

    @Test
    public void syncFillsTheDatabaseAndASecondSyncUpdatesIt() {
        sync();
        assertContent();
        Listing listing = listing();
        // Each image of listing 40101 becomes one URL on the stub backend carrying the requested
        // size, here ?size=4.
        assertEquals(Arrays.asList(sBackend.getUrl() + "images/listings/40101-1.jpg?size=4",
                sBackend.getUrl() + "images/listings/40101-2.jpg?size=4"), listing.getImageList(4));
        // Trolley route colours are read from the page excerpt
        assertEquals("#1E6FB8", mDb.getCmsPageRepository().fetchById(30640).getExcerpt());

        // Favorites are set and saved before the second sync; the assertions after it check that
        // the sync kept them.
        listing.setFavorite(true);
        mDb.getListingRepository().updateElement(listing);
        Event event = event();
        event.setFavorite(true);
        mDb.getEventRepository().updateElement(event);

        sync();
        assertContent();
        assertEquals(listing.getId(), listing().getId());
        assertTrue(listing().isFavorite());
        assertTrue(event().isFavorite());
    }

    @Test
    public void syncWithTheServerDownKeepsTheStoredContent() throws Exception {
        sync();
        sBackend.stop();
        try {
            sync();
            assertContent();
        } finally {
            sBackend = StubBackend.startForApp();
        }
    }

    /** The sync as DownloadIntentService runs it: pages, listings, events, social media and banners. */
    private void sync() {
        // downloadData must return 5, and waitForAll is called before any repository is read.
        assertEquals(5, mSync.downloadData(331, 2163, true));
        mSync.waitForAll();
    }

    private void assertContent() {
        // These counts come from the stub content. They are checked after every sync, including
        // the one made while the server is down.
        assertEquals(88, mDb.getCmsPageRepository().fetchAll().size());
        assertEquals(40, mDb.getListingRepository().fetchAll().size());
        assertEquals(5, mDb.getAmenityRepository().fetchAll().size());
        assertEquals(10, mDb.getEventRepository().fetchAll().size());
        assertEquals(3, mDb.getBannerRepository().fetchAll().size());
        assertEquals(4, mDb.getSocialMediaRepository().fetchAll().size());
    }

    private Listing listing() {
        // get(0) throws if the sync did not store the listing.
        return mDb.getListingRepository().fetchByCriteria(
                new SearchCriteria.Builder().addCriteria("ListingID", 40101).build()).get(0);
    }

    private Event event() {
        return mDb.getEventRepository().fetchByCriteria(
                new SearchCriteria.Builder().addCriteria("EventID", 50101).build()).get(0);
    }
}
