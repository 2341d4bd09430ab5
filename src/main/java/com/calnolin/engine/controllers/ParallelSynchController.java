/*
 * Turns a bit mask of download types into one Runnable per matching bit. Each Runnable calls one
 * SynchController download method for a mobile app id. downloadData either runs them in order on
 * the caller's thread or queues them on the pool from SynchThreadPoolManager.getInstance().
 * waitForAll and isDownloadingData query that same pool, so they reflect work queued by async
 * calls. The injected SynchController is shared by every Runnable created here.
 */
package com.calnolin.engine.controllers;

import java.util.List;

import javax.inject.Inject;

import net.tribe7.common.collect.Lists;

/**
 * This class will provide an abstraction over {@link SynchController} for performing the downloads, optionally in
 * parallel, using a flag parameter to identify the data that need to been downloaded.
 */
public class ParallelSynchController {
    /**
     * Each constant is a single bit, so types combine with bitwise or: DOWNLOAD_TYPE_PAGES |
     * DOWNLOAD_TYPE_DEALS is 0x5 and selects exactly those two downloads.
     */
    public static final int DOWNLOAD_TYPE_PAGES = 0x00000001;
    public static final int DOWNLOAD_TYPE_LISTINGS = 0x00000002;
    public static final int DOWNLOAD_TYPE_DEALS = 0x00000004;
    public static final int DOWNLOAD_TYPE_EVENTS = 0x00000008;
    public static final int DOWNLOAD_TYPE_PHOTOS = 0x00000010;
    public static final int DOWNLOAD_TYPE_TRIP_ADVISOR = 0x00000020;
    public static final int DOWNLOAD_TYPE_SOCIAL_MEDIA = 0x00000040;
    public static final int DOWNLOAD_TYPE_ADS = 0x00000080;
    public static final int DOWNLOAD_TYPE_BANNERS = 0x00000100;
    public static final int DOWNLOAD_TYPE_MAPPINGS = 0x00000200;
    public static final int DOWNLOAD_TYPE_CUSTOM_LISTINGS = 0x00000400;
    public static final int DOWNLOAD_TYPE_CUSTOM_EVENTS = 0x00000800;
    public static final int DOWNLOAD_TYPE_CUSTOM_DEALS = 0x00001000;
    public static final int DOWNLOAD_TYPE_CATEGORIES = 0x00002000;
    public static final int DOWNLOAD_TYPE_CONTACTS = 0x00004000;

    /**
     * Sets the low 16 bits, which include every single-bit type above, so each of them passes
     * checkBitValue and all downloads are created.
     */
    public static final int DOWNLOAD_TYPE_ALL_TYPES = 0x0000FFFF;

    /**
     * Injected once and captured by every Runnable built here, so every download goes through this
     * one SynchController.
     */
    private SynchController mSynchController;

    @Inject
    public ParallelSynchController(SynchController synchController) {
        mSynchController = synchController;
    }

    /**
     * Returns how many runnables were queued or run, which equals the number of known type bits
     * set in flag; for example, 0x3 gives 2 and 0 gives 0. With async set, it returns right after
     * queuing, and callers pair it with waitForAll or isDownloadingData. Without async, an
     * exception from one runnable propagates and the remaining downloads are not run.
     */
    public int downloadData(int flag, final int mobileAppId, boolean async) {
        int result = 0;
        List<Runnable> runnables = createRunnables(flag, mobileAppId);
        if (async) {
            for (Runnable runnable : runnables) {
                SynchThreadPoolManager.getInstance().addJob(runnable);
                result++;
            }
        } else {
            for (Runnable runnable : runnables) {
                runnable.run();
                result++;
            }
        }
        return result;
    }

    public void waitForAll() {
        // Delegates to the pool from getInstance(), the same one that async downloadData queues
        // into.
        SynchThreadPoolManager.getInstance().waitForAll();
    }

    public boolean isDownloadingData() {
        // Reports true while the pool's hasFinished returns false.
        return !SynchThreadPoolManager.getInstance().hasFinished();
    }

    //****************************************//
    // Create runnable to download data.
    //****************************************//
    private Runnable createPagesRunnable(final int mobileAppId) {
        // The download starts only when run() is called, either directly in downloadData or on a
        // pool thread.
        return new Runnable() {
            @Override
            public void run() {
                mSynchController.downloadPages(mobileAppId);
            }
        };
    }

    private Runnable createBannerRunnable(final int mobileAppId) {
        return new Runnable() {
            @Override
            public void run() {
                mSynchController.downloadBanners(mobileAppId);
            }
        };
    }

    private Runnable createAdsRunnable(final int mobileAppId) {
        return new Runnable() {
            @Override
            public void run() {
                mSynchController.downloadAds(mobileAppId);
            }
        };
    }

    private Runnable createPhotosRunnable(final int mobileAppId) {
        return new Runnable() {
            @Override
            public void run() {
                mSynchController.downloadPhotos(mobileAppId);
            }
        };
    }

    private Runnable createTripAdvisorRunnable(final int mobileAppId) {
        return new Runnable() {
            @Override
            public void run() {
                mSynchController.downloadTripAdvisorRatings(mobileAppId);
            }
        };
    }

