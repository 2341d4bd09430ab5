/*
 * Validates the sign-up form and, if it passes, starts UserIntentService to create the user; the
 * outcome comes back as a local broadcast. Validation failures reach the InteractorOutput
 * synchronously inside createAccount, while success or error comes from the receiver. The receiver
 * hears broadcasts only between subscribe and unsubscribe, so a result broadcast while
 * unsubscribed is lost.
 */
package com.calnolin.danapoint.account.interactor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.danapoint.account.AccountContract;
import com.calnolin.danapoint.services.UserIntentService;
import com.calnolin.danapoint.utils.CredentialsValidator;
import com.calnolin.utils.StringUtils;

/**
 * Checks the sign-up form and has UserIntentService create the account and sign it in. The result
 * arrives as a local broadcast, seen only between subscribe and unsubscribe.
 */
public class AccountInteractor extends CredentialsValidator implements AccountContract.Interactor {

    private Context mContext;
    private AccountContract.InteractorOutput mInteractorOutput;

    /**
     * Only BROADCAST_ACTION_CREATE_USER intents are acted on; a missing SuccessExtra counts as
     * false, so any such broadcast without it reports an error.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("BROADCAST_ACTION_CREATE_USER".equals(intent.getAction())) {
                if (intent.getBooleanExtra("SuccessExtra", false)) {
                    mInteractorOutput.onCreateAccountSuccess();
                } else {
                    mInteractorOutput.onCreateAccountError();
                }
            }
        }
    };

    public AccountInteractor(Context context, AccountContract.InteractorOutput interactorOutput) {
        mContext = context;
        mInteractorOutput = interactorOutput;
    }

    @Override
    public void subscribe() {
        IntentFilter intentFilter = new IntentFilter("BROADCAST_ACTION_CREATE_USER");
        // LocalBroadcastManager delivers only within this app's process, and it runs onReceive on
        // the main thread.
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mBroadcastReceiver, intentFilter);
    }

    @Override
    public void unsubscribe() {
        // After this, a create-user result that is still in flight reaches no one, so the
        // presenter gets neither a success nor an error callback.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void createAccount(String firstName, String lastName, String email, String password, String confirmPassword) {
        // An invalid form starts no service; its single failure callback has already fired inside
        // validForm.
        if (validForm(firstName, lastName, email, password, confirmPassword)) {
            // The confirm password is not passed on; it serves only the equality check in
            // validForm.
            UserIntentService.Builder
                    .newCreateUserBuilder(mContext)
                    .setFirstName(firstName)
                    .setLastName(lastName)
                    .setEmail(email)
                    .setNewPassword(password)
                    .buildAndRun();
        }
    }

    /**
     * Checks run in order and stop at the first failure, so one callback fires for an invalid form.
     */
    private boolean validForm(String firstName, String lastName, String email, String password, String confirmPassword) {
        if (!StringUtils.isValidString(firstName)) {
            mInteractorOutput.onInvalidRequiredFirstName();
            return false;
        }
        if (!StringUtils.isValidString(lastName)) {
            mInteractorOutput.onInvalidRequiredLastName();
            return false;
        }
        if (!isValidEmail(email)) {
            mInteractorOutput.onInvalidEmail();
            return false;
        }
        if (!isValidPassword(password)) {
            mInteractorOutput.onInvalidPassword();
            return false;
        }
        // The comparison is exact and case-sensitive; for example, "abc123" against "ABC123" fails
        // and fires onInvalidConfirmPassword.
        if (!password.equals(confirmPassword)) {
            mInteractorOutput.onInvalidConfirmPassword();
            return false;
        }
        return true;
    }
}
