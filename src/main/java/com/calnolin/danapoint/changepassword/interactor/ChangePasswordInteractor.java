/*
 * Validates a new password and its confirmation, starts a background service request to change it,
 * and relays the outcome to an InteractorOutput. Validation failures are reported at once from
 * changePassword. The result arrives later as a local broadcast, which is only seen between
 * subscribe and unsubscribe, so callers must pair those calls around any request.
 */
package com.calnolin.danapoint.changepassword.interactor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.danapoint.changepassword.ChangePasswordContract;
import com.calnolin.danapoint.services.UserIntentService;
import com.calnolin.danapoint.utils.CredentialsValidator;
import com.calnolin.utils.StringUtils;

public class ChangePasswordInteractor extends CredentialsValidator implements ChangePasswordContract.Interactor {
    private ChangePasswordContract.InteractorOutput mInteractorOutput;
    private FragmentActivity mFragmentActivity;
    /**
     * Reacts only to the change-password action. A missing SuccessExtra defaults to false and is
     * therefore reported as an error.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("BroadcastActionChangePassword".equals(action)) {
                if (intent.getBooleanExtra("SuccessExtra", false)) {
                    mInteractorOutput.onChangePasswordSuccess();
                } else {
                    mInteractorOutput.onChangePasswordError();
                }
            }
        }
    };

    public ChangePasswordInteractor(FragmentActivity fragmentActivity, ChangePasswordContract.InteractorOutput interactorOutput) {
        mFragmentActivity = fragmentActivity;
        mInteractorOutput = interactorOutput;
    }

    @Override
    public void subscribe() {
        IntentFilter intentFilter = new IntentFilter("BroadcastActionChangePassword");
        LocalBroadcastManager.getInstance(mFragmentActivity).registerReceiver(mBroadcastReceiver, intentFilter);
    }

    @Override
    public void unsubscribe() {
        // Must follow a matching subscribe. A result broadcast sent while unregistered is not
        // delivered, so the output then gets neither success nor error.
        LocalBroadcastManager.getInstance(mFragmentActivity).unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void changePassword(String newPassword, String confirmNewPassword) {
        // Nothing is sent when validation fails, because validForm has already reported the
        // reason. Only the new password goes to the service, since the confirmation has been
        // checked equal to it.
        if (validForm(newPassword, confirmNewPassword)) {
            UserIntentService.Builder
                    .newChangePasswordBuilder(mFragmentActivity)
                    .setNewPassword(newPassword)
                    .buildAndRun();
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so exactly one callback fires for
     * an invalid form. Example: an empty confirmation with a rule-breaking new password reports
     * only onInvalidRequiredConfirmNewPassword, because the required checks come first.
     */
    private boolean validForm(String newPassword, String confirmNewPassword) {
        if (!StringUtils.isValidString(newPassword)) {
            mInteractorOutput.onInvalidRequiredNewPassword();
            return false;
        }
        if (!StringUtils.isValidString(confirmNewPassword)) {
            mInteractorOutput.onInvalidRequiredConfirmNewPassword();
            return false;
        }
        if (!isValidPassword(newPassword)) {
            mInteractorOutput.onInvalidPassword();
            return false;
        }
        // A confirmation that breaks the password rules reports onInvalidPassword, the same
        // callback as for the new password, before equality is checked.
        if (!isValidPassword(confirmNewPassword)) {
            mInteractorOutput.onInvalidPassword();
            return false;
        }
        // Exact, case-sensitive comparison, reached only when both values pass the password rules.
        if (!newPassword.equals(confirmNewPassword)) {
            mInteractorOutput.onInvalidConfirmPassword();
            return false;
        }
        return true;
    }
}
