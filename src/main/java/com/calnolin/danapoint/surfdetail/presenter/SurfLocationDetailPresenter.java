/*
 * Mediates between the surf detail view and its interactor. It forwards refresh and subscription
 * calls to the interactor and receives the interactor's results as its InteractorOutput. Every
 * result callback reaches the view only while a view is attached, so callbacks arriving after
 * onDestroy are dropped. It builds its own router and interactor, passing itself as the
 * interactor's output.
 */
package com.calnolin.danapoint.surfdetail.presenter;

import android.content.Context;

import com.calnolin.danapoint.entities.SurfDetailEntity;
import com.calnolin.danapoint.entities.SurfLocationEntity;
import com.calnolin.danapoint.surfdetail.SurfLocationDetailContract;
import com.calnolin.danapoint.surfdetail.interactor.SurfLocationDetailInteractor;
import com.calnolin.danapoint.surfdetail.router.SurfLocationDetailRouter;

public class SurfLocationDetailPresenter implements SurfLocationDetailContract.Presenter,
        SurfLocationDetailContract.InteractorOutput {

  /**
   * Set to null by onDestroy, and isActive checks it before every view call.
   */
  private SurfLocationDetailContract.View view;

  private SurfLocationDetailContract.Router router;

  private SurfLocationDetailContract.Interactor interactor;

  /**
   * Class constructor.
   * @param context context
   * @param view    view
   */
  public SurfLocationDetailPresenter(Context context, SurfLocationDetailContract.View view) {
    this.view = view;
    router = new SurfLocationDetailRouter();
    // The interactor keeps this presenter as its output, so every load result comes back through
    // the callbacks below.
    interactor = new SurfLocationDetailInteractor(context, this);
  }

  /**
   * this method should be called once the view loses it reference.
   */
  @Override
  public void onDestroy() {
    // Only the view is released here. The interactor stays subscribed until onUnsubscribe is
    // called.
    view = null;
  }

  /**
   * a background job is about to start
   */
  @Override
  public void onPreBackgroundJob() {
    if (isActive()) {
      view.showActivityIndicator();
    }
  }

  /**
   * a background job has finished
   */
  @Override
  public void onPostBackgroundJob() {
    if (isActive()) {
      view.hideActivityIndicator();
    }
  }

  /**
   * this method should be called once the view needs to know if there is a relevant event that has
   * occurred.
   */
  @Override
  public void onSubscribe() {
    interactor.subscribe();
  }

  /**
   * this method should be called once the view does not more need to know if there is a relevant
   * event that has occurred.
   */
  @Override
  public void onUnsubscribe() {
    interactor.unsubscribe();
  }

  /**
   * Refresh the current content
   */
  @Override
  public void onRefreshContent(SurfLocationEntity entity) {
    // Starts a load whose outcome arrives later through one of the onLoadSurfReport callbacks.
    interactor.loadSurfReport(entity);
  }

  @Override
  public void onLoadSurfReportSuccess(SurfDetailEntity entity) {
    if (isActive()) {
      view.showSurfReport(entity);
    }
  }

  @Override
  public void onLoadSurfReportErrorNetwork() {
    if (isActive()) {
      view.showSurfReportNetworkError();
    }
  }

  @Override
  public void onLoadSurfReportErrorServer() {
    if (isActive()) {
      view.showSurfReportServerError();
    }
  }

  @Override
  public void onLoadSurfReportErrorUnknown() {
    if (isActive()) {
      view.showSurfReportUnknownError();
    }
  }

  /**
   * True while a view is attached and false after onDestroy.
   */
  private boolean isActive() {
    return view != null;
  }

  @Override
  public void onCreate() {
  }
}
