/*
 * Connects the favorites map view with its interactor and router. View events such as taps, map
 * readiness and filter reloads are forwarded to the interactor or the router. The interactor
 * reports results back through the InteractorOutput methods, which push them to the view. The
 * presenter builds its own router and interactor from the activity and passes itself as the
 * interactor's output. The expected order is onCreate (builds the API client), then
 * onConnectGoogleApiClient, after which onGoogleApiClientConnected lets the view start loading
 * entities.
 */
package com.calnolin.danapoint.favoritesmap.presenter;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomFavoriteController;
import com.calnolin.danapoint.entities.FavoriteMapEntity;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.entities.MapEntity;
import com.calnolin.danapoint.favoritesmap.FavoritesMapContract;
import com.calnolin.danapoint.favoritesmap.interactor.FavoritesMapInteractor;
import com.calnolin.danapoint.favoritesmap.router.FavoritesMapRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles interaction between favorite map View and Interactor responsible to request the information to Model
 */
public class FavoritesMapPresenter implements FavoritesMapContract.Presenter, FavoritesMapContract.InteractorOutput {
    private FavoritesMapContract.View mView;
    protected FavoritesMapContract.Router mRouter;
    protected FavoritesMapContract.Interactor mInteractor;

    public FavoritesMapPresenter(FragmentActivity activity,
                                 FavoritesMapContract.View view,
                                 CustomFavoriteController favoriteController,
                                 CustomAnalyticsController analyticsController) {
        mView = view;
        mRouter = new FavoritesMapRouter(activity);
        mInteractor = new FavoritesMapInteractor(activity, this, favoriteController, analyticsController);
    }

    @Override
    public void onCreate() {
        // Only builds the client here; connecting happens later, when the view calls
        // onConnectGoogleApiClient once its map is ready.
        mInteractor.createGoogleApiClient();
    }

    @Override
    public void onDestroy() {
        // Drops the view reference; the interactor and router are kept.
        mView = null;
    }

    @Override
    public void onItemTap(FavoriteMapEntity entity) {
        mRouter.presentDetail(entity);
    }

    @Override
    public void onBtnFavoriteTap(FavoriteMapEntity entity) {
        mInteractor.addToFavorites(entity);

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
        // Reached once the interactor reports the client connected. The view then checks location
        // permission and requests entities.
        mView.connectedGoogleApiClient();
    }

    @Override
    public void onMapReady() {
        // Parking pins load separately from favorites and come back through onParkingPinsLoaded.
        mInteractor.loadParkingPins();
    }

    @Override
    public void onLoadMapEntities(String mCurrentQuery, ArrayList<FilterEntity> mFilterEntities, double mFilterDistance) {
        // The query is passed through unchanged; the fragment sends null in every call.
        mInteractor.loadMapEntities(mCurrentQuery, mFilterEntities, mFilterDistance);
    }

    /** InteractorOutput methods **/

    @Override
    public void onMapEntitiesLoaded(ArrayList<FavoriteMapEntity> favoriteEntities) {
        mView.showMapEntities(favoriteEntities);
    }

    @Override
    public void onParkingPinsLoaded(@NonNull List<MapEntity> parkingEntities) {
        mView.showParkingPinsLoaded(parkingEntities);
    }

    @Override
    public void onAddFavoriteSuccess(FavoriteMapEntity entity) {
        // After a favorite change succeeds, the view removes the entity from the map and from the
        // list screen.
        mView.refreshFavoriteView(entity);
    }
}
