/*
 * Defines the roles of the search screen and the calls between them. The View passes user actions
 * to the Presenter, which calls the Interactor. The Interactor reports back through
 * InteractorOutput. The Router opens a listing's detail. Create the Google API client before
 * connecting it, and connect it before searching, since searching reads the last known location
 * through it.
 */
package com.calnolin.danapoint.search;

import com.calnolin.danapoint.base.BasePresenter;
import com.calnolin.danapoint.entities.SearchEntity;
import com.calnolin.danapoint.utils.IndictableView;
import com.calnolin.danapoint.utils.TrackerView;

public interface SearchContracts {

    interface Router {

        void presentListingDetail(int listingId);
    }

    interface Interactor {

        void createGoogleApiClient();

        void connectGoogleApiClient();

        void disconnectGoogleApiClient();

        void loadQuerySearch(String query);

        void saveOnPreviousSearch(String query);
    }

    interface InteractorOutput {

        /**
         * This is called once the location client connects, so that the presenter and view can go
         * on with location-aware work.
         */
        void onConnectedGoogleApiClient();

        void onLoadQuerySearchSuccess(SearchEntity entity);
    }

    interface Presenter extends BasePresenter {

        void connectGoogleApiClient();

        void disconnectGoogleApiClient();

        void onQuerySearch(String query);

        void onPreviousSearchItemClick(String search);

        /**
         * viewId and position together name which search result was tapped.
         */
        void onSearchItemClick(String query, int listingId);
    }

    interface View extends TrackerView, IndictableView {

        void showSearchInformation(SearchEntity entity);

        void onConnectedGoogleApiClient();

        void putPreviousQueryOnSearch(String previousQuery);
    }
}
