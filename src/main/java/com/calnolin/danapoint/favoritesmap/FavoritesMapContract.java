/*
 * Declares the roles of the favorites map screen. The presenter receives view events and asks the
 * interactor for data. The interactor reports results through InteractorOutput. The presenter then
 * pushes those results to the View or hands navigation to the Router. Each role except Router also
 * extends the shared Google API client contract for its layer, so the view, presenter and
 * interactor take part in connecting the location client.
 */
package com.calnolin.danapoint.favoritesmap;

import android.support.annotation.NonNull;

import com.calnolin.danapoint.base.BasePresenter;
import com.calnolin.danapoint.entities.FavoriteMapEntity;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.entities.MapEntity;
import com.calnolin.danapoint.utils.GoogleApiContract;
import com.calnolin.danapoint.utils.IndictableView;
import com.calnolin.danapoint.utils.TrackerView;

import java.util.ArrayList;
import java.util.List;

public interface FavoritesMapContract {

    interface View extends TrackerView, IndictableView, GoogleApiContract.View {

        void showMapEntities(ArrayList<FavoriteMapEntity> mapEntities);

        void refreshFavoriteView(FavoriteMapEntity favoriteMapEntity);

        /**
         * Receives the parking pins as a separate list from the favorites, so pins can arrive
         * before or after the map entities.
         */
        void showParkingPinsLoaded(@NonNull List<MapEntity> parkingPins);
    }

    interface Router {

        void presentDetail(FavoriteMapEntity entity);
    }

    interface Presenter extends BasePresenter, GoogleApiContract.Presenter {

        void onMapReady();

        void onBtnFavoriteTap(FavoriteMapEntity entity);

        void onItemTap(FavoriteMapEntity entity);

        /**
         * Distance is forwarded unchanged to Interactor.loadMapEntities, which uses it together
         * with the current location to limit which favorites are returned.
         */
        void onLoadMapEntities(String actionBarTitle, ArrayList<FilterEntity> selectedFilters, double distance);
    }

    interface Interactor extends GoogleApiContract.Interactor {

        void loadMapEntities(String actionBarTitle, ArrayList<FilterEntity> selectedFilters, double distance);

        void addToFavorites(FavoriteMapEntity entity);

        /**
         * Load pins
         */
        void loadParkingPins();
    }

    /**
     * Callback side of Interactor: loadMapEntities, addToFavorites and loadParkingPins each answer
     * through the matching method here, once their work has finished.
     */
    interface InteractorOutput extends GoogleApiContract.InteractorOutput {

        void onMapEntitiesLoaded(ArrayList<FavoriteMapEntity> mapEntities);

        void onAddFavoriteSuccess(FavoriteMapEntity entity);

        void onParkingPinsLoaded(@NonNull List<MapEntity> parkingPins);
    }
}
