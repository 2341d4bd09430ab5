/*
 * Connects the filters view to a FiltersInteractor that it creates itself. onCreate shows the
 * indicator and starts the load, and onFiltersLoaded hides the indicator and hands the list to the
 * view.
 */
package com.calnolin.danapoint.filters.presenter;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.filters.FiltersContract;
import com.calnolin.danapoint.filters.interactor.FiltersInteractor;

import java.util.ArrayList;

public class FiltersPresenter implements FiltersContract.Presenter, FiltersContract.InteractorOutput {

    private FiltersContract.View mView;
    private FiltersContract.Interactor mInteractor;

    public FiltersPresenter(FragmentActivity activity, FiltersContract.View view) {
        this.mView = view;
        this.mInteractor = new FiltersInteractor(activity, this);
    }

    @Override
    public void onCreate(String rssLink, ArrayList<FilterEntity> selectedFilter) {
        this.mView.showActivityIndicator();
        this.mInteractor.loadFilters(rssLink, selectedFilter);
    }

    @Override
    public void onDestroy() {
        // Releases the view, so the presenter no longer holds on to the activity.
        this.mView = null;
    }

    @Override
    public void onFiltersLoaded(ArrayList<FilterEntity> entities) {
        // Runs when the loader delivers its data, and hides the indicator before the list is
        // shown.
        this.mView.hideActivityIndicator();
        this.mView.showFilters(entities);
    }
}
