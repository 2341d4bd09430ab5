/*
 * Groups the interfaces for the parts of the listing screen: view, presenter, interactor, router
 * and InteractorOutput, the channel from interactor back to presenter. The presenter passes load
 * requests to the interactor, receives results through InteractorOutput, and hands them to the
 * view or asks the router to open a listing's detail. Each of the first four parts also takes on
 * the Google API client members of GoogleApiContract.
 */
package com.calnolin.danapoint.list;

import com.calnolin.danapoint.base.BasePresenter;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.entities.ListEntity;
import com.calnolin.danapoint.utils.GoogleApiContract;
import com.calnolin.danapoint.utils.IndictableView;
import com.calnolin.danapoint.utils.TrackerView;

import java.util.ArrayList;

public interface ListContract {
    interface View extends TrackerView, IndictableView, GoogleApiContract.View {
        void showListings(ArrayList<ListEntity> listings);
    }

    interface Presenter extends BasePresenter, GoogleApiContract.Presenter {
        void onItemTap(int listingId);
        void onLoadListings(String rssLink, ArrayList<FilterEntity> filters, double radius);
    }

    interface InteractorOutput extends GoogleApiContract.InteractorOutput {
        void onListingsLoaded(ArrayList<ListEntity> listings);
    }

    interface Interactor extends GoogleApiContract.Interactor {
        void loadListings(String rssLink, ArrayList<FilterEntity> filters, double radius);
    }

    interface Router {
        void presentDetail(int listingId);
    }
}
