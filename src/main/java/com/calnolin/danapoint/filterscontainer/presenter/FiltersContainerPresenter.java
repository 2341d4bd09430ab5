package com.calnolin.danapoint.filterscontainer.presenter;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.filterscontainer.FiltersContainerContract;
import com.calnolin.danapoint.filterscontainer.interactor.FiltersContainerInteractor;

import java.util.ArrayList;

/**
 * Presenter of the filters container: loads the filters of an RSS link for the view.
 */
public class FiltersContainerPresenter implements FiltersContainerContract.Presenter, FiltersContainerContract.InteractorOutput {

    protected FiltersContainerContract.View mView;
    protected FiltersContainerContract.Interactor mInteractor;

    public FiltersContainerPresenter(FragmentActivity activity, FiltersContainerContract.View view) {
        mView = view;
        mInteractor = new FiltersContainerInteractor(activity, this);
    }

    @Override
    public void onCreate(String rssPath, ArrayList<FilterEntity> selectedFilters) {
        mView.showActivityIndicator();
        mInteractor.loadFilters(rssPath, selectedFilters);
    }

    @Override
    public void onDestroy() {
        mView = null;
    }

    @Override
    public void onFiltersLoaded(ArrayList<FilterEntity> filters) {
        if (isActive()) {
            mView.hideActivityIndicator();
            mView.showFilters(filters);
        }
    }

    private boolean isActive() {
        return mView != null;
    }
}
