/*
 * Declares the roles of the trolley tracker screen and how they talk. The presenter asks the
 * interactor to load, the interactor reports back through InteractorOutput, the presenter drives
 * the View, and a tap on an item goes to the Router.
 */
package com.calnolin.danapoint.trolleytracker;

import com.calnolin.danapoint.base.BackgroundInteractorOutput;
import com.calnolin.danapoint.base.BasePresenter;
import com.calnolin.danapoint.entities.TrolleyTrackerEntity;
import com.calnolin.danapoint.utils.IndictableView;
import com.calnolin.danapoint.utils.TrackerView;

import java.util.List;

public interface TrolleyTrackerContract {

  interface View extends TrackerView, IndictableView {
    void showEmptyState();
    void showViewInformation(List<TrolleyTrackerEntity> entities);
  }

  interface Presenter extends BasePresenter {
    void onTrolleyTrackerTap(TrolleyTrackerEntity entity);
  }

  interface Interactor {
    void loadViewInformation();
  }

  /**
   * The interactor in this document calls exactly one of these two per load, between the pre- and
   * post-job callbacks inherited from BackgroundInteractorOutput.
   */
  interface InteractorOutput extends BackgroundInteractorOutput {
    void onLoadViewInformationEmpty();
    void onLoadViewInformationSuccess(List<TrolleyTrackerEntity> entities);
  }

  interface Router {
    void presentRoute(TrolleyTrackerEntity entity);
  }
}
