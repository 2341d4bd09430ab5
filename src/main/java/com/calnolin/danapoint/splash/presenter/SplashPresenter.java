/*
 * Drives the splash screen. On create it shows the progress indicator and asks the interactor to
 * load. As the interactor's output, it turns each load result into view calls or router calls. It
 * builds its own router and interactor and passes itself to the interactor as the output, so
 * results come back to this object.
 */
package com.calnolin.danapoint.splash.presenter;

import android.content.Context;

import com.calnolin.android.core.controllers.AuthorizationController;
import com.calnolin.danapoint.splash.SplashContracts;
import com.calnolin.danapoint.splash.interactor.SplashInteractor;
import com.calnolin.danapoint.splash.router.SplashRouter;
import com.calnolin.danapoint.splash.view.SplashActivity;

import javax.inject.Inject;

public class SplashPresenter implements SplashContracts.Presenter, SplashContracts.InteractorOutput {
    private SplashContracts.View mView;
    private SplashContracts.Router mRouter;
    private SplashContracts.Interactor mInteractor;

    @Inject
    public SplashPresenter(final Context context, final SplashContracts.View view,
                           final AuthorizationController authorizationController) {
        mView = view;
        // The view passed in must be a SplashActivity, or this cast throws ClassCastException.
        mRouter = new SplashRouter(((SplashActivity) mView));
        mInteractor = new SplashInteractor(context, this, authorizationController);
    }

    //region Lifecycle
    @Override
    public void onCreate() {
        mView.showActivityIndicator();
        mInteractor.loadInformation();
    }

    @Override
    public void onDestroy() {
        mView = null;
    }

    @Override
    public void subscribe() {
        mInteractor.subscribe();
    }

    @Override
    public void unsubscribe() {
        mInteractor.unsubscribe();
    }
    //endregion

    //region Interactor Output
    @Override
    public void onInformationLoadedFirstTime() {
        // The first-run result and the ordinary result both lead to login, and only the logged-in
        // result leads home.
        mView.hideActivityIndicator();
        mRouter.presentLogin();
    }

    @Override
    public void onInformationLoaded() {
        mView.hideActivityIndicator();
        mRouter.presentLogin();
    }

    @Override
    public void onInformationLoadingError() {
        // On error the presenter stays on the splash screen and shows the error with no retry.
        mView.hideActivityIndicator();
        mView.showError();
    }

    @Override
    public void onInformationLoadedLoggedIn() {
        // Home is opened without hiding the indicator, because the router finishes this activity
        // right after starting home.
        mRouter.presentHome();
    }
    //endregion
}
