/*
 * Connects the stop list View to its Interactor and Router. View requests are forwarded, and
 * Interactor results come back through the InteractorOutput methods and become View calls; the
 * presenter passes itself to the Interactor as that output. onDestroy drops the View reference and
 * every result callback checks isActive first, so results arriving after destroy are ignored
 * instead of touching a dead View.
 */
package com.calnolin.danapoint.trolleystoplist.presenter;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.entities.ArrivalEntity;
import com.calnolin.danapoint.entities.RouteEntity;
import com.calnolin.danapoint.entities.RouteStopEntity;
import com.calnolin.danapoint.trolleystoplist.TrolleyStopsContract;
import com.calnolin.danapoint.trolleystoplist.interactor.TrolleyStopsInteractor;
import com.calnolin.danapoint.trolleystoplist.router.TrolleyStopsRouter;

import java.util.List;

/**
 * Presenter for the stop list module.
 */

public class TrolleyStopsPresenter implements TrolleyStopsContract.Presenter, TrolleyStopsContract.InteractorOutput {

    private TrolleyStopsContract.View view;
    private TrolleyStopsContract.Interactor interactor;
    private TrolleyStopsContract.Router router;

    /**
     * Builds its own Router and Interactor from the activity, so each presenter has a private
     * pair.
     */
    public TrolleyStopsPresenter(FragmentActivity activity, TrolleyStopsContract.View view) {
        this.view = view;
        this.router = new TrolleyStopsRouter(activity);
        this.interactor = new TrolleyStopsInteractor(activity, this);
    }

    @Override
    public void onCreate() {
        // no-op
    }

    @Override
    public void onDestroy() {
        // The Interactor and Router are kept; only the View reference is cleared.
        view = null;
    }

    /**
     * Only starts listening for results; it does not start a load.
     */
    @Override
    public void onSubscribe() {
        interactor.subscribe();
    }

    @Override
    public void onUnsubscribe() {
        interactor.unsubscribe();
    }

    @Override
    public void loadArrivalTimes(RouteEntity entity) {
        interactor.loadArrivalTimes(entity);
    }

    @Override
    public void onBtnRouteMapTap(RouteEntity entity) {
        router.presentRouteMap(entity);
    }

    @Override
    public void onTrolleyStopTap(RouteEntity routeEntity, RouteStopEntity stopEntity) {
        router.presentStop(routeEntity, stopEntity);
    }

    /**
     * True until onDestroy nulls the View.
     */
    private boolean isActive() {
        return view != null;
    }

    @Override
    public void onArrivalTimesLoadedSuccess(List<ArrivalEntity> entityList) {
        if (isActive()) {
            view.showArrivalTimes(entityList);
        }
    }

    @Override
    public void onArrivalTimesLoadedError() {
        if (isActive()) {
            view.showNoArrivalTimes();
        }
    }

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

}
