/*
 * Starts or restarts the support LoaderManager loader that builds the filter list, packs the RSS
 * link and earlier selections into its Bundle, and forwards the loaded list to the
 * InteractorOutput. FiltersCallbacks reads that Bundle and uses getContext to build a
 * FiltersLoader. The loaded data comes back through onLoadedData.
 */
package com.calnolin.danapoint.filters.interactor;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.Loader;

import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.filters.FiltersContract;
import com.calnolin.danapoint.filters.loaders.FiltersLoader;
import com.calnolin.danapoint.filters.loaders.callbacks.FiltersCallbacks;
import com.calnolin.danapoint.loaders.callbacks.BaseCallbacks;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;

public class FiltersInteractor implements FiltersContract.Interactor, BaseCallbacks.LoaderInterface<ArrayList<FilterEntity>> {

    private FragmentActivity mFragmentActivity;
    private FiltersContract.InteractorOutput mInteractorOutput;

    public FiltersInteractor(FragmentActivity activity, FiltersContract.InteractorOutput output) {
        this.mFragmentActivity = activity;
        this.mInteractorOutput = output;
    }

    @Override
    public void loadFilters(String rssLink, ArrayList<FilterEntity> selectedFilters) {
        // Each call makes a new callbacks object that holds this interactor, so results are routed
        // back to this instance.
        FiltersCallbacks callbacks = new FiltersCallbacks(this);
        Loader loader = mFragmentActivity.getSupportLoaderManager().getLoader(FiltersLoader.LOADER_ID);
        Bundle args = new Bundle();
        args.putString(FiltersLoader.ARG_RSS_LINK, rssLink);
        args.putParcelableArrayList(FiltersLoader.ARG_SELECTED_FILTERS, selectedFilters);

        // The first call creates the loader with these args. Later calls restart it so the new
        // link and selections replace the old ones, and forceLoad starts that load at once.
        if (ObjectUtils.isNull(loader)) {
            mFragmentActivity.getSupportLoaderManager().initLoader(FiltersLoader.LOADER_ID, args, callbacks);
        } else {
            mFragmentActivity.getSupportLoaderManager().restartLoader(FiltersLoader.LOADER_ID, args, callbacks).forceLoad();
        }
    }

    @Nullable
    @Override
    public Context getContext() {
        return mFragmentActivity;
    }

    @Override
    public void onLoadedData(ArrayList<FilterEntity> entities) {
        mInteractorOutput.onFiltersLoaded(entities);
    }
}
