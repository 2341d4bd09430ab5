/*
 * Mediates between the search screen and its interactor and router. User actions from the view
 * arrive here and are forwarded to the interactor or the router. Results come back through the
 * InteractorOutput callbacks, which then drive the view. The view is held until onDestroy, when it
 * is dropped, and the interactor receives this object as its output at construction, so the two
 * refer to each other. The expected order is onCreate to build the Google API client, connect and
 * disconnect around the visible lifetime, then onDestroy last.
 */
package com.calnolin.danapoint.search.presenter;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.controllers.CustomListingController;
import com.calnolin.danapoint.controllers.SearchController;
import com.calnolin.danapoint.entities.SearchEntity;
import com.calnolin.danapoint.search.SearchContracts;
import com.calnolin.danapoint.search.interactor.SearchInteractor;
import com.calnolin.danapoint.search.router.SearchRouter;

public class SearchPresenter implements SearchContracts.Presenter, SearchContracts.InteractorOutput {

    private SearchContracts.View        mView;
    private SearchContracts.Interactor  mInteractor;
    private SearchContracts.Router      mRouter;

    public SearchPresenter(FragmentActivity fragmentActivity,
                           SearchContracts.View view,
                           SearchController searchController,
                           CustomListingController customListingController) {
        mView = view;
        mRouter = new SearchRouter(fragmentActivity);
        // Passing this as the output lets the interactor call back onLoadQuerySearchSuccess and
        // onConnectedGoogleApiClient.
        mInteractor = new SearchInteractor(fragmentActivity, this, searchController, customListingController);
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
    public void connectGoogleApiClient() {
        mInteractor.connectGoogleApiClient();
    }

    @Override
    public void disconnectGoogleApiClient() {
        mInteractor.disconnectGoogleApiClient();
    }

    @Override
    public void onQuerySearch(String query) {
        // Within this class, the indicator shown here is hidden only in onLoadQuerySearchSuccess.
        mView.showActivityIndicator();
        mInteractor.loadQuerySearch(query);
    }

    @Override
    public void onPreviousSearchItemClick(String query) {
        mView.putPreviousQueryOnSearch(query);
    }

    @Override
    public void onSearchItemClick(String query, int listingId) {
        // What gets stored as a previous search is the listing id, not the query text, converted
        // to a string; for example 42 becomes "42".
        mInteractor.saveOnPreviousSearch(String.valueOf(listingId));
        mRouter.presentListingDetail(listingId);
    }

    @Override
    public void onLoadQuerySearchSuccess(SearchEntity searchEntity) {
        mView.hideActivityIndicator();
        mView.showSearchInformation(searchEntity);
    }

    @Override
    public void onConnectedGoogleApiClient() {
        mView.onConnectedGoogleApiClient();
    }
}
