/*
 * Login screen offering email-and-password, Facebook and Google sign-in, plus create-account, skip
 * and forgot-password actions. Every user action goes to a LoginPresenter, which calls back into
 * this activity through LoginContracts.View. Button taps first log an analytics "login" event
 * naming the method, then forward the typed email and password, or the chosen provider, to the
 * presenter. For social sign-in the presenter asks the activity to open the Facebook or Google
 * flow. The result returns through onActivityResult and is reduced to a user id or ID token for
 * the presenter. Presenter subscriptions follow the resume/pause cycle, and social failures become
 * an AlertEntity whose primary action leads to account creation.
 */
package com.calnolin.danapoint.login.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.base.BaseActivity;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.controllers.PreferencesController;
import com.calnolin.danapoint.entities.AlertEntity;
import com.calnolin.danapoint.entities.LoginEntity;
import com.calnolin.danapoint.interfaces.AlertActionsListener;
import com.calnolin.danapoint.login.LoginContracts;
import com.calnolin.danapoint.login.presenter.LoginPresenter;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.builders.ActivityBuilder;
import com.calnolin.utils.views.FontButton;
import com.calnolin.utils.views.FontEditText;

import javax.inject.Inject;

import net.tribe7.common.collect.Lists;

public class LoginActivity extends BaseActivity implements LoginContracts.View, AlertActionsListener
{
    public static final String TAG = LoginActivity.class.getSimpleName();
    private static final int FACEBOOK_LOG_IN_REQUEST_CODE = 64206;
    /**
     * Passed to startActivityForResult when the Google sign-in intent is launched, and matched
     * again in onActivityResult to recognise its result.
     */
    private static final int GOOGLE_LOG_IN_REQUEST_CODE = 508;

