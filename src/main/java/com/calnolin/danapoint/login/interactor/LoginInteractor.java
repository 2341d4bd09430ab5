/*
 * Validates email credentials, starts the session service for email, Facebook or Google login, and
 * turns its "LogIn" local broadcast into InteractorOutput callbacks. subscribe registers the
 * receiver and unsubscribe removes it, so results sent while unsubscribed go unseen. On success it
 * stores the login type and then the user's name and image path in preferences before reporting
 * success. loadViewInformation builds the screen content from the CMS login page synchronously.
 */
package com.calnolin.danapoint.login.interactor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.android.profiles.models.User;
import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.controllers.PreferencesController;
import com.calnolin.danapoint.entities.LoginEntity;
import com.calnolin.danapoint.login.LoginContracts;
import com.calnolin.danapoint.services.SessionIntentService;
import com.calnolin.danapoint.utils.CredentialsValidator;
import com.calnolin.danapoint.utils.UserUtils;
import com.calnolin.models.CMSPage;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;

public class LoginInteractor extends CredentialsValidator implements LoginContracts.Interactor {

    /**
     * Fallback login type when the broadcast has no "LogInType"; it is saved as-is on success and
     * passed to onLoginError on failure.
     */
    private static final int INVALID_NUMBER = -1;
    private PreferencesController mPreferencesController;

    private Context mContext;
    private LoginContracts.InteractorOutput mInteractorOutput;
    private CustomPagesController mCustomPagesController;
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("LogIn".equals(intent.getAction())) {
                // A broadcast without "ExtraLogInStatus" is treated as a failed login.
                boolean logInStatus = intent.getBooleanExtra("ExtraLogInStatus", false);
                int logInType = intent.getIntExtra("LogInType", INVALID_NUMBER);
                if (logInStatus) {
                    // Must run before saveUserInfo, which reads the type back from preferences to
                    // choose how first and last names are extracted.
                    mPreferencesController.saveLoginType(logInType);
                    saveUserInfo(intent);
                    mInteractorOutput.onLoginSuccess();
                } else {
                    mInteractorOutput.onLoginError(logInType);
                }
            }
        }
    };

    public LoginInteractor(Context context, LoginContracts.InteractorOutput interactorOutput, CustomPagesController pagesController, PreferencesController preferencesController) {
        mContext = context;
        mInteractorOutput = interactorOutput;
        mCustomPagesController = pagesController;
        mPreferencesController = preferencesController;
    }

    @Override
    public void subscribe() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("LogIn");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mBroadcastReceiver, intentFilter);
    }

    @Override
    public void unsubscribe() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void loadViewInformation() {
        CMSPage loginPage = mCustomPagesController.getLoginPage();
        // With no CMS login page, no entity is built and only the error callback fires.
        if (loginPage != null) {
            LoginEntity loginEntity = new LoginEntity(loginPage.getPageName(), loginPage.getButtonImage(), loginPage.getBackgroundImage());
            mInteractorOutput.onViewInformationLoaded(loginEntity);
        } else {
            mInteractorOutput.onViewInformationError();
        }
    }

    @Override
    public void login(String userName, String password) {
        // Email is checked first, so when both inputs are bad only onInvalidEmail fires; on either
        // failure no service is started and the result reaches the output synchronously, not via
        // the broadcast.
        if (!isValidEmail(userName)) {
            mInteractorOutput.onInvalidEmail();
            return;
        }
        if (!StringUtils.isValidString(password)) {
            mInteractorOutput.onEmptyPassword();
            return;
        }
        // Success or failure of this request comes back later through mBroadcastReceiver.
        SessionIntentService.Builder.newLogInBuilder(mContext)
                .setUserName(userName)
                .setPassword(password)
                .buildAndRun();
    }

    @Override
    public void loginFacebook(String userId, String facebookToken) {
        SessionIntentService.Builder.newFacebookSignIn(mContext)
                .setAuthorizationToken(facebookToken)
                .buildAndRun();
    }

    @Override
    public void loginGoogle(@NonNull String gmsIdToken) {
        SessionIntentService.Builder.newGoogleBuilder(mContext)
                .setAuthToken(gmsIdToken)
                .buildAndRun();
    }

    @Override
    public void logout() {

    }

    /**
     * Does nothing when the intent lacks "BROADCAST_EXTRA_USER" or the parcelable is null, leaving
     * previously stored name and image path untouched.
     */
    private void saveUserInfo(final Intent intent) {
        if (ObjectUtils.isNotNull(intent) && intent.hasExtra("BROADCAST_EXTRA_USER")) {
            User user = intent.getParcelableExtra("BROADCAST_EXTRA_USER");
            if(ObjectUtils.isNotNull(user)){
                String firstName = UserUtils.extractFirstName(user, mPreferencesController.getLoginType());
                String lastName = UserUtils.extractLastName(user, mPreferencesController.getLoginType());
                String userImagePath = user.getImageUrl();
                mPreferencesController.saveUserInfo(firstName, lastName);
                mPreferencesController.saveUserImagePath(userImagePath);
            }
        }
    }
}
