/*
 * Splits the edit-profile screen into roles: the Presenter takes user actions and lifecycle calls,
 * the Interactor loads and saves the user, the InteractorOutput carries the Interactor's results
 * back, the View displays them, and the Router opens other screens. Calls go from the Presenter to
 * the Interactor, and results come back through InteractorOutput before they end as View calls.
 */
package com.calnolin.danapoint.editprofile;

import com.calnolin.android.profiles.models.User;
import com.calnolin.danapoint.base.BasePresenter;
import com.calnolin.danapoint.entities.EditProfileEntity;
import com.calnolin.danapoint.interfaces.Subscribable;
import com.calnolin.danapoint.utils.IndictableView;
import com.calnolin.danapoint.utils.TrackerView;

public interface EditProfileContract {

    interface Presenter extends BasePresenter {
        /**
         * Paired with onUnsubscribe; the Interactor can deliver results only between the two
         * calls.
         */
        void onSubscribe();

        void onUnsubscribe();

        void onChangeProfilePhotoTap();

        void onChangePasswordTap();

        /**
         * The form values are passed as typed; the required first and last names are checked
         * later, on the Interactor side.
         */
        void onBtnSaveTap(User user, String firstName, String lastName, String zipCode, String phone);
    }

    interface View extends TrackerView, IndictableView {

        void showEditProfileSuccessMessage();

        void showEditProfileErrorMessage();

        void showInformation(EditProfileEntity editProfileEntity);

        void showInformationLoadedError();

        void showRequiredFirstNameError();

        void showRequiredLastNameError();

        void moveCursorToRequiredFirstName();

        void moveCursorToRequiredLastName();
    }

    interface Router {
        void presentAddProfilePicture();

        void presentChangePassword();
    }

    interface Interactor extends Subscribable {

        void loadInformation();

        /**
         * Either starts a save or reports an invalid required name through InteractorOutput.
         */
        void editProfile(User user, String firstName, String lastName, String zipCode, String phone);
    }

    interface InteractorOutput {

        void onInformationLoaded(EditProfileEntity entity);

        void onInformationError();

        void onEditProfileSuccess();

        void onEditProfileError();

        /**
         * Sent in place of a save request when the required first name fails validation.
         */
        void onInvalidRequiredFirstName();

        void onInvalidRequiredLastName();
    }

}
