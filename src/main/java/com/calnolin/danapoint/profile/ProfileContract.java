package com.calnolin.danapoint.profile;

import com.calnolin.danapoint.base.BasePresenter;
import com.calnolin.danapoint.entities.EventEntity;
import com.calnolin.danapoint.entities.FavoriteEntity;
import com.calnolin.danapoint.entities.ProfileEntity;
import com.calnolin.danapoint.utils.IndictableView;
import com.calnolin.danapoint.utils.TrackerView;

/**
 * Defines the contract between the View and the Presenter
 */
public interface ProfileContract {

    interface Interactor {

        /**
         * Loads the information from the interactor on the appropriate thread.
         */
        void loadInformation();

    }

    interface Presenter extends BasePresenter {

        /**
         * Called when the edit profile button has been selected.
         */
        void onBtnEditProfile();

        /**
         * Called when the view all button in favorites has been selected.
         */
        void onFavoritesViewAllTap();

        /**
         * Called when a favorite was selected
         *
         * @param favoriteEntity
         */
        void onFavoriteTap(FavoriteEntity favoriteEntity);

        /**
         * Called when the view all button in my events has been selected.
         */
        void onEventsViewAllTap();

        /**
         * Called when an event was selected
         *
         * @param eventEntity
         */
        void onEventTap(EventEntity eventEntity);

    }

    interface Router {

        /**
         * Presents the edit profile view
         */
        void presentEditProfile();

        /**
         * Presents the specified favorite entity
         */
        void presentFavorite(FavoriteEntity favoriteEntity);

        /**
         * Presents the favorites view
         */
        void presentFavorites();

        /**
         * Presents the specified event entity
         */
        void presentEvent(EventEntity eventEntity);

        /**
         * Presents the my events view
         */
        void presentEvents();

    }

    interface View extends TrackerView, IndictableView {

        /**
         * Shows the specified profile entity
         *
         * @param informationEntity
         */
        void showInformation(ProfileEntity informationEntity);

        /**
         * We were not able to load the information properly
         */
        void showInformationError();

    }

    interface InteractorOutput {

        /**
         * Called when the information has been loaded
         *
         * @param informationEntity
         */
        void onInformationLoaded(ProfileEntity informationEntity);

        /**
         * Called when we are not able to load the information
         */
        void onInformationError();

    }

}
