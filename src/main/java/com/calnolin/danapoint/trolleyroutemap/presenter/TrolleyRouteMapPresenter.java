/*
 * Mediates between the route map View and the Interactor, and builds its own Interactor and Router
 * from the activity. Requests from the view are forwarded unchanged. Results come back through the
 * InteractorOutput callbacks and reach the view only while it is still attached. onDestroy
 * detaches the view, while subscription follows onSubscribe and onUnsubscribe, so callbacks that
 * arrive after destruction are dropped.
 */
package com.calnolin.danapoint.trolleyroutemap.presenter;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.controllers.CustomListingController;
import com.calnolin.danapoint.entities.ArrivalEntity;
import com.calnolin.danapoint.entities.RouteEntity;
import com.calnolin.danapoint.entities.VehicleEntity;
import com.calnolin.danapoint.entities.VisitorCenterEntity;
import com.calnolin.danapoint.trolleyroutemap.TrolleyRouteMapContract;
import com.calnolin.danapoint.trolleyroutemap.interactor.TrolleyRouteMapInteractor;
import com.calnolin.danapoint.trolleyroutemap.router.TrolleyRouteMapRouter;

import java.util.List;

public class TrolleyRouteMapPresenter implements TrolleyRouteMapContract.Presenter, TrolleyRouteMapContract.InteractorOutput {

    private TrolleyRouteMapContract.View view;
    private TrolleyRouteMapContract.Interactor interactor;
    private TrolleyRouteMapContract.Router router;

    public TrolleyRouteMapPresenter(FragmentActivity activity,
                                    CustomListingController listingController,
                                    TrolleyRouteMapContract.View view) {
        this.view = view;
        this.router = new TrolleyRouteMapRouter(activity);
        // Passes itself as the output, so every interactor result lands in the callbacks below.
        this.interactor = new TrolleyRouteMapInteractor(activity, listingController, this);
    }

    @Override
    public void onCreate() {
        // The visitor center lookup is synchronous, so onVisitorCenterLoaded runs before onCreate
        // returns, while the view is still attached.
        this.interactor.loadVisitorCenter();
    }

    @Override
    public void onDestroy() {
        // Nulling the view is what isActive checks. The interactor stays subscribed until
        // onUnsubscribe is called.
        this.view = null;
    }

    @Override
    public void onSubscribe() {
        this.interactor.subscribe();
    }

    @Override
    public void onUnsubscribe() {
        this.interactor.unsubscribe();
    }

    @Override
    public void loadArrivalTimes(RouteEntity route) {
        this.interactor.loadArrivalTimes(route);
    }

    @Override
    public void loadVehiclesList(RouteEntity mRoute) {
        this.interactor.loadVehiclesList(mRoute);
    }

    @Override
    public void onVisitorCenterTap(VisitorCenterEntity entity) {
        this.router.presentVisitorCenter(entity);
    }

    @Override
    public void onVisitorCenterLoaded(VisitorCenterEntity entity) {
        if (isActive()) {
            this.view.showVisitorCenter(entity);
        }
    }

    @Override
    public void onArrivalTimesLoadedSuccess(List<ArrivalEntity> arrivals) {
        if (isActive()) {
            this.view.showArrivalTimes(arrivals);
        }
    }

    @Override
    public void onArrivalTimesLoadedError() {
        if (isActive()) {
            //TODO handle error
        }
    }

    @Override
    public void onLoadVehiclesListSuccess(List<VehicleEntity> listResponse) {
        if (isActive()) {
            this.view.showVehiclesList(listResponse);
        }
    }

    /**
     * A null view means onDestroy has run; every callback checks this before it touches the view.
     */
    private boolean isActive() {
        return (this.view != null);
    }
}
