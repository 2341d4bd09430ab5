/*
 * Groups the roles of the forgot-password screen. The view shows progress and outcomes, the
 * presenter receives the submit tap, and the interactor performs the request. The interactor
 * reports back through InteractorOutput, whose three callbacks match the view's three messages one
 * to one. Router declares no methods.
 */
package com.calnolin.danapoint.forgotpassword;

import com.calnolin.danapoint.base.BaseSubscribablePresenter;
import com.calnolin.danapoint.interfaces.Subscribable;
import com.calnolin.danapoint.utils.IndictableView;
import com.calnolin.danapoint.utils.TrackerView;

/** Define the contract for Forgot Password */
public interface ForgotPasswordContract {

    interface View extends TrackerView, IndictableView {
        void showSubmitErrorMessageInvalidEmail();

        void showSubmitSuccessMessage();

        void showSubmitErrorMessage();
    }

    interface Presenter extends BaseSubscribablePresenter {
        void onBtnSubmitTap(String email);
    }

    interface InteractorOutput {
        void onSubmitPasswordSuccess();

        void onSubmitPasswordErrorInvalidEmail();

        void onSubmitPasswordError();
    }

    interface Interactor extends Subscribable {
        /**
         * Either starts the request or reports an invalid email right away through
         * InteractorOutput.
         */
        void submitForgotPassword(String email);
    }

    interface Router {

    }

}
