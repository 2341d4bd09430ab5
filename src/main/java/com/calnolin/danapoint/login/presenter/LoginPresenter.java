/*
 * Mediates between the login view, interactor and router. Taps show the activity indicator and are
 * forwarded to the interactor or the router. Interactor results hide the indicator and then update
 * the view or navigate. The constructor builds its own router and interactor, passing itself as
 * the interactor's output. onDestroy clears the view reference, after which callbacks guarded by
 * isActive are dropped.
 */
package com.calnolin.danapoint.login.presenter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.controllers.PreferencesController;
import com.calnolin.danapoint.entities.AlertEntity;
import com.calnolin.danapoint.entities.LoginEntity;
import com.calnolin.danapoint.login.LoginContracts;
import com.calnolin.danapoint.login.interactor.LoginInteractor;
import com.calnolin.danapoint.login.router.LoginRouter;
import com.calnolin.danapoint.login.view.LoginActivity;
import com.calnolin.danapoint.services.SessionIntentService;

public class LoginPresenter implements LoginContracts.Presenter, LoginContracts.InteractorOutput {

    private LoginContracts.View mView;
    private LoginContracts.Interactor mInteractor;
    private LoginContracts.Router mRouter;

    public LoginPresenter(Context context, final LoginContracts.View view, CustomPagesController customPagesController, PreferencesController preferencesController) {
        mView = view;
        // The view must be a LoginActivity; any other View implementation throws
        // ClassCastException here.
        mRouter = new LoginRouter((LoginActivity) view);
        mInteractor = new LoginInteractor(context, this, customPagesController, preferencesController);
    }

    @Override
    public void onCreate() {
        mInteractor.loadViewInformation();
    }

    @Override
    public void onDestroy() {
        // Only the view is released; the interactor's receiver is removed separately through
        // onUnsubscribe.
        mView = null;
    }

    @Override
    public void onSubscribe() {
        mInteractor.subscribe();
    }

    @Override
    public void onUnsubscribe() {
        mInteractor.unsubscribe();
    }

    @Override
    public void onBtnSignInTap(String userName, String password) {
        mView.showActivityIndicator();
        mInteractor.login(userName, password);
    }

    @Override
    public void onBtnGoogleTap() {
        // No login starts yet; the view shows the provider's login UI and the resulting token
        // returns through onStartGoogleLogin, which calls the interactor. The Facebook tap below
        // works the same way through onStartFacebookLogin.
        mView.showActivityIndicator();
        mView.showGooglePlusLogInView();
    }

    @Override
    public void onBtnFacebookTap() {
        mView.showActivityIndicator();
        mView.showFacebookLogInView();
    }

    @Override
    public void onBtnForgotPasswordTap(String userName) {
        mRouter.presentForgotPassword(userName);
    }

    @Override
    public void onBtnCreateAccount() {
        mRouter.presentCreateAccount();
    }

    @Override
    public void onBtnSkipThis() {
        mRouter.presentSkipThis();
    }

    @Override
    public void onStartFacebookLogin(String userId, String facebookToken) {
        mView.showActivityIndicator();
        mInteractor.loginFacebook(userId, facebookToken);
    }

    @Override
    public void onStartGoogleLogin(@NonNull String gmsIdToken) {
        mView.showActivityIndicator();
        mInteractor.loginGoogle(gmsIdToken);
    }

    @Override
    public void onBtnSocialLoginError(AlertEntity alertEntity) {
        mRouter.presentSocialErrorAlert(alertEntity);
    }

    @Override
    public void onViewInformationLoaded(LoginEntity loginEntity) {
        if (isActive()) {
            mView.showViewInformation(loginEntity);
        }
    }

    @Override
    public void onViewInformationError() {
        if (isActive()) {
            mView.showViewInformationError();
        }
    }

    @Override
    public void onInvalidEmail() {
        // Hides the indicator that onBtnSignInTap showed before validation failed, then points the
        // user at the bad field; onEmptyPassword below does the same for the password field.
        if (isActive()) {
            mView.hideActivityIndicator();
            mView.showInvalidEmailError();
            mView.moveCursorToEmail();
        }
    }

    @Override
    public void onEmptyPassword() {
        if (isActive()) {
            mView.hideActivityIndicator();
            mView.showInvalidPasswordError();
            mView.moveCursorToPassword();
        }
    }

    @Override
    public void onLoginSuccess() {
        // No isActive check is needed here because navigation goes through the router's activity
        // reference, not mView.
        mRouter.presentHome();
    }

    @Override
    public void onLoginError(int logInType) {
        // Unlike the other result callbacks there is no isActive check, so mView must still be
        // set. A type matching no case, such as -1 from a broadcast without a type, only hides the
        // indicator.
        mView.hideActivityIndicator();
        // login types: 3 regular, 1 Facebook, 4 Google
        switch (logInType) {
            case SessionIntentService.TYPE_LOG_IN:
                mView.showLogInError();
                break;
            case SessionIntentService.TYPE_FACEBOOK:
                mView.showFacebookLogInError();
                break;
            case SessionIntentService.TYPE_GOOGLE:
                mView.showGoogleLogInError();
                break;
        }
    }

    /**
     * True until onDestroy clears the view.
     */
    private boolean isActive() {
        return mView != null;
    }
}
