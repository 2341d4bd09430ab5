/*
 * Sits between the favorites view, interactor and router: view events go to the interactor or
 * router, and the interactor reports back through this object as its output, which passes results
 * on to the view. The interactor's location API client is created in onCreate, before the view's
 * start and stop connect and disconnect it. A successful connection is relayed to the view, which
 * then asks for listings.
 */
package com.calnolin.danapoint.favorites.presenter;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.entities.FavoriteEntity;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.favorites.FavoritesContract;
import com.calnolin.danapoint.favorites.interactor.FavoritesInteractor;
import com.calnolin.danapoint.favorites.router.FavoritesRouter;

import java.util.ArrayList;

public class FavoritesPresenter implements FavoritesContract.Presenter,
        FavoritesContract.InteractorOutput {

    protected FavoritesContract.Interactor mInteractor;
    protected FavoritesContract.Router mRouter;
    
    private FavoritesContract.View mView;

    public FavoritesPresenter(FragmentActivity fragmentActivity,
                              FavoritesContract.View view) {
        mView = view;
        mRouter = new FavoritesRouter(fragmentActivity);
        // Passing this makes the presenter the interactor's output, so connection and load results
        // come back through onGoogleApiClientConnected and onListingsLoaded.
        mInteractor = new FavoritesInteractor(fragmentActivity, this);
    }

    @Override
    public void onCreate() {
        mInteractor.createGoogleApiClient();
    }

    @Override
    public void onDestroy() {
        mView = null;
    }

    @Override
    public void onItemTap(FavoriteEntity favoriteEntity) {
        mRouter.presentDetail(favoriteEntity);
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
    public void onLoadListings(String rssLink, ArrayList<FilterEntity> filterEntities, double selectedFilterDistance) {
        mInteractor.loadListings(rssLink, filterEntities, selectedFilterDistance);
    }

    @Override
    public void onListingsLoaded(ArrayList<FavoriteEntity> favoriteEntities) {
        mView.showListings(favoriteEntities);
    }
}
