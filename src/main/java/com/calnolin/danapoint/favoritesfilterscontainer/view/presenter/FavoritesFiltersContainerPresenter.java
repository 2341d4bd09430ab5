/*
 * Presenter for the favorites filter container. It reuses the base filters presenter but replaces
 * its interactor with the favorites one, and on create it shows the activity indicator before
 * asking that interactor to load filters for the given feed path and current selection.
 */
package com.calnolin.danapoint.favoritesfilterscontainer.view.presenter;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.favoritesfilterscontainer.view.interactor.FavoritesFiltersContainerInteractor;
import com.calnolin.danapoint.filterscontainer.FiltersContainerContract;
import com.calnolin.danapoint.filterscontainer.presenter.FiltersContainerPresenter;

import java.util.ArrayList;

public class FavoritesFiltersContainerPresenter extends FiltersContainerPresenter {

    public FavoritesFiltersContainerPresenter(FragmentActivity activity,
                                              FiltersContainerContract.View view) {
        super(activity, view);
        // Assigned after super(...) returns, so this replaces any interactor the base constructor
        // set up, and every later call through mInteractor reaches the favorites interactor.
        mInteractor = new FavoritesFiltersContainerInteractor(activity, this);
    }

    @Override
    public void onCreate(String rssPath, ArrayList<FilterEntity> selectedFilters) {
        // The indicator is shown first so that it is visible while loadFilters runs.
        mView.showActivityIndicator();
        mInteractor.loadFilters(rssPath, selectedFilters);
    }
}
