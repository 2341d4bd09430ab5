/*
 * Connects the stop-arrivals view to its interactor. It forwards lifecycle calls that subscribe
 * and unsubscribe the interactor, starts the load for a stop, and turns the interactor's results
 * into view calls. After onDestroy the view reference is null, and every callback checks it first,
 * so late results are dropped. Empty results and all three error kinds show the same no-arrivals
 * message.
 */
package com.calnolin.danapoint.stoparrivals.presenter;

import android.content.Context;

import com.calnolin.danapoint.entities.ArrivalEntity;
import com.calnolin.danapoint.stoparrivals.StopArrivalsContract;
import com.calnolin.danapoint.stoparrivals.interactor.StopArrivalsInteractor;
import com.calnolin.danapoint.stoparrivals.router.StopArrivalsRouter;

public class StopArrivalsPresenter implements StopArrivalsContract.Presenter,
                                              StopArrivalsContract.InteractorOutput {

  private StopArrivalsContract.Router router;
  private StopArrivalsContract.Interactor interactor;
  private StopArrivalsContract.View view;

  public StopArrivalsPresenter(Context context, StopArrivalsContract.View view) {
    this.view = view;
    this.router = new StopArrivalsRouter();
    // Passing this makes the presenter the interactor's output, so the callbacks below receive the
    // load results.
    this.interactor = new StopArrivalsInteractor(context, this);
  }

  @Override public void onDestroy() {
    view = null;
  }

  /**
   * The parameterless create hook does nothing; loading starts only through onCreate with a stop
   * id.
   */
  @Override public void onCreate() {

  }

  @Override public void onPreBackgroundJob() {
    if (isActive())
      view.showActivityIndicator();
  }

  @Override public void onPostBackgroundJob() {
    if (isActive())
      view.hideActivityIndicator();
  }

  @Override  public void onSubscribe() {
    interactor.subscribe();
  }

  @Override public void onUnsubscribe() {
    interactor.unsubscribe();
  }

  @Override public void onCreate(int stopId) {
    interactor.loadArrivals(stopId);
  }

  @Override public void onLoadArrivalsEmpty() {
    if (isActive())
      view.showNoArrivals();
  }

  @Override public void onLoadArrivalsSuccess(ArrivalEntity arrivalEntity) {
    if (isActive())
      view.showArrivals(arrivalEntity);
  }

  @Override public void onLoadArrivalsNetworkError() {
    if (isActive())
      view.showNoArrivals();
  }

  @Override public void onLoadArrivalsServerError() {
    if (isActive())
      view.showNoArrivals();
  }

  @Override public void onLoadArrivalsUnknownError() {
    if (isActive())
      view.showNoArrivals();
  }

  /**
   * True until onDestroy clears the view.
   */
  private boolean isActive() {
    return view != null;
  }
}
