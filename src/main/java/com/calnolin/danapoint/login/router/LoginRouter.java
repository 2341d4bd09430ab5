/*
 * Opens the screens reachable from login through the LoginActivity it holds: home, forgot
 * password, account creation, and an alert dialog for social-login errors.
 */
package com.calnolin.danapoint.login.router;

import android.content.Intent;
import android.support.v4.app.FragmentManager;

import com.calnolin.danapoint.account.view.AccountActivity;
import com.calnolin.danapoint.alert.view.AlertFragment;
import com.calnolin.danapoint.entities.AlertEntity;
import com.calnolin.danapoint.forgotpassword.view.ForgotPasswordActivity;
import com.calnolin.danapoint.homecontainer.view.HomeActivity;
import com.calnolin.danapoint.login.LoginContracts;
import com.calnolin.danapoint.login.view.LoginActivity;
import com.calnolin.utils.ObjectUtils;

public class LoginRouter implements LoginContracts.Router {

    private LoginActivity mLoginActivity;

    public LoginRouter(LoginActivity loginActivity) {
        mLoginActivity = loginActivity;
    }

    @Override
    public void presentHome() {
        // makeRestartActivityTask clears the current task and starts home as its new root, so
        // pressing back from home does not return to login.
        Intent intent = Intent.makeRestartActivityTask(HomeActivity.Builder.newInstance(mLoginActivity).build().getComponent());
        mLoginActivity.startActivity(intent);
    }

    @Override
    public void presentForgotPassword(String userName) {
        ForgotPasswordActivity.Builder.newInstance(mLoginActivity)
                .addEmail(userName)
                .buildAndStart();
    }

    @Override
    public void presentCreateAccount() {
        AccountActivity.Builder
                .newInstance(mLoginActivity)
                .buildAndStart();
    }

    @Override
    public void presentSkipThis() {
        HomeActivity.Builder
                .newInstance(mLoginActivity)
                .buildAndStart();
        // The plain start leaves login on the back stack, so skipping finishes it explicitly.
        mLoginActivity.finish();
    }

    @Override
    public void presentSocialErrorAlert(AlertEntity alertEntity) {
        FragmentManager fragmentManager = mLoginActivity.getSupportFragmentManager();
        // When the fragment manager is null the alert is silently not shown.
        if (ObjectUtils.isNotNull(fragmentManager)) {
            new AlertFragment.Builder()
                    .addEntity(alertEntity)
                    .build()
                    .show(fragmentManager, AlertFragment.TAG);
        }
    }
}
