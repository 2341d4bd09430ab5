/*
 * Starts or reruns the background load of favorite filters for the activity, passing the caller's
 * selected filters to the loader in a Bundle under the loader's selected-filters key. Each call
 * makes a new callback that wraps this interactor, and that callback builds the loader from the
 * Bundle.
 */
package com.calnolin.danapoint.favoritesfilterscontainer.view.interactor;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.Loader;

import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.favoritesfilterscontainer.view.loader.FavoritesFiltersContainerLoader;
import com.calnolin.danapoint.favoritesfilterscontainer.view.loader.callback.FavoritesFiltersContainerCallback;
import com.calnolin.danapoint.filterscontainer.FiltersContainerContract;
import com.calnolin.danapoint.filterscontainer.interactor.FiltersContainerInteractor;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;

public class FavoritesFiltersContainerInteractor extends FiltersContainerInteractor {

    public FavoritesFiltersContainerInteractor(FragmentActivity fragmentActivity, FiltersContainerContract.InteractorOutput output) {
        super(fragmentActivity, output);
    }

    @Override
    public void loadFilters(String rssLink, ArrayList<FilterEntity> filterEntities) {
        FavoritesFiltersContainerCallback favoritesFiltersContainerCallback =
                new FavoritesFiltersContainerCallback(this);

        // Asking the loader manager whether a loader with this id already exists decides below
        // between a first start and a restart.
        Loader loader = mFragmentActivity.getSupportLoaderManager().getLoader(FavoritesFiltersContainerLoader.LOADER_ID);
        Bundle bundleArgs = new Bundle();
        bundleArgs.putParcelableArrayList(FavoritesFiltersContainerLoader.ARG_SELECTED_FILTERS, filterEntities);

        // On the first call initLoader creates the loader; on later calls restartLoader replaces
        // it so the new selected filters take effect, and forceLoad starts its background work at
        // once.
        if (ObjectUtils.isNull(loader)) {
            (mFragmentActivity.getSupportLoaderManager())
                    .initLoader(FavoritesFiltersContainerLoader.LOADER_ID, bundleArgs, favoritesFiltersContainerCallback);
        } else {
            (mFragmentActivity.getSupportLoaderManager())
                    .restartLoader(FavoritesFiltersContainerLoader.LOADER_ID, bundleArgs, favoritesFiltersContainerCallback).forceLoad();
        }
    }
}