    @BindView(R.id.activityLogin_backgroundSimpleDraweeView)
    SimpleDraweeView mBackgroundSimpleDraweeView;
    @BindView(R.id.activityLogin_content_container)
    View mMainContainer;
    @BindView(R.id.activityLogin_actionsContainer)
    View mFooterContainer;
    @BindView(R.id.activityLogin_logoSimpleDraweeView)
    SimpleDraweeView mLogoSimpleDraweeView;
    @BindView(R.id.activityLogin_emailEditText)
    FontEditText mEmailFontEditText;
    @BindView(R.id.activityLogin_passwordEditText)
    FontEditText mPasswordFontEditText;
    @BindView(R.id.activityLogin_createAccountFontButton)
    FontButton mCreateAccountFontButton;
    @BindView(R.id.activityLogin_skipThisFontButton)
    FontButton mSkipThisFontButton;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.activityLogin_ErrorStateMessage)
    View mErrorState;

    @Inject
    CustomPagesController mCustomPagesController;
    @Inject
    CustomAnalyticsController mAnalyticsController;
    @Inject
    PreferencesController mPreferencesController;

    /**
     * Built in onCreate after injection; all click handlers and callbacks delegate to it, so they
     * rely on onCreate having already run.
     */
    private LoginContracts.Presenter mPresenter;
    /**
     * Created in configureFacebookCallback; it receives Facebook activity results and dispatches
     * them to mLoginResultFacebookCallback.
     */
    private CallbackManager mFacebookCallbackManager;
    private GoogleSignInClient mGoogleSignInClient;
    private LoginEntity mLoginEntity;

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Facebook request codes go to the callback manager. Of the remaining codes only the
        // Google one is handled, and any other result is ignored here.
        if (!FacebookSdk.isFacebookRequestCode(requestCode))
        {
            if (GOOGLE_LOG_IN_REQUEST_CODE == requestCode)
            {
                // The returned Task is already complete, so handleSignInResult can read it at
                // once; a cancelled or failed sign-in surfaces there as an ApiException.
                final Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                handleSignInResult(task);
            }
        }
        else if (mFacebookCallbackManager != null)
        {
            mFacebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every @BindView id in it.
        // Injection must come before the presenter is built, because the presenter receives the
        // injected controllers.
        setContentView(R.layout.activity_login);
        InjectorUtils.getInjector(this).inject(this);
        ButterKnife.bind(this);
        // Both social clients are prepared before the presenter exists, so any presenter request
        // to open a sign-in flow finds them initialised.
        configureFacebookCallback();
        configureGoogleSignIn();

        mPresenter = new LoginPresenter(this, this, mCustomPagesController, mPreferencesController);
        mPresenter.onCreate();
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Paired with onUnsubscribe in onPause, so the presenter is subscribed only while the
        // screen is in the foreground.
        mPresenter.onSubscribe();

        trackScreen();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        mPresenter.onUnsubscribe();
    }

    @OnClick(R.id.activityLogin_loginButton)
    void onLoginClick()
    {
        // The analytics event is logged before any validation, so every tap counts, including ones
        // the presenter later rejects.
        final Bundle bundle = new Bundle();
        bundle.putString("method", getString(R.string.com_omniex_trk_event_click_login_with_in_house));
        mAnalyticsController.trackEvent("login", bundle);
        final String email = mEmailFontEditText.getText().toString();
        final String password = mPasswordFontEditText.getText().toString();
        // Raw, untrimmed field text is passed on; validation is left to the presenter.
        mPresenter.onBtnSignInTap(email, password);
    }

    @OnClick(R.id.activityLogin_facebook)
    void onFacebookClicked(View v)
    {
        final Bundle bundle = new Bundle();
        bundle.putString("method", getString(R.string.com_omniex_trk_event_click_login_with_facebook));
        mAnalyticsController.trackEvent("login", bundle);
        mPresenter.onBtnFacebookTap();
    }

    @OnClick(R.id.activityLogin_googlePlus)
    void onGooglePlusClicked(View v)
    {
        final Bundle bundle = new Bundle();
        bundle.putString("method", getString(R.string.com_omniex_trk_event_click_login_with_google));
        mAnalyticsController.trackEvent("login", bundle);
        mPresenter.onBtnGoogleTap();
    }

    @OnClick(R.id.activityLogin_forgot_password)
    void onForgotPasswordClicked(View v)
    {
        // Sends whatever is in the email field, possibly an empty string; the password field plays
        // no part in this action.
        mPresenter.onBtnForgotPasswordTap(mEmailFontEditText.getText().toString());
    }

    @OnClick(R.id.activityLogin_createAccountFontButton)
    void onCreateAccountClick(View view)
    {
        hideKeyboard();

        mPresenter.onBtnCreateAccount();
    }

    @OnClick(R.id.activityLogin_skipThisFontButton)
    void onSkipThisClick(View view)
    {
        mPresenter.onBtnSkipThis();
    }

    @Override
    public void trackScreen()
    {
        mAnalyticsController.trackScreen(this, getString(R.string.com_omniex_trk_screen_login));
    }

    @Override
    public void showActivityIndicator()
    {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideActivityIndicator()
    {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showViewInformationError()
    {
        // Hides both the form and the footer actions, leaving only the error message; no method in
        // this class makes them visible again.
        mMainContainer.setVisibility(View.GONE);
        mFooterContainer.setVisibility(View.GONE);
        mErrorState.setVisibility(View.VISIBLE);
    }

    @Override
    public void showViewInformation(final LoginEntity loginEntity)
    {
        // The entity is kept in a field, and its background and logo URIs are loaded into the two
        // image views.
        mLoginEntity = loginEntity;

        mBackgroundSimpleDraweeView.setImageURI(mLoginEntity.obtainBackgroundImageUri());
        mLogoSimpleDraweeView.setImageURI(mLoginEntity.obtainLogoImageUri());
    }

    @Override
    public void showInvalidEmailError()
    {
        // Both hint and text take the error colour. No method in this class restores the normal
        // colour, so the field keeps it after the user edits it.
        changeFieldColor(mEmailFontEditText, R.color.colorErrorBackground);
        // The create-account button is passed as the anchor, the same one used for the password
        // error.
        showErrorMessage(mCreateAccountFontButton, R.string.please_enter_a_valid_email);
    }

    @Override
    public void showInvalidPasswordError()
    {
        changeFieldColor(mPasswordFontEditText, R.color.colorErrorBackground);
        showErrorMessage(mCreateAccountFontButton, R.string.password_rules_legend);
    }

    @Override
    public void moveCursorToEmail()
    {
        mEmailFontEditText.requestFocus();
    }

    @Override
    public void moveCursorToPassword()
    {
        mPasswordFontEditText.requestFocus();
    }

    @Override
    public void showFacebookLogInView()
    {
        // Requests only the public_profile and email read permissions. The outcome arrives through
        // onActivityResult and the registered FacebookCallback.
        LoginManager.getInstance().logInWithReadPermissions(this, Lists.newArrayList("public_profile", "email"));
    }

    @Override
    public void showGooglePlusLogInView()
    {
        // Launches Google's sign-in activity; its result comes back to onActivityResult under
        // GOOGLE_LOG_IN_REQUEST_CODE.
        startActivityForResult(mGoogleSignInClient.getSignInIntent(), GOOGLE_LOG_IN_REQUEST_CODE);
    }

    @Override
    public void showLogInError()
    {
        new AlertDialog.Builder(this, R.style.DanaPoint_Theme_Light_Dialog_Alert)
                .setMessage(R.string.invalid_combination_login)
                .setPositiveButton(R.string.try_again, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Retry re-reads both fields and repeats the whole login click, including
                        // another analytics event. Cancel simply dismisses the dialog.
                        onLoginClick();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void showFacebookLogInError()
    {
        showAlertMessage(createSocialLoginError(getString(R.string.facebook)));
        // The progress bar is cleared because the sign-in attempt has ended.
        hideActivityIndicator();
    }

    @Override
    public void showGoogleLogInError()
    {
        showAlertMessage(createSocialLoginError(getString(R.string.google)));
        hideActivityIndicator();
    }

    @Override
    public void onPrimaryActionSelected()
    {
        // The primary action of the social-login error alert leads to account creation, the same
        // as the create-account button; the secondary action does nothing.
        mPresenter.onBtnCreateAccount();
    }

    @Override
    public void onSecondaryActionSelected()
    {
    }

    private void configureFacebookCallback()
    {
        mFacebookCallbackManager = CallbackManager.Factory.create();
        // Registers with the shared LoginManager, so Facebook results reach
        // mLoginResultFacebookCallback when onActivityResult forwards them to this callback
        // manager.
        LoginManager.getInstance().registerCallback(mFacebookCallbackManager, mLoginResultFacebookCallback);
    }

    private void configureGoogleSignIn()
    {
        // Requests an ID token for the server client id stored in resources, plus the email.
        // Without requestIdToken, getIdToken below would return null.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.google_server_client_id))
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask)
    {
        try
        {
            // getResult rethrows a failed task's error as an ApiException, so any failure goes
            // straight to the catch block.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            String userMail = account.getEmail();
            String tokenId = account.getIdToken();

            // Only the ID token is handed to the presenter.
            mPresenter.onStartGoogleLogin(tokenId);
        }
        catch (ApiException e)
        {
            Log.e(TAG, "signInResult: failed code=" + e.getStatusCode(), e);
            // The progress bar is hidden on every failure, cancellation included; only the alert
            // below depends on the status code.
            hideActivityIndicator();
            if (e.getStatusCode() != 12501)
            {
                // Status code 12501 means user cancelled the attempt
                showAlertMessage(createSocialLoginError(getString(R.string.google)));
            }
        }
    }

    private void hideKeyboard()
    {
        final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    private void changeFieldColor(final FontEditText fontEditText, @ColorRes int colorId)
    {
        // Resolves the colour resource to a colour int, then applies it to both hint and text, so
        // the field shows the error whether it is empty or filled.
        final int color = ContextCompat.getColor(this, colorId);
        fontEditText.setHintTextColor(color);
        fontEditText.setTextColor(color);
    }

    private AlertEntity createSocialLoginError(String socialLogin)
    {
        // The provider name fills the format specifier in both templates. For example, the string
        // from R.string.google is substituted into the title and also into the description.
        String socialLoginErrorTitle = String.format(getString(R.string.login_error_title), socialLogin);
        String socialLoginErrorDescription = String.format(getString(R.string.login_error_description), socialLogin);
        String socialLoginErrorPrimaryAction = getString(R.string.login_error_primary_action);
        String socialLoginErrorSecondaryAction = getString(R.string.login_error_secondary_action);

        // Only the title and description vary by provider; the two action labels are fixed, and
        // the last AlertEntity argument is passed as null.
        return new AlertEntity(socialLoginErrorTitle, socialLoginErrorDescription, socialLoginErrorPrimaryAction, socialLoginErrorSecondaryAction, null);
    }

    private void showAlertMessage(final AlertEntity alertEntity)
    {
        // The activity does not display the alert itself; the AlertEntity is handed to the
        // presenter's onBtnSocialLoginError.
        mPresenter.onBtnSocialLoginError(alertEntity);
    }

    private FacebookCallback<LoginResult> mLoginResultFacebookCallback = new FacebookCallback<LoginResult>()
    {
        @Override
        public void onSuccess(LoginResult loginResult)
        {
            // The first argument sent to the presenter is the access token's user id, not an email
            // address, together with the token string.
            String facebookUserId = loginResult.getAccessToken().getUserId();
            String facebookAuthToken = loginResult.getAccessToken().getToken();

            mPresenter.onStartFacebookLogin(facebookUserId, facebookAuthToken);
        }

        @Override
        public void onCancel()
        {
            // A cancel only clears the progress bar and shows no alert, matching the Google cancel
            // case.
            hideActivityIndicator();
        }

        @Override
        public void onError(FacebookException error)
        {
            showAlertMessage(createSocialLoginError(getString(R.string.facebook)));
            hideActivityIndicator();
            Log.e(TAG, "onError: ", error);
        }
    };

    /**
     * Preset to launch LoginActivity; callers go through newInstance(context) because the
     * constructor is protected.
     */
    public static class Builder extends ActivityBuilder
    {
        protected Builder(final Context context, final Class<?> activityClass)
        {
            super(context, activityClass);
        }

        public static Builder newInstance(final Context context)
        {
            return new Builder(context, LoginActivity.class);
        }
    }
}
