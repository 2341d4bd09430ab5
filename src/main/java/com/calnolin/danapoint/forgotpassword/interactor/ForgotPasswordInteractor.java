/*
 * Checks the email and then starts a forgot-password request through UserIntentService, learning
 * its outcome from a local broadcast. Results are received only between subscribe, which registers
 * the receiver for the forgot-password action, and unsubscribe, which removes it, so a result
 * broadcast outside that window is missed. An invalid email is reported at once and no request is
 * started.
 */
package com.calnolin.danapoint.forgotpassword.interactor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.danapoint.forgotpassword.ForgotPasswordContract;
import com.calnolin.danapoint.services.UserIntentService;
import com.calnolin.danapoint.utils.CredentialsValidator;

public class ForgotPasswordInteractor extends CredentialsValidator implements ForgotPasswordContract.Interactor {

    private ForgotPasswordContract.InteractorOutput interactorOutput;
    private Context context;
    /**
     * A broadcast without SuccessExtra counts as a failure, because the lookup defaults to false.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                if (intent.getAction().equals("BROADCAST_ACTION_FORGOT_PASSWORD")) {
                    if (intent.getBooleanExtra("SuccessExtra", false)) {
                        interactorOutput.onSubmitPasswordSuccess();
                    } else {
                        interactorOutput.onSubmitPasswordError();
                    }
                }
            }
        }
    };

    /**
     * Constructor
     */
    public ForgotPasswordInteractor(Context context, ForgotPasswordContract.InteractorOutput interactorOutput) {
        this.context = context;
        this.interactorOutput = interactorOutput;
    }

    @Override
    public void subscribe() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("BROADCAST_ACTION_FORGOT_PASSWORD");
        LocalBroadcastManager.getInstance(context).registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void unsubscribe() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void submitForgotPassword(String email) {
        // isValidEmail is inherited from CredentialsValidator.
        if (isValidEmail(email)) {
            UserIntentService.Builder.newForgotPasswordBuilder(context)
                    .setEmail(email)
                    .buildAndRun();
        } else {
            // Runs synchronously inside submitForgotPassword, so the presenter gets this error
            // before its onBtnSubmitTap call returns.
            interactorOutput.onSubmitPasswordErrorInvalidEmail();
        }
    }

}
