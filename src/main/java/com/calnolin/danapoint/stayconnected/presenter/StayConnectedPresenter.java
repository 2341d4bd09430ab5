/*
 * Mediates between the view, the interactor and the router. View events are forwarded to the
 * interactor, and interactor callbacks become view updates or, for success, a router alert. The
 * view reference is the only shared state; once onDestroy clears it, every output callback does
 * nothing through isActive. The presenter builds its own router and interactor, and passes itself
 * as the interactor's output.
 */
package com.calnolin.danapoint.stayconnected.presenter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.entities.StayConnectedEntity;
import com.calnolin.danapoint.stayconnected.StayConnectedContract;
import com.calnolin.danapoint.stayconnected.interactor.StayConnectedInteractor;
import com.calnolin.danapoint.stayconnected.router.StayConnectedRouter;

/**
 * Presenter.
 *
 */

public class StayConnectedPresenter implements StayConnectedContract.Presenter,
    StayConnectedContract.InteractorOutput {

  private StayConnectedContract.View view;
  private StayConnectedContract.Router router;
  private StayConnectedContract.Interactor interactor;

  public StayConnectedPresenter(Context context, StayConnectedContract.View view) {
    this.view = view;
    // The context is cast to FragmentActivity, so the presenter must be created with an activity;
    // any other Context type throws ClassCastException here.
    this.router = new StayConnectedRouter((FragmentActivity) context);
    interactor = new StayConnectedInteractor(context, this);
  }

  @Override
  public void onCreate() {

  }

  @Override
  public void onDestroy() {
    // Only the view reference is released; the router and interactor are kept.
    view = null;
  }


  /**
   * View events
   */
  @Override
  public void onSubscribe() {
    interactor.subscribe();
  }

  @Override
  public void onUnsubscribe() {
    interactor.unsubscribe();
  }

  @Override
  public void onBtnSubmitTap(StayConnectedEntity entity) {
    interactor.submitForm(entity);
  }

  /**
   * InteractorOutput events
   */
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
  public void onInvalidFirstName() {
    if (isActive()) {
      view.showInvalidFirstName();
    }
  }

  @Override
  public void onInvalidLastName() {
    if (isActive()) {
      view.showInvalidLastName();
    }
  }

  @Override
  public void onInvalidEmail() {
    if (isActive()) {
      view.showInvalidEmail();
    }
  }

  @Override
  public void onInvalidEmailConfirmation() {
    if (isActive()) {
      view.showInvalidEmailConfirmation();
    }
  }

  @Override
  public void onInvalidEmailMatch() {
    if (isActive()) {
      view.showInvalidEmailsMatch();
    }
  }

  @Override
  public void onSubmitSuccess() {
    if (isActive()) {
      router.presentSubmitSuccessAlert();
    }
  }

  @Override
  public void onSubmitErrorNetwork() {
    if (isActive()) {
      view.showSubmitFormErrorNetwork();
    }
  }

  @Override
  public void onSubmitErrorServer() {
    if (isActive()) {
      view.showSubmitFormErrorServer();
    }
  }

  @Override
  public void onSubmitErrorUnknown() {
    if (isActive()) {
      view.showSubmitFormErrorUnknown();
    }
  }

  @Override
  public void onEmptyConfirmEmail() {
    if (isActive()) {
      view.showEmptyConfirmEmail();
    }
  }

  /**
   * Guards every output callback, since validation results or broadcasts may arrive after
   * onDestroy has cleared the view.
   */
  private boolean isActive() {
    return view != null;
  }
}
