/*
 * Presenter that links the map view to its interactor and router. View events come in through the
 * Presenter methods and are passed to the interactor or, for a tapped item, to the router. The
 * interactor reports back through the InteractorOutput methods, which pass each result on to the
 * view. onCreate must run before the connect and disconnect calls, since it creates the Google API
 * client they act on.
 */
package com.calnolin.danapoint.map.presenter;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomFavoriteController;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.entities.MapEntity;
import com.calnolin.danapoint.map.MapContract;
import com.calnolin.danapoint.map.interactor.MapInteractor;
import com.calnolin.danapoint.map.router.MapRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * class presenter for the map
 */
public class MapPresenter implements MapContract.Presenter, MapContract.InteractorOutput {

    private MapContract.View mView;
    protected MapContract.Router mRouter;
    /**
     * Both collaborators are protected and set only in the constructor.
     */
    protected MapContract.Interactor mInteractor;

    /**
     * Presenter constructor.
     *
     * @param activity        It is used to pass to the router for passing the value to the new activity
     * @param view            Instance of the MapContract.View
     * @param analyticsController Instance of the CustomAnalyticsController
     */
    public MapPresenter(final FragmentActivity activity, final MapContract.View view, final CustomFavoriteController customFavoriteController,
            final CustomAnalyticsController analyticsController) {
        mView = view;
        mRouter = new MapRouter(activity);
        // The interactor gets this presenter as its output, so every load or favorite result it
        // produces comes back through the callbacks below.
        mInteractor = new MapInteractor(activity, this, customFavoriteController, analyticsController);
    }

    @Override
    public void onCreate() {
        // The client made here is what onConnectGoogleApiClient and onDisconnectGoogleApiClient
        // later connect and disconnect.
        mInteractor.createGoogleApiClient();
    }

    @Override
    public void onDestroy() {
        // Drops the view so the presenter no longer holds it after the screen is gone; the
        // view-forwarding callbacks below use mView directly.
        mView = null;
    }

    @Override
    public void onItemTap(final int id) {
        mRouter.presentDetail(id);
    }

    @Override
    public void onBtnFavoriteTap(final MapEntity entity) {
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
        // The view reacts to the connection by showing entities it already has or asking for a
        // fresh load.
        mView.connectedGoogleApiClient();
    }

    @Override
    public void onMapReady() {
        // Parking pins are requested only after the map exists; they come back through
        // onParkingPinsLoaded.
        mInteractor.loadParkingPins();
    }

    @Override
    public void onLoadMapEntities(final String rssLink, final ArrayList<FilterEntity> filterEntities, final double distanceFilter) {
        // Arguments are passed unchanged; the loaded list returns through onMapEntitiesLoaded.
        mInteractor.loadMapEntities(rssLink, filterEntities, distanceFilter);
    }

    @Override
    public void onMapEntitiesLoaded(final ArrayList<MapEntity> mapEntities) {
        mView.showMapEntities(mapEntities);
    }

    @Override
    public void onParkingPinsLoaded(@NonNull final List<MapEntity> parkingPins) {
        mView.showParkingPinsLoaded(parkingPins);
    }

    @Override
    public void onAddFavoriteSuccess(final MapEntity mapEntity) {
        mView.refreshFavoriteView(mapEntity);
    }

    @Override
    public void onAddFavoriteError() {
        mView.showAddFavoriteError();
    }
}
