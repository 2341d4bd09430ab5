/*
 * Declares the roles of the surf location detail screen. The view asks the presenter to refresh
 * for a location, and the presenter asks the interactor to load that location's report. The
 * interactor answers through InteractorOutput with a success or one of three error callbacks, and
 * the presenter maps each onto the matching View method.
 */
package com.calnolin.danapoint.surfdetail;

import com.calnolin.danapoint.base.BackgroundInteractorOutput;
import com.calnolin.danapoint.base.BaseSubscribablePresenter;
import com.calnolin.danapoint.entities.SurfDetailEntity;
import com.calnolin.danapoint.entities.SurfLocationEntity;
import com.calnolin.danapoint.interfaces.Subscribable;
import com.calnolin.danapoint.utils.IndictableView;
import com.calnolin.danapoint.utils.TrackerView;

public interface SurfLocationDetailContract {

  interface Presenter extends BaseSubscribablePresenter {

    void onRefreshContent(SurfLocationEntity entity);
  }

  interface InteractorOutput extends BackgroundInteractorOutput {

    void onLoadSurfReportSuccess(SurfDetailEntity entity);

    void onLoadSurfReportErrorNetwork();

    void onLoadSurfReportErrorServer();

    void onLoadSurfReportErrorUnknown();
  }

  interface Interactor extends Subscribable {

    void loadSurfReport(SurfLocationEntity entity);
  }

  interface Router {
  }

  interface View extends TrackerView, IndictableView {

    void showSurfReport(SurfDetailEntity entity);

    void showSurfReportNetworkError();

    void showSurfReportServerError();

    void showSurfReportUnknownError();
  }
}
