/*
 * Defines the roles of the trolley route map screen. The View asks the Presenter for a route's
 * arrival times and vehicles, the Presenter forwards each request to the Interactor, and the
 * Interactor reports results back through InteractorOutput. The Presenter then pushes those
 * results to the View, or hands a visitor center tap to the Router.
 */
package com.calnolin.danapoint.trolleyroutemap;

import com.calnolin.danapoint.base.BaseSubscribablePresenter;
import com.calnolin.danapoint.entities.ArrivalEntity;
import com.calnolin.danapoint.entities.RouteEntity;
import com.calnolin.danapoint.entities.VehicleEntity;
import com.calnolin.danapoint.entities.VisitorCenterEntity;
import com.calnolin.danapoint.interfaces.Subscribable;
import com.calnolin.danapoint.utils.TrackerView;

import java.util.List;

public interface TrolleyRouteMapContract {

    interface Presenter extends BaseSubscribablePresenter {

        void loadArrivalTimes(RouteEntity route);

        void loadVehiclesList(RouteEntity route);

        void onVisitorCenterTap(VisitorCenterEntity entity);
    }

    interface Router {
        void presentVisitorCenter(VisitorCenterEntity entity);
    }

    /**
     * As a Subscribable it must be subscribed before a load starts, because arrival and vehicle
     * results come back as broadcasts that are only heard while subscribed.
     */
    interface Interactor extends Subscribable {

        void loadVisitorCenter();

        void loadArrivalTimes(RouteEntity route);

        void loadVehiclesList(RouteEntity route);
    }

    /**
     * Results the interactor hands back; the presenter implements this and relays each result to
     * the View.
     */
    interface InteractorOutput {
        void onVisitorCenterLoaded(VisitorCenterEntity entity);

        void onArrivalTimesLoadedSuccess(List<ArrivalEntity> arrivals);

        void onArrivalTimesLoadedError();

        void onLoadVehiclesListSuccess(List<VehicleEntity> listResponse);
    }

    interface View extends TrackerView {

        void showVisitorCenter(VisitorCenterEntity entity);

        void showVehiclesList(List<VehicleEntity> busList);

        void showArrivalTimes(List<ArrivalEntity> arrivals);
    }
}
