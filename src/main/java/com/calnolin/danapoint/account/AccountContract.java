package com.calnolin.danapoint.account;

import com.calnolin.danapoint.base.BaseSubscribablePresenter;
import com.calnolin.danapoint.interfaces.Subscribable;
import com.calnolin.danapoint.utils.IndictableView;
import com.calnolin.danapoint.utils.TrackerView;

/**
 * Contract of the sign-up screen: the form is checked, the account created and signed in, and the
 * user goes on to add a profile picture and then home.
 */
public interface AccountContract {

    interface View extends TrackerView, IndictableView {
        void showRequiredFirstNameError();

        void showRequiredLastNameError();

        void showInvalidEmailError();

        void showInvalidPasswordError();

        void showInvalidConfirmPasswordError();

        void showCreateAccountErrorMessage();
    }

    interface Presenter extends BaseSubscribablePresenter {
        void onBtnCreateAccountTap(String firstName, String lastName, String email, String password, String confirmPassword);

        void onProfilePictureFinished();
    }

    interface Interactor extends Subscribable {
        void createAccount(String firstName, String lastName, String email, String password, String confirmPassword);
    }

    /**
     * The validation callbacks fire at once inside createAccount; success and error arrive later
     * from a broadcast.
     */
    interface InteractorOutput {
        void onInvalidRequiredFirstName();

        void onInvalidRequiredLastName();

        void onInvalidEmail();

        void onInvalidPassword();

        void onInvalidConfirmPassword();

        void onCreateAccountSuccess();

        void onCreateAccountError();
    }

    interface Router {
        void presentAddProfilePicture();

        void presentHome();
    }
}
