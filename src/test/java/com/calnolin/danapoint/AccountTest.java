/*
 * Drives the account form and the forgot-password screen as a user would, against the stub backend
 * that AppTest starts. Accounts needed beforehand are made with signUp and then signed out, so the
 * screens act for a visitor. Each form check goes through refusal, which submits once and maps the
 * Snackbar shown back to a string resource id.
 */
package com.calnolin.danapoint;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.calnolin.danapoint.account.view.AccountActivity;
import com.calnolin.danapoint.controllers.PreferencesController;
import com.calnolin.danapoint.forgotpassword.view.ForgotPasswordActivity;
import com.calnolin.danapoint.homecontainer.view.HomeActivity;
import com.calnolin.danapoint.profilepicture.view.ProfilePictureActivity;
import com.calnolin.danapoint.utils.CredentialsValidator;
import com.calnolin.stubs.backend.AppHost;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Creating an account and asking for a password reset, from the sign-in screen. */
public class AccountTest extends AppTest {

    @Test
    public void createAnAccountSignsItInAndGoesHome() {
        Activity login = startFromSplash();
        tap(login, R.id.activityLogin_createAccountFontButton);
        Activity account = startNextScreen();

        fillAccount(account, "Coral", "Reef", "coral@example.com", "Secret123", "Secret123");
        tap(account, R.id.activityAccount_createAccountAppCompatButton);
        // peekNextStartedActivity leaves the request queued rather than taking it, so the picture
        // screen can still be run and declined afterwards.
        AppHost.waitFor("the profile picture", () -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(ProfilePictureActivity.class.getName(),
                shadowOf(app()).peekNextStartedActivity().getComponent().getClassName());
        AppHost.runForResult(account, picture -> tap(picture, R.id.activityProfilePicture_noThanksFontButton));

        // Declining the picture must still finish sign-up: the app asks for home, is signed in,
        // and has stored the first name typed.
        assertEquals(HomeActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertTrue(signedIn());
        assertEquals("Coral", new PreferencesController(app()).getUserFirstName());
    }

    @Test
    public void theAccountFormIsCheckedAndATakenEmailRefused() {
        // The email is taken on the backend first, and signing out makes the form act for a
        // visitor.
        signUp("taken@example.com", "Secret123");
        signOut();
        Activity account = AppHost.start(AccountActivity.Builder.newInstance(app()).build());

        // Each case differs from a valid form in one field only, so the id returned names the
        // check that field fails.
        assertEquals(R.string.required_first_name, refusal(account, "", "Reef", "a@example.com", "Secret123", "Secret123"));
        assertEquals(R.string.required_last_name, refusal(account, "Coral", "", "a@example.com", "Secret123", "Secret123"));
        assertEquals(R.string.please_enter_a_valid_email, refusal(account, "Coral", "Reef", "a@example", "Secret123", "Secret123"));
        // Eight characters of lowercase and digits with no capital get the rules legend, while
        // Secret123 passes.
        assertEquals(R.string.password_rules_legend, refusal(account, "Coral", "Reef", "a@example.com", "secret12", "secret12"));
        assertEquals(R.string.invalid_confirm_password, refusal(account, "Coral", "Reef", "a@example.com", "Secret123", "Secret124"));
        // None of these refusals started a service, so all were made without asking the backend.
        assertNull(shadowOf(app()).peekNextStartedService());

        fillAccount(account, "Coral", "Reef", "taken@example.com", "Secret123", "Secret123");
        tap(account, R.id.activityAccount_createAccountAppCompatButton);
        // This form passes every local check, so the backend refuses the taken email, which shows
        // as a Snackbar with no one signed in.
        AppHost.runServices();
        assertEquals(account.getString(R.string.account_create_error), snackbarText(account));
        assertFalse(signedIn());
    }

    @Test
    public void passwordAndEmailRules() {
        CredentialsValidator validator = new CredentialsValidator();
        assertTrue(validator.isValidPassword("secret12!"));
        assertTrue(validator.isValidPassword("SECRET12!"));
        assertTrue(validator.isValidPassword("Secretxx!"));
        // Refused despite holding four kinds of character, so length alone can fail a password;
        // secret123 and SECRETXX! are refused with only two kinds each.
        assertFalse(validator.isValidPassword("Sec12!"));
        assertFalse(validator.isValidPassword("secret123"));
        assertFalse(validator.isValidPassword("SECRETXX!"));
        // Dots, a plus tag and a hyphenated multi-part domain pass; a domain with no dot, or a
        // space before the @, does not.
        assertTrue(validator.isValidEmail("Sandy.Shore+news@coast-mail.example.org"));
        assertFalse(validator.isValidEmail("sandy@shore"));
        assertFalse(validator.isValidEmail("sandy shore@example.com"));
    }

    @Test
    public void forgotPasswordAsksForAResetForAValidEmail() {
        signUp("forgetful@example.com", "Secret123");
        signOut();
        Activity login = startFromSplash();
        type(login, R.id.activityLogin_emailEditText, "forgetful@example.com");
        tap(login, R.id.activityLogin_forgot_password);
        Activity forgot = startNextScreen();

        assertEquals("forgetful@example.com", text(forgot, R.id.forgot_password_email));
        tap(forgot, R.id.forgot_password_submit);
        // Success shows as a dialog rather than a Snackbar, so the test waits for one to exist
        // before reading it.
        AppHost.waitFor("the answer", () -> ShadowDialog.getLatestDialog() != null);

        assertEquals(forgot.getString(R.string.forgot_password_success), dialogMessage());
    }

    @Test
    public void forgotPasswordRefusesAnInvalidOrUnknownEmail() {
        Activity forgot = AppHost.start(ForgotPasswordActivity.Builder.newInstance(app()).build());

        // A malformed email is caught on the screen: a Snackbar shows and no service starts.
        type(forgot, R.id.forgot_password_email, "forgetful@example");
        tap(forgot, R.id.forgot_password_submit);
        assertEquals(forgot.getString(R.string.please_enter_a_valid_email), snackbarText(forgot));
        assertNull(shadowOf(app()).peekNextStartedService());

        type(forgot, R.id.forgot_password_email, "stranger@example.com");
        tap(forgot, R.id.forgot_password_submit);
        // A well-formed but unknown email reaches the backend; its refusal shows as a Snackbar and
        // no dialog appears.
        AppHost.runServices();
        assertEquals(forgot.getString(R.string.forgot_password_error), snackbarText(forgot));
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * type replaces the whole text, so an empty string clears a value left by an earlier call on
     * the same screen.
     */
    private static void fillAccount(Activity account, String first, String last, String email, String password,
                                    String confirmation) {
        type(account, R.id.activityAccount_firstNameAppCompatEditText, first);
        type(account, R.id.activityAccount_lastNameAppCompatEditText, last);
        type(account, R.id.activityAccount_emailAppCompatEditText, email);
        type(account, R.id.activityAccount_passwordAppCompatEditText, password);
        type(account, R.id.activityAccount_confirmPasswordAppCompatEditText, confirmation);
    }

    /** Submits the form and returns the message the screen refuses it with. */
    private static int refusal(Activity account, String first, String last, String email, String password,
                               String confirmation) {
        fillAccount(account, first, last, email, password, confirmation);
        tap(account, R.id.activityAccount_createAccountAppCompatButton);
        // snackbarText also dismisses the Snackbar, so the next call reads its own message.
        String text = snackbarText(account);
        for (int id : new int[] {R.string.required_first_name, R.string.required_last_name,
                R.string.please_enter_a_valid_email, R.string.password_rules_legend, R.string.invalid_confirm_password}) {
            if (account.getString(id).equals(text)) {
                return id;
            }
        }
        // Reached when no Snackbar showed or it showed another text; 0 is no resource id, so the
        // caller's assert fails.
        return 0;
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no dialog shown, this fails instead of returning.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
