/*
 * Ties the trolley tracker view to its interactor and router. onCreate starts a load, and the
 * interactor's callbacks come back here and are forwarded to the view only while it is still
 * attached. onDestroy drops the view, after which each view callback does nothing. Taps go
 * straight to the router without that check.
 */
package com.calnolin.danapoint.trolleytracker.presenter;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.entities.TrolleyTrackerEntity;
import com.calnolin.danapoint.trolleytracker.TrolleyTrackerContract;
import com.calnolin.danapoint.trolleytracker.interactor.TrolleyTrackerInteractor;
import com.calnolin.danapoint.trolleytracker.router.TrolleyTrackerRouter;

import java.util.List;

public class TrolleyTrackerPresenter implements TrolleyTrackerContract.Presenter,
    TrolleyTrackerContract.InteractorOutput {

  private TrolleyTrackerContract.View mView;
  private TrolleyTrackerContract.Interactor mInteractor;
  private TrolleyTrackerContract.Router mRouter;

  public TrolleyTrackerPresenter(FragmentActivity fragmentActivity,
      CustomPagesController customPagesController, TrolleyTrackerContract.View view) {
    mView = view;
    mRouter = new TrolleyTrackerRouter(fragmentActivity);
    // Passes itself as the InteractorOutput, so the interactor's results return to this object.
    mInteractor = new TrolleyTrackerInteractor(customPagesController, this);
  }

  @Override
  public void onCreate() {
    // Because the interactor runs synchronously, showing the indicator, delivering the result and
    // hiding the indicator all reach the view before onCreate returns.
    mInteractor.loadViewInformation();
  }

  @Override
  public void onDestroy() {
    // Only the view is released; the router and interactor keep their references.
    mView = null;
  }

  @Override
  public void onTrolleyTrackerTap(TrolleyTrackerEntity entity) {
    mRouter.presentRoute(entity);
  }

  @Override
  public void onPreBackgroundJob() {
    if (isActive()) {
      mView.showActivityIndicator();
    }
  }

  @Override
  public void onPostBackgroundJob() {
    if (isActive()) {
      mView.hideActivityIndicator();
    }
  }

  @Override
  public void onLoadViewInformationSuccess(List<TrolleyTrackerEntity> entities) {
    if (isActive()) {
      mView.showViewInformation(entities);
    }
  }

  @Override
  public void onLoadViewInformationEmpty() {
    if (isActive()) {
      mView.showEmptyState();
    }
  }

  /**
   * Every view callback checks this, so calls after onDestroy never touch a null view.
   */
  private boolean isActive() {
    return mView != null;
  }
}
