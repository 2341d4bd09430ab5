/*
 * Drives the app through its screens to check two session paths: signing out from the More tab,
 * and a guest reaching members-only parts. Each test builds its state with the AppTest helpers
 * (signUp, startFromSplash, startAsGuest). It then checks which screen is asked for next, whether
 * the old screen is finishing, and what the stored preferences hold.
 */
package com.calnolin.danapoint;

import android.app.Activity;

import com.calnolin.danapoint.alert.view.AlertFragment;
import com.calnolin.danapoint.controllers.PreferencesController;
import com.calnolin.danapoint.login.view.LoginActivity;
import com.calnolin.stubs.backend.AppHost;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Signing out from the More tab, and the sign-in prompt before members-only parts. */
public class SessionTest extends AppTest {

    @Test
    public void signOutClearsTheSessionAndOpensSignIn() {
        // Signing up first makes the splash lead to home rather than to sign-in, so the More tab
        // is there to tap.
        signUp("leaver@example.com", "Secret123");
        Activity home = startFromSplash();

        tapRow(moreMenu(home), "Sign Out");
        // The sign-out's follow-up work is run here, before anything is checked, so the next
        // screen has been asked for by the time it is read.
        AppHost.runServices();

        assertEquals(LoginActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertFalse(signedIn());
        // A fresh controller reads the stored values back; sign-out leaves the name and image path
        // as empty strings rather than the member's old values.
        PreferencesController preferences = new PreferencesController(app());
        assertEquals("", preferences.getUserFirstName());
        assertEquals("", preferences.getUserImagePath());
    }

    @Test
    public void membersOnlyPartsAskToSignInFirst() {
        Activity home = startAsGuest();

        tap(home, R.id.activityHome_profileImageView);
        assertEquals(home.getString(R.string.there_no_better_time_than_now), alertTitle(home));
        // The guest's tap shows the prompt and starts no screen; the secondary action then leaves
        // the guest on home, so the Trails row can be tried next.
        assertNull(AppHost.nextStartedActivity());
        tapInDialog(home, AlertFragment.TAG, R.id.alert_secondary_action);

        tapRow(moreMenu(home), "Trails");
        assertEquals(home.getString(R.string.there_no_better_time_than_now), alertTitle(home));
        assertNull(AppHost.nextStartedActivity());
        // Only the primary action leads on to sign-in, and home is finished behind it.
        tapInDialog(home, AlertFragment.TAG, R.id.alert_primary_action);

        assertEquals(LoginActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}
