/*
 * Connects the profile-picture view, router and interactor. Button handlers open the
 * picture-options menu, start a save, or go to home. A save shows the activity indicator and hands
 * the image path to the interactor. The interactor's result then comes back through the
 * InteractorOutput methods, which hide the indicator and show success or error.
 */
package com.calnolin.danapoint.profilepicture.presenter;

import android.content.Context;

import com.calnolin.danapoint.profilepicture.ProfilePictureContracts;
import com.calnolin.danapoint.profilepicture.interactor.ProfilePictureInteractor;
import com.calnolin.danapoint.profilepicture.router.ProfilePictureRouter;
import com.calnolin.danapoint.profilepicture.view.ProfilePictureActivity;

public class ProfilePicturePresenter implements ProfilePictureContracts.Presenter, ProfilePictureContracts.InteractorOutput {
    private ProfilePictureContracts.View mView;
    private ProfilePictureContracts.Router mRouter;
    private ProfilePictureContracts.Interactor mInteractor;

    public ProfilePicturePresenter(Context context, ProfilePictureContracts.View view) {
        this.mView = view;
        // The cast means the view must be a ProfilePictureActivity, otherwise construction throws
        // ClassCastException.
        this.mRouter = new ProfilePictureRouter((ProfilePictureActivity) view);
        // Passing this as the output routes the interactor's broadcast results to
        // onLoadProfilePictureSuccess and onLoadProfilePictureError.
        this.mInteractor = new ProfilePictureInteractor(context, this);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        // Only the view reference is released here. The router and interactor keep theirs.
        this.mView = null;
    }

    @Override
    public void onSubscribe() {
        this.mInteractor.subscribe();
    }

    @Override
    public void onUnsubscribe() {
        this.mInteractor.unsubscribe();
    }

    @Override
    public void onBtnSelectProfilePicture() {
        this.mView.showMenuOptions();
    }

    @Override
    public void onBtnSaveAndFinish(String imagePath) {
        // The indicator stays on screen until one of the two result callbacks below hides it.
        this.mView.showActivityIndicator();
        this.mInteractor.loadProfilePicture(imagePath);
    }

    @Override
    public void onBtnChangePicture() {
        this.mView.showMenuOptions();
    }

    @Override
    public void onBtnDialogPositive() {
        this.mRouter.presentHome();
    }

    @Override
    public void onBtnNoThanks() {

    }


    @Override
    public void onLoadProfilePictureSuccess() {
        // The indicator is hidden before the outcome is shown, so it is not left over the success
        // or error display.
        this.mView.hideActivityIndicator();
        this.mView.showLoadPictureSuccess();
    }

    @Override
    public void onLoadProfilePictureError() {
        this.mView.hideActivityIndicator();
        this.mView.showLoadPictureError();
    }
}
