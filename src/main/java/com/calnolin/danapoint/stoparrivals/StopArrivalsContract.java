/*
 * Groups the interfaces for the stop-arrivals screen. The view asks the presenter to load a stop,
 * and the presenter calls the interactor. The interactor reports each outcome back through the
 * output interface, whose background-job callbacks bracket the work. The router declares no
 * methods.
 */
package com.calnolin.danapoint.stoparrivals;

import com.calnolin.danapoint.base.BackgroundInteractorOutput;
import com.calnolin.danapoint.base.BaseSubscribablePresenter;
import com.calnolin.danapoint.entities.ArrivalEntity;
import com.calnolin.danapoint.interfaces.Subscribable;
import com.calnolin.danapoint.utils.IndictableView;
import com.calnolin.danapoint.utils.TrackerView;

public interface StopArrivalsContract {

  interface Router {

  }

  interface Presenter extends BaseSubscribablePresenter {

    /**
     * Starts the load for the given stop id; the presenter passes it to the interactor right away.
     */
    void onCreate(int stopId);

  }

  // Listens to operations
  interface InteractorOutput extends BackgroundInteractorOutput {

    void onLoadArrivalsSuccess(ArrivalEntity arrivalEntity);

    /**
     * Reported when the load succeeds but the arrival carries no valid list of times.
     */
    void onLoadArrivalsEmpty();

    void onLoadArrivalsNetworkError();

    void onLoadArrivalsServerError();

    void onLoadArrivalsUnknownError();

  }

  // Perform operations
  interface Interactor extends Subscribable {

    void loadArrivals(int stopId);
    
  }

  interface View extends TrackerView, IndictableView {

    void showArrivals(ArrivalEntity arrivalEntity);

    void showNoArrivals();

  }

}
