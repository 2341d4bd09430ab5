/*
 * Defines the roles of a change-password screen: view, presenter and interactor. The view forwards
 * taps to the presenter, which hands both passwords to the interactor. The interactor reports each
 * validation failure or the request's outcome back through InteractorOutput, and the presenter
 * turns those callbacks into view calls.
 */
package com.calnolin.danapoint.changepassword;

import com.calnolin.danapoint.base.BasePresenter;
import com.calnolin.danapoint.interfaces.Subscribable;
import com.calnolin.danapoint.utils.IndictableView;
import com.calnolin.danapoint.utils.TrackerView;

public interface ChangePasswordContract {
    interface View extends TrackerView, IndictableView {
        void showInvalidRequiredNewPassword();

        void requestFocusNewPassword();

        void showInvalidRequiredConfirmNewPassword();

        void requestFocusConfirmNewPassword();

        void showInvalidPassword();

        void showInvalidConfirmPassword();

        void showChangePasswordSuccessMessage();

        void showChangePasswordErrorMessage();
    }

    interface Interactor extends Subscribable {
        void changePassword(String newPassword, String confirmNewPassword);
    }

    interface Presenter extends BasePresenter {
        void onSubscribe();

        void onUnsubscribe();

        void onSaveTap(String newPassword, String confirmNewPassword);
    }

    /**
     * In the shown implementation the four validation callbacks fire synchronously inside
     * changePassword, while success and error arrive later from a broadcast.
     */
    interface InteractorOutput {
        void onInvalidRequiredNewPassword();

        void onInvalidRequiredConfirmNewPassword();

        void onInvalidPassword();

        void onInvalidConfirmPassword();

        void onChangePasswordSuccess();

        void onChangePasswordError();
    }
}
