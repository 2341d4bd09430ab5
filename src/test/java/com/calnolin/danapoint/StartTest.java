package com.calnolin.danapoint;

import android.app.Activity;
import android.content.Intent;

import com.calnolin.danapoint.controllers.PreferencesController;
import com.calnolin.danapoint.homecontainer.view.HomeActivity;
import com.calnolin.danapoint.services.UserIntentService;
import com.calnolin.danapoint.login.view.LoginActivity;
import com.calnolin.danapoint.splash.view.SplashActivity;
import com.calnolin.stubs.backend.AppHost;
import com.calnolin.stubs.backend.StubBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static StubBackend sBackend;

    @BeforeClass
    public static void startBackend() throws Exception {
        sBackend = StubBackend.startForApp();
    }

    @AfterClass
    public static void stopBackend() {
        sBackend.stop();
    }

    @Test
    public void firstRunSyncsAndOpensSignIn() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        final Intent[] next = new Intent[1];
        AppHost.waitFor("the splash to open the next screen", () -> (next[0] = AppHost.nextStartedActivity()) != null);
        assertEquals(LoginActivity.class.getName(), next[0].getComponent().getClassName());
        Activity login = AppHost.start(next[0]);
        assertNotNull(login);
    }

    @Test
    public void signedInUserGoesHome() {
        UserIntentService.Builder.newCreateUserBuilder(RuntimeEnvironment.getApplication())
                .setEmail("start@example.com").setNewPassword("Secret123").setFirstName("Sandy")
                .setLastName("Shore").buildAndRun();
        AppHost.runServices();
        new PreferencesController(RuntimeEnvironment.getApplication()).setFirstTime();

        Robolectric.buildActivity(SplashActivity.class).setup();
        final Intent[] next = new Intent[1];
        AppHost.waitFor("the splash to open the next screen", () -> (next[0] = AppHost.nextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertNotNull(AppHost.start(next[0]));
    }
}
