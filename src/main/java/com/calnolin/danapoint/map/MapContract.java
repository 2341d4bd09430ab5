package com.calnolin.danapoint.map;

import android.support.annotation.NonNull;

import com.calnolin.danapoint.base.BasePresenter;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.entities.MapEntity;
import com.calnolin.danapoint.utils.GoogleApiContract;
import com.calnolin.danapoint.utils.IndictableView;
import com.calnolin.danapoint.utils.TrackerView;

import java.util.ArrayList;
import java.util.List;

public interface MapContract {

    interface View extends TrackerView, IndictableView, GoogleApiContract.View {
        /**
         * Notifies the view that the map entities were loaded
         *
         * @param entities The list of map entities
         */
        void showMapEntities(final ArrayList<MapEntity> entities);

        /**
         * Notifies the view that the parking pins were loaded
         *
         * @param entities The list of parking entities
         */
        void showParkingPinsLoaded(@NonNull final List<MapEntity> entities);

        /**
         * Notifies the view that the addition to favorites was successful
         *
         * @param mapEntity The entity that could be added as favorite
         */
        void refreshFavoriteView(final MapEntity mapEntity);

        /**
         * Notifies the view that there was an error marking a favorite
         */
        void showAddFavoriteError();
    }

    interface Router {

        /**
         * Looks for the content with the selected id and navigates to the corresponding detail screen
         *
         * @param listingId The selected listing's id
         */
        void presentDetail(final int listingId);
    }

    interface Presenter extends BasePresenter, GoogleApiContract.Presenter {

        /**
         * Notifies that the map fragment has been set and is ready to be interacted with.
         */
        void onMapReady();

        /**
         * Notifies that the user tapped on an item
         *
         * @param listingId The id of the selected item
         */
        void onItemTap(int listingId);

        /**
         * Notifies that the user tapped the favorite button of an item
         *
         * @param mapEntity The {@link com.calnolin.danapoint.entities.MapEntity} being added to favorites
         */
        void onBtnFavoriteTap(final MapEntity mapEntity);

        /**
         * Notifies that the map entities have to be loaded
         *
         * @param rssLink          The rsslink of the selected category
         * @param filterEntities   The list modeling the selected subcategories to be filtered by
         * @param selectedDistance The selected distance to be filter by
         */
        void onLoadMapEntities(final String rssLink,
                               final ArrayList<FilterEntity> filterEntities,
                               final double selectedDistance);

    }

    interface Interactor extends GoogleApiContract.Interactor {

        /**
         * Queries the rep for the search results of the associated rsslink in the selected category
         *
         * @param rssLink          The rsslink of the selected category
         * @param filterEntities   The list modeling the selected subcategories to be filtered by
         * @param selectedDistance The selected distance to be filter by
         */
        void loadMapEntities(final String rssLink,
                             final ArrayList<FilterEntity> filterEntities,
                             final double selectedDistance);

        /**
         * Queries the delegate for the search results of all parking pins
         */
        void loadParkingPins();

        /**
         * Marks the entity as a favorite
         *
         * @param mapEntity The entity that could be added as favorite
         */
        void addToFavorites(final MapEntity mapEntity);

    }

    interface InteractorOutput extends GoogleApiContract.InteractorOutput {

        /**
         * Notifies that the map entities were loaded
         *
         * @param entities The list of map entities
         */
        void onMapEntitiesLoaded(final ArrayList<MapEntity> entities);

        /**
         * Notifies that the parking pins were loaded
         *
         * @param entities The list of parking entities
         */
        void onParkingPinsLoaded(@NonNull final List<MapEntity> entities);

        /**
         * Notifies that the addition to favorites was successful
         *
         * @param mapEntity The entity that could be added as favorite
         */
        void onAddFavoriteSuccess(final MapEntity mapEntity);

        /**
         * Notifies that there was an error marking a favorite
         */
        void onAddFavoriteError();

    }
}
