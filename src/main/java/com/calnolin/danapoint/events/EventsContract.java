/*
 * Defines the roles of the events list screen and how they call each other. The View shows events
 * and redraws one row. The Presenter takes user taps. The Interactor loads and filters events and
 * toggles favorites, then reports back through InteractorOutput. The Router opens other screens.
 * Filter calls carry a deep link, a start and end date in epoch milliseconds, and the selected
 * filter entities, and these values pass unchanged from Presenter to Interactor or Router.
 */
package com.calnolin.danapoint.events;

import com.calnolin.danapoint.base.BasePresenter;
import com.calnolin.danapoint.entities.EventEntity;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.utils.TrackerView;

import java.util.ArrayList;
import java.util.List;

public interface EventsContract {

    interface View extends TrackerView {

        void showEvents(List<EventEntity> list);
        void refreshFavoriteView(EventEntity entity, int itemPosition);
    }

    interface Presenter extends BasePresenter {

        void onFilterEvents(String deepLinkUrl, long startDate, long endDate, ArrayList<FilterEntity> filterEntities);
        void onEventTap(EventEntity event);
        void onBtnFilterTap(String deepLinkUrl, long startDate, long endDate, ArrayList<FilterEntity> filterEntities);
        void onBtnFavoriteTap(EventEntity event, int itemPosition);
        void onBtnShareTap(String url);
    }

    interface InteractorOutput {

        void onLoadEventsSuccess(List<EventEntity> list);
        /**
         * itemPosition is the adapter position it was tapped at, which counts the header row at 0.
         */
        void onAddFavoriteSuccess(EventEntity entity, int itemPosition);
    }

    interface Interactor {

        void loadEvents(String deepLinkUrl, long startDate, long endDate, ArrayList<FilterEntity> filterEntities);
        void addToFavorites(EventEntity entity, int itemPosition);
    }

    interface Router {

        void presentDetail(EventEntity event);
        void presentFilter(String deepLinkUrl, long startDate, long endDate, ArrayList<FilterEntity> filterEntities);
        void presentShare(String url);
    }
}