    private Runnable createSocialMediaRunnable(final int mobileAppId) {
        return new Runnable() {
            @Override
            public void run() {
                mSynchController.downloadSocialMedia(mobileAppId);
            }
        };
    }

    private Runnable createCategoriesRunnable(final int mobileAppId) {
        return new Runnable() {
            @Override
            public void run() {
                mSynchController.downloadCategories(mobileAppId);
            }
        };
    }

    private Runnable createMappingsRunnable(final int mobileAppId) {
        return new Runnable() {
            @Override
            public void run() {
                // Both mapping downloads run one after the other inside a single runnable, so they
                // count as one in downloadData's result and never run in parallel with each other.
                mSynchController.downloadMappings(mobileAppId, "Events");
                mSynchController.downloadMappings(mobileAppId, "Listings");
            }
        };
    }

    private Runnable createListingsRunnable(final int mobileAppId) {
        return new Runnable() {
            @Override
            public void run() {
                mSynchController.downloadListings(mobileAppId);
            }
        };
    }

    private Runnable createEventsRunnable(final int mobileAppId) {
        return new Runnable() {
            @Override
            public void run() {
                mSynchController.downloadEvents(mobileAppId);
            }
        };
    }

    private Runnable createDealsRunnable(final int mobileAppId) {
        return new Runnable() {
            @Override
            public void run() {
                mSynchController.downloadDeals(mobileAppId);
            }
        };
    }

    private Runnable createContactsRunnable(final int mobileAppId) {
        return new Runnable() {
            @Override
            public void run() {
                mSynchController.downloadContacts(mobileAppId);
            }
        };
    }

    private Runnable createCustomListingsRunnable(final int mobileAppId) {
        return new Runnable() {
            @Override
            public void run() {
                mSynchController.downloadCustomListings(mobileAppId);
            }
        };
    }

    private Runnable createCustomEventsRunnable(final int mobileAppId) {
        return new Runnable() {
            @Override
            public void run() {
                mSynchController.downloadCustomEvents(mobileAppId);
            }
        };
    }

    private Runnable createCustomDealsRunnable(final int mobileAppId) {
        return new Runnable() {
            @Override
            public void run() {
                mSynchController.downloadCustomDeals(mobileAppId);
            }
        };
    }

    private List<Runnable> createRunnables(int flag, int mobileAppId) {
        // Checks the known bits in ascending order, which fixes the queue order and, when async is
        // false, the order of execution; bits with no matching type are ignored.
        List<Runnable> runnables = Lists.newArrayList();
        if (checkBitValue(flag, DOWNLOAD_TYPE_PAGES))
            runnables.add(createPagesRunnable(mobileAppId));

        if (checkBitValue(flag, DOWNLOAD_TYPE_LISTINGS))
            runnables.add(createListingsRunnable(mobileAppId));

        if (checkBitValue(flag, DOWNLOAD_TYPE_DEALS))
            runnables.add(createDealsRunnable(mobileAppId));

        if (checkBitValue(flag, DOWNLOAD_TYPE_EVENTS))
            runnables.add(createEventsRunnable(mobileAppId));

        if (checkBitValue(flag, DOWNLOAD_TYPE_PHOTOS))
            runnables.add(createPhotosRunnable(mobileAppId));

        if (checkBitValue(flag, DOWNLOAD_TYPE_TRIP_ADVISOR))
            runnables.add(createTripAdvisorRunnable(mobileAppId));

        if (checkBitValue(flag, DOWNLOAD_TYPE_SOCIAL_MEDIA))
            runnables.add(createSocialMediaRunnable(mobileAppId));

        if (checkBitValue(flag, DOWNLOAD_TYPE_ADS))
            runnables.add(createAdsRunnable(mobileAppId));

        if (checkBitValue(flag, DOWNLOAD_TYPE_BANNERS))
            runnables.add(createBannerRunnable(mobileAppId));

        if (checkBitValue(flag, DOWNLOAD_TYPE_MAPPINGS))
            runnables.add(createMappingsRunnable(mobileAppId));

        if (checkBitValue(flag, DOWNLOAD_TYPE_CUSTOM_LISTINGS))
            runnables.add(createCustomListingsRunnable(mobileAppId));

        if (checkBitValue(flag, DOWNLOAD_TYPE_CUSTOM_EVENTS))
            runnables.add(createCustomEventsRunnable(mobileAppId));

        if (checkBitValue(flag, DOWNLOAD_TYPE_CUSTOM_DEALS))
            runnables.add(createCustomDealsRunnable(mobileAppId));

        if (checkBitValue(flag, DOWNLOAD_TYPE_CATEGORIES))
            runnables.add(createCategoriesRunnable(mobileAppId));

        if (checkBitValue(flag, DOWNLOAD_TYPE_CONTACTS))
            runnables.add(createContactsRunnable(mobileAppId));

        return runnables;
    }

    //****************************************//
    // Helper methods
    //****************************************//
    private boolean checkBitValue(int flag, int expected) {
        // True only when every bit of expected is set in flag; for single-bit masks this is a
        // plain bit test, for example flag 0x6 with expected 0x2 gives 0x2 == 0x2.
        return ((flag & expected) == expected);
    }
}
