/*
 * Coordinates the edit-profile screen by building its own Router and Interactor, passing taps to
 * them, and turning each Interactor result into View calls. Each request first shows the activity
 * indicator, and each result callback hides it before showing content or an error. The load
 * started in onCreate is answered only if the Interactor is subscribed when its broadcast arrives,
 * so onSubscribe and onUnsubscribe bracket the time results can come in.
 */
package com.calnolin.danapoint.editprofile.presenter;

import android.support.v4.app.FragmentActivity;

import com.calnolin.android.profiles.models.User;
import com.calnolin.danapoint.controllers.PreferencesController;
import com.calnolin.danapoint.editprofile.EditProfileContract;
import com.calnolin.danapoint.editprofile.interactor.EditProfileInteractor;
import com.calnolin.danapoint.editprofile.router.EditProfileRouter;
import com.calnolin.danapoint.entities.EditProfileEntity;

public class EditProfilePresenter implements EditProfileContract.Presenter, EditProfileContract.InteractorOutput {

    private EditProfileContract.View mView;
    private EditProfileContract.Router mRouter;
    private EditProfileContract.Interactor mInteractor;

    /**
     * Passes itself as the InteractorOutput, so the Interactor's results come back to the
     * callbacks below.
     */
    public EditProfilePresenter(FragmentActivity fragmentActivity, EditProfileContract.View view, PreferencesController preferencesController) {
        mView = view;
        mRouter = new EditProfileRouter(fragmentActivity);
        mInteractor = new EditProfileInteractor(fragmentActivity, this, preferencesController);
    }

    @Override
    public void onCreate() {
        // The indicator stays up until onInformationLoaded or onInformationError arrives.
        mView.showActivityIndicator();
        mInteractor.loadInformation();
    }

    @Override
    public void onDestroy() {
        // Drops only the view reference; the Interactor's receiver stays registered until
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
    public void onChangeProfilePhotoTap() {
        mRouter.presentAddProfilePicture();
    }

    @Override
    public void onChangePasswordTap() {
        mRouter.presentChangePassword();
    }

    @Override
    public void onBtnSaveTap(User user, String firstName, String lastName, String zipCode, String phone) {
        // The indicator is shown before validation; if a name is invalid, the Interactor calls
        // back during editProfile and the invalid-name callback hides it at once.
        mView.showActivityIndicator();
        mInteractor.editProfile(user, firstName, lastName, zipCode, phone);
    }

    @Override
    public void onInformationLoaded(EditProfileEntity editProfileEntity) {
        mView.hideActivityIndicator();
        mView.showInformation(editProfileEntity);
    }

    @Override
    public void onInformationError() {
        mView.hideActivityIndicator();
        mView.showInformationLoadedError();
    }

    @Override
    public void onInvalidRequiredFirstName() {
        // Hides the indicator because no save request was started; the cursor then moves to the
        // field that failed.
        mView.hideActivityIndicator();
        mView.showRequiredFirstNameError();
        mView.moveCursorToRequiredFirstName();
    }

    @Override
    public void onInvalidRequiredLastName() {
        mView.hideActivityIndicator();
        mView.showRequiredLastNameError();
        mView.moveCursorToRequiredLastName();
    }

    @Override
    public void onEditProfileSuccess() {
        // Answers the save started in onBtnSaveTap and ends its indicator.
        mView.hideActivityIndicator();
        mView.showEditProfileSuccessMessage();
    }

    @Override
    public void onEditProfileError() {
        mView.hideActivityIndicator();
        mView.showEditProfileErrorMessage();
    }

}
