package com.calnolin.utils.loaders;

import com.calnolin.stubs.backend.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class AbsAsyncTaskLoaderTest {

    /** Loads the number of its loads so far; records what it releases, as the app's loaders clear it. */
    private static class CountingLoader extends AbsAsyncTaskLoader<List<Integer>> {
        final AtomicInteger mLoads = new AtomicInteger();
        final List<List<Integer>> mReleased = new CopyOnWriteArrayList<>();

        CountingLoader() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public List<Integer> loadInBackground() {
            return new ArrayList<>(Collections.singletonList(mLoads.incrementAndGet()));
        }

        @Override
        protected boolean isValidData(List<Integer> data) {
            return data != null;
        }

        @Override
        protected void releaseResources(List<Integer> data) {
            mReleased.add(data);
        }
    }

    @Test
    public void keepsRedeliversReloadsOnChangeAndReleases() {
        CountingLoader loader = new CountingLoader();
        List<List<Integer>> delivered = new ArrayList<>();
        loader.registerListener(0, (l, data) -> delivered.add(data));

        loader.startLoading();
        AppHost.waitFor("the first result", () -> delivered.size() == 1);
        List<Integer> first = delivered.get(0);
        assertEquals(Collections.singletonList(1), first);

        // Started again (the screen comes back): the kept result at once, no new load
        loader.stopLoading();
        loader.startLoading();
        assertEquals(2, delivered.size());
        assertSame(first, delivered.get(1));
        assertEquals(1, loader.mLoads.get());

        // Content changed while stopped: the kept result at once, then a new load that replaces it
        loader.stopLoading();
        loader.onContentChanged();
        loader.startLoading();
        assertSame(first, delivered.get(2));
        AppHost.waitFor("the new result", () -> delivered.size() == 4);
        assertEquals(Collections.singletonList(2), delivered.get(3));
        assertEquals(Collections.singletonList(first), loader.mReleased);

        // Reset (the screen is gone): the kept result is released
        loader.reset();
        assertSame(delivered.get(3), loader.mReleased.get(1));
    }
}
