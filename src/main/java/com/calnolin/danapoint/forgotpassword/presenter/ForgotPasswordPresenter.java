/*
 * Sits between the activity and the interactor. A submit tap shows the indicator and hands the
 * email to the interactor, and each interactor result hides the indicator and shows the matching
 * message. onDestroy clears the view, and every result callback checks it first, so results that
 * arrive afterwards are dropped. onSubscribe and onUnsubscribe forward to the interactor, which
 * bounds when broadcast results can arrive at all.
 */
package com.calnolin.danapoint.forgotpassword.presenter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.forgotpassword.ForgotPasswordContract;
import com.calnolin.danapoint.forgotpassword.interactor.ForgotPasswordInteractor;
import com.calnolin.danapoint.forgotpassword.router.ForgotPasswordRouter;

public class ForgotPasswordPresenter implements ForgotPasswordContract.Presenter, ForgotPasswordContract.InteractorOutput {

    private ForgotPasswordContract.View view;
    private ForgotPasswordContract.Router router;
    private ForgotPasswordContract.Interactor interactor;

    /**
     * Constructor
     */
    public ForgotPasswordPresenter(Context context, ForgotPasswordContract.View view) {
        this.view = view;
        // Casts the view, so the constructor needs a view that is also a FragmentActivity or it
        // throws ClassCastException.
        router = new ForgotPasswordRouter((FragmentActivity) view);
        interactor = new ForgotPasswordInteractor(context, this);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSubscribe() {
        interactor.subscribe();
    }

    @Override
    public void onUnsubscribe() {
        interactor.unsubscribe();
    }

    @Override
    public void onBtnSubmitTap(String email) {
        // The indicator is shown before the call because an invalid email comes back synchronously
        // and hides it again straight away.
        view.showActivityIndicator();
        interactor.submitForgotPassword(email);
    }

    // Interactor outputs

    @Override
    public void onSubmitPasswordSuccess() {
        if (isActive()) {
            view.hideActivityIndicator();
            view.showSubmitSuccessMessage();
        }
    }

    @Override
    public void onSubmitPasswordErrorInvalidEmail() {
        if (isActive()) {
            view.hideActivityIndicator();
            view.showSubmitErrorMessageInvalidEmail();
        }
    }

    @Override
    public void onSubmitPasswordError() {
        if (isActive()) {
            view.hideActivityIndicator();
            view.showSubmitErrorMessage();
        }
    }

    /**
     * False after onDestroy, which nulls the view.
     */
    private boolean isActive() {
        return view != null;
    }

}
