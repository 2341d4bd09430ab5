/*
 * Connects the pieces of the events screen. It creates and owns the router and the interactor,
 * forwards taps and filter requests to them, and passes the interactor's results on to the view.
 * The view reference is dropped in onDestroy and every result callback checks it first, so results
 * that arrive after the screen is destroyed are ignored.
 */
package com.calnolin.danapoint.events.presenter;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.controllers.CustomEventsController;
import com.calnolin.danapoint.entities.EventEntity;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.events.EventsContract;
import com.calnolin.danapoint.events.interactor.EventsInteractor;
import com.calnolin.danapoint.events.router.EventsRouter;

import java.util.ArrayList;
import java.util.List;

public class EventsPresenter implements EventsContract.Presenter, EventsContract.InteractorOutput {

    private EventsContract.View view;
    private EventsContract.Router router;
    private EventsContract.Interactor interactor;

    public EventsPresenter(FragmentActivity fragmentActivity, CustomEventsController eventsController, EventsContract.View view) {
        this.view = view;
        router = new EventsRouter(fragmentActivity);
        // Passing itself as InteractorOutput means load and favorite results come back through
        // onLoadEventsSuccess and onAddFavoriteSuccess.
        interactor = new EventsInteractor(eventsController, this);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        // Clearing the view makes isActive false, while the router keeps its activity reference.
        view = null;
    }

    @Override
    public void onLoadEventsSuccess(List<EventEntity> list) {
        if (isActive()) {
            view.showEvents(list);
        }
    }

    @Override
    public void onAddFavoriteSuccess(EventEntity entity, int itemPosition) {
        if (isActive()) {
            view.refreshFavoriteView(entity, itemPosition);
        }
    }

    @Override
    public void onEventTap(EventEntity event) {
        router.presentDetail(event);
    }

    @Override
    public void onBtnFilterTap(String deepLinkUrl, long startDate, long endDate, ArrayList<FilterEntity> filterEntities) {
        // Only opens the filter screen. The new selection comes back through the activity's result
        // handling, which then calls onFilterEvents.
        router.presentFilter(deepLinkUrl, startDate, endDate, filterEntities);
    }

    @Override
    public void onFilterEvents(String deepLinkUrl, long startDate, long endDate, ArrayList<FilterEntity> filterEntities) {
        interactor.loadEvents(deepLinkUrl, startDate, endDate, filterEntities);
    }

    @Override
    public void onBtnFavoriteTap(EventEntity entity, int itemPosition) {
        interactor.addToFavorites(entity, itemPosition);
    }

    @Override
    public void onBtnShareTap(String url) {
        router.presentShare(url);
    }

    private boolean isActive() {
        return view != null;
    }
}
