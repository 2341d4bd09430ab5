/*
 * Defines the MVP roles of the stop list screen. The View asks the Presenter to load arrival times
 * and the Presenter passes that to the Interactor. The Interactor reports back through
 * InteractorOutput, so the Presenter can update the View or ask the Router to open another screen.
 */
package com.calnolin.danapoint.trolleystoplist;

import com.calnolin.danapoint.base.BackgroundInteractorOutput;
import com.calnolin.danapoint.base.BaseSubscribablePresenter;
import com.calnolin.danapoint.entities.ArrivalEntity;
import com.calnolin.danapoint.entities.RouteEntity;
import com.calnolin.danapoint.entities.RouteStopEntity;
import com.calnolin.danapoint.interfaces.Subscribable;
import com.calnolin.danapoint.utils.IndictableView;
import com.calnolin.danapoint.utils.TrackerView;

import java.util.List;

/**
 * MVP contract for the Stop List module
 */

public interface TrolleyStopsContract {

    interface Interactor extends Subscribable {

        void loadArrivalTimes(RouteEntity entity);

    }

    /**
     * Extends BackgroundInteractorOutput, whose pre and post job hooks the Interactor calls around
     * each load.
     */
    interface InteractorOutput extends BackgroundInteractorOutput {

        void onArrivalTimesLoadedSuccess(List<ArrivalEntity> entityList);

        void onArrivalTimesLoadedError();

    }

    interface Presenter extends BaseSubscribablePresenter {

        void loadArrivalTimes(RouteEntity entity);

        void onBtnRouteMapTap(RouteEntity entity);

        void onTrolleyStopTap(RouteEntity routeEntity, RouteStopEntity stopEntity);

    }

    interface View extends TrackerView, IndictableView {

        void showArrivalTimes(List<ArrivalEntity> arrivalEntityList);

        void showNoArrivalTimes();

        void showEmptyState();

    }

    /**
     * Opens other screens; the Presenter creates it and forwards stop and map taps to it.
     */
    interface Router {

        void presentStop(RouteEntity routeEntity, RouteStopEntity stopEntity);

        void presentRouteMap(RouteEntity entity);
    }

}
