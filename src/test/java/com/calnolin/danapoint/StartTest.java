package com.calnolin.danapoint;

import android.app.Activity;

import com.calnolin.danapoint.login.view.LoginActivity;
import com.calnolin.danapoint.splash.view.SplashActivity;
import com.calnolin.stubs.backend.AppHost;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The start's error path: a failed first sync; and a sync that ends while the app is in the background. Its way on
 * to sign-in, or home for a signed-in user, is walked by every test that starts from the splash screen
 * (AppTest.startFromSplash, startAsGuest).
 */
public class StartTest extends AppTest {

    @Test
    public void failedSyncShowsItsErrorAndStays() throws Exception {
        sBackend.stop();
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            AppHost.waitFor("the sync's error", () -> ShadowToast.getTextOfLatestToast() != null);

            assertEquals("An error has occurred", ShadowToast.getTextOfLatestToast());
            assertNull(AppHost.nextStartedActivity());
            assertFalse(splash.isFinishing());
        } finally {
            startBackend();
        }
    }

    @Test
    public void syncEndingInTheBackgroundStillLeadsOnToSignIn() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // the user leaves the app while the first sync runs, and it ends meanwhile
        splash.pause().stop();
        AppHost.runServices();
        splash.restart().resume();
        assertTrue(splash.get().isFinishing());
        assertEquals(LoginActivity.class.getName(), nextScreen().getComponent().getClassName());
    }
}
