/*
 * Coordinates the trails screen: it asks the interactor for trails on creation, relays the
 * interactor's loading and result callbacks to the view, and forwards trail taps to the router. It
 * builds its own router and interactor from the given context, passing itself as the interactor's
 * output. Every callback that touches the view first checks that the view is still set, since
 * onDestroy clears it and results may arrive afterwards.
 */
package com.calnolin.danapoint.trailslist.presenter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.entities.TrailEntity;
import com.calnolin.danapoint.trailslist.TrailsContract;
import com.calnolin.danapoint.trailslist.interactor.TrailsInteractor;
import com.calnolin.danapoint.trailslist.router.TrailsRouter;

import java.util.List;

public class TrailsPresenter implements TrailsContract.Presenter, TrailsContract.InteractorOutput {

    private TrailsContract.View view;
    private TrailsContract.Router router;
    private TrailsContract.Interactor interactor;

    public TrailsPresenter(Context context, TrailsContract.View view) {
        this.view = view;

        // The context must be a FragmentActivity, or this cast throws ClassCastException.
        router = new TrailsRouter((FragmentActivity) context);
        interactor = new TrailsInteractor(context, this);
    }

    //region BasePresenter Methods

    @Override
    public void onCreate() {
        // Only starts the load; results reach this presenter only while onSubscribe has registered
        // the interactor's receiver.
        interactor.loadTrails();
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    //endregion

    //region InteractorOutput Methods

    @Override
    public void onPreBackgroundJob() {
        if (isActive()) {
            view.showActivityIndicator();
        }
    }

    @Override
    public void onPostBackgroundJob() {
        if (isActive()) {
            view.hideActivityIndicator();
        }
    }

    //endregion

    //region Subscribable Methods

    @Override
    public void onSubscribe() {
        interactor.subscribe();
    }

    @Override
    public void onUnsubscribe() {
        interactor.unsubscribe();
    }

    //endregion

    //region Presenter Methods

    @Override
    public void onTrailTap(TrailEntity trailEntity) {
        router.presentTrail(trailEntity);
    }

    //endregion

    //region InteractorOutput Methods

    @Override
    public void onTrailsLoadEmpty() {
        if (isActive()) {
            view.showEmptyState();
        }
    }

    @Override
    public void onTrailsLoadSuccess(List<TrailEntity> trails) {
        if (isActive()) {
            view.showTrails(trails);
        }
    }

    @Override
    public void onTrailsLoadNetworkError() {
        if (isActive()) {
            view.showNetworkError();
        }
    }

    @Override
    public void onTrailsLoadServerError() {
        if (isActive()) {
            view.showServerError();
        }
    }

    @Override
    public void onTrailsLoadUnknownError() {
        if (isActive()) {
            view.showUnknownError();
        }
    }

    //endregion

    private boolean isActive() {
        // The view reference is the only lifecycle state here; once onDestroy nulls it, all view
        // callbacks become no-ops.
        return view != null;
    }
}
