package com.calnolin.danapoint;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.danapoint.controllers.PreferencesController;
import com.calnolin.danapoint.services.UserIntentService;
import com.calnolin.danapoint.splash.view.SplashActivity;
import com.calnolin.stubs.backend.AppHost;
import com.calnolin.stubs.backend.StubBackend;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Base of the tests that run the app as the program joins it: the stub backend is started before
 * the application (whose modules read its address), and the app starts from its splash screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static StubBackend sBackend;

    @BeforeClass
    public static void startBackend() throws Exception {
        sBackend = StubBackend.startForApp();
    }

    @AfterClass
    public static void stopBackend() {
        sBackend.stop();
    }

    /**
     * Each test runs the app as a new process: the support library's LocalBroadcastManager, a
     * process-wide singleton, must not hand this test's broadcasts to the receivers of screens an
     * earlier test left resumed.
     */
    @Before
    public void newProcess() throws Exception {
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Creates a user on the backend through the app's sign-up service, which signs it in. */
    protected static void signUp(String email, String password) {
        UserIntentService.Builder.newCreateUserBuilder(app()).setEmail(email).setNewPassword(password)
                .setFirstName("Sandy").setLastName("Shore").buildAndRun();
        AppHost.runServices();
        new PreferencesController(app()).setFirstTime();
    }

    /** Starts the app from its splash screen and returns the screen the splash opens, started. */
    protected static Activity startFromSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return AppHost.start(nextScreen());
    }

    /** Waits for the app to ask for the next activity, and returns that request. */
    protected static Intent nextScreen() {
        final Intent[] next = new Intent[1];
        AppHost.waitFor("the next screen", () -> (next[0] = AppHost.nextStartedActivity()) != null);
        return next[0];
    }
}
