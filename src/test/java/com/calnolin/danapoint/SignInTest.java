/*
 * Exercises each way off the sign-in screen: password sign-in with its form checks, Facebook and
 * Google sign-in with their failures and cancels, and skipping. The social sign-in stubs take the
 * account to return from a system property, which each test sets before the tap. forgetAccounts
 * clears both properties after every test. The password tests sign up and then sign out, so the
 * splash leads to sign-in with a known account to sign into.
 */
package com.calnolin.danapoint;

import android.app.Activity;
import android.app.AlertDialog;

import com.calnolin.danapoint.account.view.AccountActivity;
import com.calnolin.danapoint.alert.view.AlertFragment;
import com.calnolin.danapoint.controllers.PreferencesController;
import com.calnolin.danapoint.homecontainer.view.HomeActivity;
import com.calnolin.stubs.backend.AppHost;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signing in on the sign-in screen with a password, Facebook or Google, or skipping it. */
public class SignInTest extends AppTest {

    /**
     * System properties last for the whole JVM, so both are cleared after every test, whether or
     * not that test set them.
     */
    @After
    public void forgetAccounts() {
        System.clearProperty(LoginManager.ACCOUNT_PROPERTY);
        System.clearProperty(GoogleSignInClient.ACCOUNT_PROPERTY);
    }

    @Test
    public void signInWithPasswordOpensHomeSignedIn() {
        // Signing up and then out leaves an account to sign into, while the splash still leads to
        // the sign-in screen.
        signUp("walker@example.com", "Secret123");
        signOut();
        Activity login = startFromSplash();

        type(login, R.id.activityLogin_emailEditText, "walker@example.com");
        type(login, R.id.activityLogin_passwordEditText, "Secret123");
        tap(login, R.id.activityLogin_loginButton);

        assertEquals(HomeActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertTrue(signedIn());
        // The stored first name comes back from the account itself, since nothing typed on this
        // screen holds it.
        assertEquals("Sandy", new PreferencesController(app()).getUserFirstName());
    }

    @Test
    public void badFormsAreRefusedOnTheScreenAndAWrongPasswordByTheServer() {
        signUp("refused@example.com", "Secret123");
        signOut();
        Activity login = startFromSplash();

        // An address without a dot after the domain is refused on the screen with a snackbar.
        type(login, R.id.activityLogin_emailEditText, "refused@example");
        type(login, R.id.activityLogin_passwordEditText, "Secret123");
        tap(login, R.id.activityLogin_loginButton);
        assertEquals(login.getString(R.string.please_enter_a_valid_email), snackbarText(login));

        type(login, R.id.activityLogin_emailEditText, "refused@example.com");
        type(login, R.id.activityLogin_passwordEditText, "");
        tap(login, R.id.activityLogin_loginButton);
        assertEquals(login.getString(R.string.password_rules_legend), snackbarText(login));
        // No service has been started, which shows that both form checks run before any request is
        // sent.
        assertNull(shadowOf(app()).peekNextStartedService());

        // A well-formed but wrong password does go out, and its refusal arrives later, so the test
        // waits for the dialog instead of reading it at once.
        type(login, R.id.activityLogin_passwordEditText, "Wrong1234");
        tap(login, R.id.activityLogin_loginButton);
        AppHost.waitFor("the refusal", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog refusal = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(login.getString(R.string.invalid_combination_login), shadowOf(refusal).getMessage());
        assertFalse(signedIn());
        assertNull(AppHost.nextStartedActivity());
    }

    @Test
    public void signInWithFacebookOpensHomeSignedIn() {
        // The account is given as address and full name; the assertion below expects only the
        // first word, Fay, to be stored.
        System.setProperty(LoginManager.ACCOUNT_PROPERTY, "fay@example.com:Fay Beach");
        Activity login = startFromSplash();

        tap(login, R.id.activityLogin_facebook);
        // Completes the sign-in the tap started and delivers its result back to the login screen.
        AppHost.runForResult(login);

        assertEquals(HomeActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertTrue(signedIn());
        assertEquals("Fay", new PreferencesController(app()).getUserFirstName());
    }

    @Test
    public void signInWithGoogleOpensHomeSignedIn() {
        System.setProperty(GoogleSignInClient.ACCOUNT_PROPERTY, "gil@example.com:Gil Green");
        Activity login = startFromSplash();

        tap(login, R.id.activityLogin_googlePlus);
        AppHost.runForResult(login);

        assertEquals(HomeActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertTrue(signedIn());
        assertEquals("Gil", new PreferencesController(app()).getUserFirstName());
    }

    @Test
    public void socialErrorsOfferToCreateAnAccountAndCancelsShowNothing() {
        Activity login = startFromSplash();

        System.setProperty(LoginManager.ACCOUNT_PROPERTY, "cancel");
        tap(login, R.id.activityLogin_facebook);
        AppHost.runForResult(login);
        System.setProperty(GoogleSignInClient.ACCOUNT_PROPERTY, "cancel");
        tap(login, R.id.activityLogin_googlePlus);
        AppHost.runForResult(login);
        // A cancel from either provider ends quietly, and no alert fragment is shown.
        assertNull(dialog(login, AlertFragment.TAG));

        System.setProperty(GoogleSignInClient.ACCOUNT_PROPERTY, "error");
        tap(login, R.id.activityLogin_googlePlus);
        AppHost.runForResult(login);
        assertEquals("Google sign-in failed", alertTitle(login));
        // The secondary action closes the error alert and leaves the login screen in place, so the
        // Facebook error can be tried next on the same screen.
        tapInDialog(login, AlertFragment.TAG, R.id.alert_secondary_action);

        System.setProperty(LoginManager.ACCOUNT_PROPERTY, "error");
        tap(login, R.id.activityLogin_facebook);
        AppHost.runForResult(login);
        assertEquals("Facebook sign-in failed", alertTitle(login));
        // On the Facebook error, the primary action offers to create an account: it asks for the
        // account screen, and the user stays signed out.
        tapInDialog(login, AlertFragment.TAG, R.id.alert_primary_action);
        assertEquals(AccountActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertFalse(signedIn());
    }

    @Test
    public void skipOpensHomeSignedOut() {
        Activity login = startFromSplash();

        // Skipping finishes sign-in and opens home with no session.
        tap(login, R.id.activityLogin_skipThisFontButton);

        assertEquals(HomeActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertFalse(signedIn());
    }
}
