package com.calnolin.danapoint;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.calnolin.danapoint.controllers.PreferencesController;
import com.calnolin.danapoint.services.UserIntentService;
import com.calnolin.danapoint.splash.view.SplashActivity;
import com.calnolin.stubs.backend.AppHost;
import com.calnolin.stubs.backend.MessagesServer;
import com.calnolin.stubs.backend.StubBackend;
import com.google.android.gms.gcm.GcmListenerService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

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

    /**
     * Posts a message on the stub's push console to the channel the app subscribes to (application 1529),
     * and delivers its push to the app as GCM would; returns the message id.
     */
    protected static int pushMessage(String title, String alert, String message, String actionTitle,
                                     String actionUrl) {
        Map<String, String> data = MessagesServer.pushMessage(1529, "GlobalNotifications", title, alert, message,
                actionTitle, actionUrl);
        GcmListenerService.deliverMessage(app(), app().getString(R.string.gcm_defaultSenderId), data);
        AppHost.runServices();
        return Integer.parseInt(data.get("id"));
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
