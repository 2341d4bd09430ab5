/*
 * Hotel-list presenter: the constructor swaps in a hotel router and a listings interactor that is
 * handed this presenter, load requests pass straight through to that interactor, and loaded
 * listings reach the view only while a view is still set.
 */
package com.calnolin.danapoint.hotels.presenter;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.entities.ListEntity;
import com.calnolin.danapoint.hotels.router.HotelsRouter;
import com.calnolin.danapoint.list.ListContract;
import com.calnolin.danapoint.list.presenter.ListPresenter;
import com.calnolin.danapoint.listings.interactor.ListingsInteractor;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;

public class HotelsPresenter extends ListPresenter {
    public HotelsPresenter(FragmentActivity activity, ListContract.View view) {
        super(activity, view);
        // Assigned after super, so these two objects replace anything the parent constructor put
        // in the same fields.
        mRouter = new HotelsRouter(activity);
        // Passing this presenter lets the interactor send its results back to the callbacks below.
        mInteractor = new ListingsInteractor(activity, this);
    }

    @Override
    public void onGoogleApiClientConnected() {
        mView.connectedGoogleApiClient();
    }

    @Override
    public void onLoadListings(String rssLink, ArrayList<FilterEntity> filterEntities, double filterDistance) {
        mInteractor.loadListings(rssLink, filterEntities, filterDistance);
    }

    @Override
    public void onListingsLoaded(ArrayList<ListEntity> listings) {
        // The view field may be null by the time results arrive, so the listings are dropped in
        // that case.
        if (ObjectUtils.isNotNull(mView)) {
            mView.showListings(listings);
        }
    }
}
