package com.calnolin.danapoint.favorites;

import com.calnolin.danapoint.base.BasePresenter;
import com.calnolin.danapoint.entities.FavoriteEntity;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.utils.GoogleApiContract;
import com.calnolin.danapoint.utils.IndictableView;
import com.calnolin.danapoint.utils.TrackerView;

import java.util.ArrayList;

public interface FavoritesContract {
    /**
     * View interface built with MVP pattern.
     * Used to provide View implementation to Presenter.
     */
    interface View extends TrackerView, IndictableView, GoogleApiContract.View {
        void showListings(ArrayList<FavoriteEntity> listings);
    }

    /**
     * Presenter interface built with MVP pattern.
     * Used to provide Presenter implementation to View.
     */
    interface Presenter extends BasePresenter, GoogleApiContract.Presenter {
        void onItemTap(FavoriteEntity entity);
        void onLoadListings(String rssLink, ArrayList<FilterEntity> filters, double radius);
    }

    /**
     * Interactor interface built with MVP pattern.
     */
    interface Interactor extends GoogleApiContract.Interactor {
        void loadListings(String rssLink, ArrayList<FilterEntity> filters, double radius);
    }

    /**
     * Router interface built with VIPER architecture.
     * Used to provide Wireframe implementation to Presenter.
     */
    interface Router {
        void presentDetail(FavoriteEntity entity);
    }

    /**
     * Interactor Output interface for the Interactor to send information or
     * request information from the Presenter.
     */
    interface InteractorOutput extends GoogleApiContract.InteractorOutput {
        void onListingsLoaded(ArrayList<FavoriteEntity> listings);
    }
}
