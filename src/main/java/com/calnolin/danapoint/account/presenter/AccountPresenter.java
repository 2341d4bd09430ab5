/*
 * Presenter of the sign-up screen, wiring together a view, an AccountRouter and an
 * AccountInteractor that reports back to this presenter. onSubscribe and onUnsubscribe pass
 * straight through to the interactor, so its result receiver is registered only while the screen
 * is subscribed. Success routes to the add-profile-picture screen, and onProfilePictureFinished
 * then routes home.
 */
package com.calnolin.danapoint.account.presenter;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.account.AccountContract;
import com.calnolin.danapoint.account.interactor.AccountInteractor;
import com.calnolin.danapoint.account.router.AccountRouter;

/**
 * Mediates the sign-up screen: a tap shows the indicator and hands the form to the interactor;
 * every callback hides it again.
 */
public class AccountPresenter implements AccountContract.Presenter, AccountContract.InteractorOutput {

    private AccountContract.View mView;
    private AccountContract.Router mRouter;
    private AccountContract.Interactor mInteractor;

    public AccountPresenter(FragmentActivity fragmentActivity, AccountContract.View view) {
        mView = view;
        mRouter = new AccountRouter(fragmentActivity);
        // The interactor gets this presenter as its output, so every validation and result
        // callback below comes back here.
        mInteractor = new AccountInteractor(fragmentActivity, this);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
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
    public void onBtnCreateAccountTap(String firstName, String lastName, String email, String password, String confirmPassword) {
        // The indicator is shown before validation runs, because a failing check calls back
        // synchronously and every callback hides it again.
        mView.showActivityIndicator();
        mInteractor.createAccount(firstName, lastName, email, password, confirmPassword);
    }

    @Override
    public void onProfilePictureFinished() {
        mRouter.presentHome();
    }

    @Override
    public void onInvalidRequiredFirstName() {
        mView.hideActivityIndicator();
        mView.showRequiredFirstNameError();
    }

    @Override
    public void onInvalidRequiredLastName() {
        mView.hideActivityIndicator();
        mView.showRequiredLastNameError();
    }

    @Override
    public void onInvalidEmail() {
        mView.hideActivityIndicator();
        mView.showInvalidEmailError();
    }

    @Override
    public void onInvalidPassword() {
        mView.hideActivityIndicator();
        mView.showInvalidPasswordError();
    }

    @Override
    public void onInvalidConfirmPassword() {
        mView.hideActivityIndicator();
        mView.showInvalidConfirmPasswordError();
    }

    @Override
    public void onCreateAccountSuccess() {
        mView.hideActivityIndicator();
        // On success the user goes on to add a profile picture first; home is reached only through
        // onProfilePictureFinished.
        mRouter.presentAddProfilePicture();
    }

    @Override
    public void onCreateAccountError() {
        mView.hideActivityIndicator();
        mView.showCreateAccountErrorMessage();
    }
}
