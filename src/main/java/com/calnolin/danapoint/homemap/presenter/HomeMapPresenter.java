/*
 * Connects the map view, an interactor and a router. The interactor does the Google API client and
 * data work, and the router opens listing details. View events go to the interactor or the router.
 * The interactor reports back through the InteractorOutput callbacks, which reach the view only
 * while it is still attached. onCreate creates the Google API client, which the connect and
 * disconnect calls then act on.
 */
package com.calnolin.danapoint.homemap.presenter;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomFavoriteController;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.entities.MapEntity;
import com.calnolin.danapoint.homemap.interactor.HomeMapInteractor;
import com.calnolin.danapoint.homemap.router.HomeMapRouter;
import com.calnolin.danapoint.map.MapContract;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeMapPresenter implements MapContract.Presenter, MapContract.InteractorOutput {

    /**
     * Cleared in onDestroy, and every output callback checks it for null, so interactor results
     * that arrive after teardown are dropped.
     */
    private MapContract.View mView;
    protected MapContract.Router mRouter;
    protected MapContract.Interactor mInteractor;

    public HomeMapPresenter(FragmentActivity fragmentActivity, MapContract.View view,
                            CustomFavoriteController customFavoriteController,
                            CustomAnalyticsController customAnalyticsController) {
        mView = view;
        mRouter = new HomeMapRouter(fragmentActivity);
        // The presenter passes itself as the interactor's output, so results come back through the
        // callbacks below.
        mInteractor = new HomeMapInteractor(fragmentActivity, this, customFavoriteController,
                customAnalyticsController);
    }

    @Override
    public void onCreate() {
        mInteractor.createGoogleApiClient();
    }

    @Override
    public void onDestroy() {
        // Only the view reference is released here; the router and the interactor stay alive, and
        // the client is not disconnected.
        mView = null;
    }

    @Override
    public void onItemTap(int entityId) {
        mRouter.presentDetail(entityId);
    }

    @Override
    public void onBtnFavoriteTap(MapEntity toMapEntity) {
        mInteractor.addToFavorites(toMapEntity);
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
        if (ObjectUtils.isNotNull(mView)) {
            mView.connectedGoogleApiClient();
        }
    }

    @Override
    public void onMapReady() {
        // Parking pins are requested as soon as the map is ready, and the result arrives in
        // onParkingPinsLoaded.
        mInteractor.loadParkingPins();
    }

    @Override
    public void onLoadMapEntities(String name, ArrayList<FilterEntity> selectedFilters, double maxDistance) {
        // The name, filters and maximum distance are passed to the interactor unchanged, and the
        // result arrives in onMapEntitiesLoaded.
        mInteractor.loadMapEntities(name, selectedFilters, maxDistance);
    }

    @Override
    public void onMapEntitiesLoaded(ArrayList<MapEntity> entities) {
        if (ObjectUtils.isNotNull(mView)) {
            mView.showMapEntities(entities);
        }
    }

    @Override
    public void onParkingPinsLoaded(@NonNull List<MapEntity> myParkingPins) {
        if (ObjectUtils.isNotNull(mView)) {
            mView.showParkingPinsLoaded(myParkingPins);
        }
    }

    @Override
    public void onAddFavoriteSuccess(MapEntity toMapEntity) {
        if (ObjectUtils.isNotNull(mView)) {
            mView.refreshFavoriteView(toMapEntity);
        }
    }

    @Override
    public void onAddFavoriteError() {
        if (ObjectUtils.isNotNull(mView)) {
            mView.showAddFavoriteError();
        }
    }
}
