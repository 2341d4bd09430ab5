/*
 * Mediates between the change-password view and the interactor it creates. A save tap shows the
 * progress indicator and delegates to the interactor. Every interactor callback hides the
 * indicator again and then shows a message; for validation failures it also moves focus to a
 * field.
 */
package com.calnolin.danapoint.changepassword.presenter;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.changepassword.ChangePasswordContract;
import com.calnolin.danapoint.changepassword.interactor.ChangePasswordInteractor;

public class ChangePasswordPresenter implements ChangePasswordContract.Presenter, ChangePasswordContract.InteractorOutput {
    private ChangePasswordContract.View mView;
    private ChangePasswordContract.Interactor mInteractor;

    public ChangePasswordPresenter(FragmentActivity fragmentActivity, ChangePasswordContract.View view) {
        mView = view;
        // Passes itself as the interactor's output, so every interactor callback lands in this
        // class.
        mInteractor = new ChangePasswordInteractor(fragmentActivity, this);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
        // After this call no further view-bound callback may arrive, since each one dereferences
        // mView.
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
    public void onSaveTap(String newPassword, String confirmNewPassword) {
        // The indicator is shown before validation runs. When validation fails, the matching
        // callback hides it again within this same call.
        mView.showActivityIndicator();
        mInteractor.changePassword(newPassword, confirmNewPassword);
    }

    @Override
    public void onInvalidRequiredNewPassword() {
        mView.hideActivityIndicator();
        mView.showInvalidRequiredNewPassword();
        mView.requestFocusNewPassword();
    }

    @Override
    public void onInvalidRequiredConfirmNewPassword() {
        mView.hideActivityIndicator();
        mView.showInvalidRequiredConfirmNewPassword();
        mView.requestFocusConfirmNewPassword();
    }

    @Override
    public void onInvalidConfirmPassword() {
        mView.hideActivityIndicator();
        mView.showInvalidConfirmPassword();
        mView.requestFocusConfirmNewPassword();
    }

    /**
     * Focus goes to the new-password field even when it was the confirmation that broke the rules.
     */
    @Override
    public void onInvalidPassword() {
        mView.hideActivityIndicator();
        mView.showInvalidPassword();
        mView.requestFocusNewPassword();
    }

    @Override
    public void onChangePasswordSuccess() {
        mView.hideActivityIndicator();
        mView.showChangePasswordSuccessMessage();
    }

    @Override
    public void onChangePasswordError() {
        mView.hideActivityIndicator();
        mView.showChangePasswordErrorMessage();
    }
}
