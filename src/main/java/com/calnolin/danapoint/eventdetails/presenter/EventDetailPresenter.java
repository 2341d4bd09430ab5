/*
 * Presenter for the event detail screen that creates its own router and EventDetailInteractor and
 * forwards each lifecycle and favorite-tap call one-to-one to that interactor, which reports back
 * to this presenter.
 */
package com.calnolin.danapoint.eventdetails.presenter;

import android.content.Context;

import com.calnolin.danapoint.base.BaseActivity;
import com.calnolin.danapoint.controllers.CustomEventsController;
import com.calnolin.danapoint.detail.DetailContracts;
import com.calnolin.danapoint.detail.presenter.DetailPresenter;
import com.calnolin.danapoint.detail.router.DetailRouter;
import com.calnolin.danapoint.eventdetails.interactor.EventDetailInteractor;

public class EventDetailPresenter extends DetailPresenter {

    protected DetailContracts.Interactor mInteractor;
    private DetailContracts.Router mRouter;

    public EventDetailPresenter(Context pContext, DetailContracts.View pView, CustomEventsController pEventsController) {
        super(pContext, pView);
        // The cast requires the context to be a BaseActivity; any other Context throws
        // ClassCastException here.
        mRouter = new DetailRouter((BaseActivity)pContext);
        // Passing this as the output routes loaded details and favorite results into the callbacks
        // this presenter inherits.
        mInteractor = new EventDetailInteractor(pContext, this, pEventsController);
    }

    @Override
    public void onCreate(int pEventId) {
        mInteractor.loadDetailInformation(pEventId);
    }

    @Override
    public void onSubscribe() {
        mInteractor.subscribe();
    }

    @Override
    public void onUnsubscribe() {
        mInteractor.unsubscribe();
    }

    @Override
    public void onBtnFavoriteTap(int id) {
        mInteractor.addToFavorites(id);
    }
}
