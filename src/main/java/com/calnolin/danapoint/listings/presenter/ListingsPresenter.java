/*
 * Links the listings screen to its router and interactor. A tap opens a listing's detail through
 * the router, and load requests pass straight to the interactor. Callbacks about the connected API
 * client and loaded listings are forwarded to the view only while the view reference is non-null.
 */
package com.calnolin.danapoint.listings.presenter;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.entities.ListEntity;
import com.calnolin.danapoint.list.ListContract;
import com.calnolin.danapoint.list.presenter.ListPresenter;
import com.calnolin.danapoint.listings.interactor.ListingsInteractor;
import com.calnolin.danapoint.listings.router.ListingsRouter;

import java.util.ArrayList;

public class ListingsPresenter extends ListPresenter {

    public ListingsPresenter(FragmentActivity activity, ListContract.View view) {
        super(activity, view);
        // Fills the router and interactor fields of the base presenter with listings-specific
        // ones; the interactor is handed this presenter as well as the activity.
        mRouter = new ListingsRouter(activity);
        mInteractor = new ListingsInteractor(activity, this);
    }

    @Override
    public void onItemTap(int listingId) {
        mRouter.presentDetail(listingId);
    }

    @Override
    public void onLoadListings(String rssLink, ArrayList<FilterEntity> selectedFilters, double distanceFilter) {
        mInteractor.loadListings(rssLink, selectedFilters, distanceFilter);
    }

    @Override
    public void onGoogleApiClientConnected() {
        if (isActive()) {
            mView.connectedGoogleApiClient();
        }
    }

    @Override
    public void onListingsLoaded(ArrayList<ListEntity> listEntities) {
        if (isActive()) {
            mView.showListings(listEntities);
        }
    }

    /**
     * Every view call is guarded by this check, so a result that arrives after the view reference
     * is cleared is dropped instead of dereferencing null.
     */
    private boolean isActive() {
        return mView != null;
    }
}
