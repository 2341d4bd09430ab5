/*
 * Declares the four roles of the login screen and how results flow back between them. The view
 * renders and reports taps to the presenter. The presenter forwards credentials and tokens to the
 * interactor. The interactor reports outcomes through InteractorOutput, and the router opens other
 * screens. LoginPresenter implements both Presenter and InteractorOutput, so results come back to
 * the same object that drives the view.
 */
package com.calnolin.danapoint.login;

import android.support.annotation.NonNull;

import com.calnolin.danapoint.base.BasePresenter;
import com.calnolin.danapoint.entities.AlertEntity;
import com.calnolin.danapoint.entities.LoginEntity;
import com.calnolin.danapoint.interfaces.Subscribable;
import com.calnolin.danapoint.utils.IndictableView;
import com.calnolin.danapoint.utils.TrackerView;

public interface LoginContracts {

    /**
     * Also inherits TrackerView and IndictableView, which give the presenter showActivityIndicator
     * and hideActivityIndicator alongside these login-specific methods.
     */
    interface View extends TrackerView, IndictableView {

        void showViewInformation(LoginEntity loginEntity);

        void showViewInformationError();

        void showInvalidEmailError();

        void moveCursorToEmail();

        void showLogInError();

        void showInvalidPasswordError();

        void moveCursorToPassword();

        void showGooglePlusLogInView();

        void showFacebookLogInView();

        void showFacebookLogInError();

        void showGoogleLogInError();
    }

    interface Presenter extends BasePresenter {

        /**
         * These should be called as a pair; the presenter forwards them to the interactor, which
         * registers and unregisters its login broadcast receiver.
         */
        void onSubscribe();

        void onUnsubscribe();

        void onBtnSignInTap(String userName, String password);

        void onBtnGoogleTap();

        void onBtnFacebookTap();

        void onBtnForgotPasswordTap(String userName);

        void onBtnCreateAccount();

        void onBtnSkipThis();

        void onStartFacebookLogin(String userId, String facebookToken);

        void onStartGoogleLogin(@NonNull String gmsIdToken);

        void onBtnSocialLoginError(AlertEntity alertEntity);
    }

    /**
     * Login results arrive asynchronously through a broadcast and are seen only between subscribe
     * and unsubscribe, so the login calls need an active subscription to report success or
     * failure.
     */
    interface Interactor extends Subscribable {

        void loadViewInformation();

        void login(String userName, String password);

        void loginFacebook(String userId, String facebookToken);

        void loginGoogle(@NonNull String gmsIdToken);

        void logout();
    }

    interface InteractorOutput {

        void onViewInformationLoaded(LoginEntity loginEntity);

        void onViewInformationError();

        void onInvalidEmail();

        void onEmptyPassword();

        void onLoginSuccess();

        /**
         * logInType is the type carried by the login broadcast, or -1 when the broadcast carries
         * none.
         */
        void onLoginError(int logInType);
    }

    interface Router {

        void presentHome();

        void presentForgotPassword(String userName);

        void presentCreateAccount();

        void presentSkipThis();

        void presentSocialErrorAlert(AlertEntity alertEntity);
    }
}
