/*
 * Sits between the listing view, a ListInteractor and a ListRouter, all created in the constructor
 * with this presenter as the interactor's output. View events go out as interactor or router
 * calls, and interactor callbacks come back as view calls. onCreate builds the Google API client,
 * so it must run before onConnectGoogleApiClient for the connect to take effect.
 */
package com.calnolin.danapoint.list.presenter;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.entities.ListEntity;
import com.calnolin.danapoint.list.ListContract;
import com.calnolin.danapoint.list.interactor.ListInteractor;
import com.calnolin.danapoint.list.router.ListRouter;

import java.util.ArrayList;

public class ListPresenter implements ListContract.Presenter, ListContract.InteractorOutput {

    protected ListContract.View mView;
    protected ListContract.Router mRouter;
    protected ListContract.Interactor mInteractor;

    public ListPresenter(FragmentActivity fragmentActivity, ListContract.View view) {
        mView = view;
        mRouter = new ListRouter(fragmentActivity);
        mInteractor = new ListInteractor(fragmentActivity, this);
    }

    @Override
    public void onCreate() {
        mInteractor.createGoogleApiClient();
    }

    @Override
    public void onDestroy() {
        // Drops only the view reference; the interactor and router are kept.
        mView = null;
    }

    @Override
    public void onItemTap(int listingId) {
        // Navigation goes straight to the router without involving the interactor.
        mRouter.presentDetail(listingId);
    }

    @Override
    public void onConnectGoogleApiClient() {
        mInteractor.connectGoogleApiClient();
    }

    @Override
    public void onDisconnectGoogleApiClient() {
        mInteractor.disconnectGoogleApiClient();
    }

    @Override
    public void onGoogleApiClientConnected() {
        mView.connectedGoogleApiClient();
    }

    @Override
    public void onLoadListings(String rssLink, ArrayList<FilterEntity> filters, double radius) {
        mInteractor.loadListings(rssLink, filters, radius);
    }

    @Override
    public void onListingsLoaded(ArrayList<ListEntity> listings) {
        mView.showListings(listings);
    }
}
