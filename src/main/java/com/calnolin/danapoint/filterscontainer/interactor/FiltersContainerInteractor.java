/*
 * Starts the filters loader on the activity's LoaderManager and passes the result on to the
 * presenter side. loadFilters packs the RSS link and selected filters into a Bundle, then starts
 * or restarts the loader with callbacks that wrap this object. Those callbacks hand the data back
 * through onLoadedData, which forwards it to the InteractorOutput given at construction.
 */
package com.calnolin.danapoint.filterscontainer.interactor;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.Loader;

import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.filterscontainer.FiltersContainerContract;
import com.calnolin.danapoint.filterscontainer.loaders.FiltersContainerLoader;
import com.calnolin.danapoint.filterscontainer.loaders.callbacks.FiltersContainerCallbacks;
import com.calnolin.danapoint.loaders.callbacks.BaseCallbacks;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;

/**
 * Interactor
 */
public class FiltersContainerInteractor implements FiltersContainerContract.Interactor, BaseCallbacks.LoaderInterface<ArrayList<FilterEntity>> {

    /**
     * This receives every loaded list and is set once, in the constructor.
     */
    private FiltersContainerContract.InteractorOutput mInteractorOutput;

    protected FragmentActivity mFragmentActivity;


    /**
     * Constructor
     *
     * @param fragmentActivity    The Fragment Activity
     * @param interactorOutput Interactor's output
     */
    public FiltersContainerInteractor(FragmentActivity fragmentActivity, FiltersContainerContract.InteractorOutput interactorOutput) {
        mFragmentActivity = fragmentActivity;
        this.mInteractorOutput = interactorOutput;
    }

    @Override
    public void loadFilters(String rssLink, ArrayList<FilterEntity> selectedFilters) {
        // Fresh callbacks are made on each call, all pointing back to this interactor.
        FiltersContainerCallbacks callbacks = new FiltersContainerCallbacks(this);
        Loader loader = mFragmentActivity.getSupportLoaderManager().getLoader(FiltersContainerLoader.LOADER_ID);

        Bundle bundle = new Bundle();
        // The keys are string literals, so whatever reads this bundle must use exactly the same
        // text.
        bundle.putString("ARG_RSS_LINK", rssLink);
        bundle.putParcelableArrayList("ARG_SELECTED_FILTERS", selectedFilters);

        // On the first call, initLoader creates the loader with this bundle. Later calls restart
        // it, because initLoader would keep the existing loader and its old arguments; forceLoad
        // then starts loading at once.
        if (ObjectUtils.isNull(loader)) {
            mFragmentActivity.getSupportLoaderManager().initLoader(FiltersContainerLoader.LOADER_ID, bundle, callbacks);

        } else {
            mFragmentActivity.getSupportLoaderManager().restartLoader(FiltersContainerLoader.LOADER_ID, bundle, callbacks).forceLoad();
        }
    }

    @Nullable
    @Override
    public Context getContext() {
        return mFragmentActivity;
    }

    @Override
    public void onLoadedData(ArrayList<FilterEntity> mFilters) {
        // The list is passed on as received, with no copy or check.
        mInteractorOutput.onFiltersLoaded(mFilters);
    }
}
