package com.calnolin.danapoint;

import android.app.Activity;

import com.calnolin.danapoint.homecontainer.view.HomeActivity;
import com.calnolin.danapoint.login.view.LoginActivity;
import com.calnolin.danapoint.splash.view.SplashActivity;
import com.calnolin.stubs.backend.AppHost;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class StartTest extends AppTest {

    @Test
    public void firstRunSyncsAndOpensSignIn() {
        assertEquals(LoginActivity.class, startFromSplash().getClass());
    }

    @Test
    public void signedInUserGoesHome() {
        signUp("start@example.com", "Secret123");
        assertEquals(HomeActivity.class, startFromSplash().getClass());
    }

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
}
