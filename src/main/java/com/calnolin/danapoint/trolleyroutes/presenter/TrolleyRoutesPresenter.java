/*
 * Sits between the routes screen and its data source. The constructor builds a router and an
 * interactor over the same activity and passes itself to the interactor as its output, so load
 * results come back through the InteractorOutput callbacks. The view drives it with onCreate,
 * onSubscribe/onUnsubscribe and onDestroy, and row taps are handed to the router to open other
 * screens. Every callback that touches the view checks isActive first, so results that arrive
 * after onDestroy are dropped instead of reaching a null view.
 */
package com.calnolin.danapoint.trolleyroutes.presenter;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.entities.RouteEntity;
import com.calnolin.danapoint.trolleyroutes.TrolleyRoutesContract;
import com.calnolin.danapoint.trolleyroutes.interactor.TrolleyRoutesInteractor;
import com.calnolin.danapoint.trolleyroutes.router.TrolleyRoutesRouter;

import java.util.List;

public class TrolleyRoutesPresenter implements TrolleyRoutesContract.Presenter, TrolleyRoutesContract.InteractorOutput {

  private TrolleyRoutesContract.View view;
  private TrolleyRoutesContract.Router router;
  private TrolleyRoutesContract.Interactor interactor;

  public TrolleyRoutesPresenter(FragmentActivity activity, TrolleyRoutesContract.View view) {
    this.view = view;
    this.router = new TrolleyRoutesRouter(activity);
    this.interactor = new TrolleyRoutesInteractor(activity, this);
  }

  @Override
  public void onCreate() {
    // Starts the load. The outcome is delivered through one of the onLoadRoutes callbacks below
    // rather than as a return value.
    interactor.loadRoutes();
  }

  @Override
  public void onDestroy() {
    // Clearing the view makes isActive false, so every later view callback does nothing.
    view = null;
  }

  @Override
  public void onSubscribe() {
    interactor.subscribe();
  }

  @Override
  public void onUnsubscribe() {
    interactor.unsubscribe();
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

  @Override
  public void onRouteTap(RouteEntity entity) {
    // Taps need no isActive check because they go to the router, which holds the activity rather
    // than the view.
    router.presentRouteStops(entity);
  }

  @Override
  public void onRouteMapTap(RouteEntity entity) {
    router.presentRouteMap(entity);
  }

  @Override
  public void onLoadRoutesEmpty() {
    if (isActive()) {
      view.showEmptyState();
    }
  }

  @Override
  public void onLoadRoutesSuccess(List<RouteEntity> routeEntityList) {
    if (isActive()) {
      view.showRoutes(routeEntityList);
    }
  }

  @Override
  public void onLoadRoutesNetworkError() {
    if (isActive()) {
      view.showLoadRoutesErrorNetwork();
    }
  }

  @Override
  public void onLoadRoutesServerError() {
    if (isActive()) {
      view.showLoadRoutesErrorServer();
    }
  }

  @Override
  public void onLoadRoutesUnknownError() {
    if (isActive()) {
      view.showLoadRoutesErrorUnknown();
    }
  }

  /**
   * The presenter's only liveness test: true from construction until onDestroy.
   */
  private boolean isActive() {
    return view != null;
  }

}
