package com.calnolin.danapoint;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calnolin.android.core.controllers.AuthorizationController;
import com.calnolin.danapoint.alert.view.AlertFragment;
import com.calnolin.danapoint.controllers.PreferencesController;
import com.calnolin.danapoint.services.UserIntentService;
import com.calnolin.danapoint.splash.view.SplashActivity;
import com.calnolin.stubs.backend.AppHost;
import com.calnolin.stubs.backend.MessagesServer;
import com.calnolin.stubs.backend.StubBackend;
import com.google.android.gms.gcm.GcmListenerService;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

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

    /** Signs the user out through the app's log-out service. */
    protected static void signOut() {
        UserIntentService.Builder.newLogOutBuilder(app()).buildAndRun();
        AppHost.runServices();
    }

    /** Whether a user is signed in, as the app's AuthorizationController tells it. */
    protected static boolean signedIn() {
        return new AuthorizationController(app(), null).isLoggedIn();
    }

    /** Types the text into the activity's text field of that id. */
    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps the activity's view of that id, then lets the main thread run. */
    protected static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppHost.idle();
    }

    /** Scrolls the activity's list of that id to the row showing the text, and taps the row. */
    protected static void tapRow(Activity activity, int listId, String text) {
        RecyclerView list = activity.findViewById(listId);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            View row = list.getLayoutManager().findViewByPosition(position);
            ArrayList<View> found = new ArrayList<>();
            row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                row.performClick();
                AppHost.idle();
                return;
            }
        }
        throw new AssertionError("No row shows " + text);
    }

    /** The dialog fragment the activity shows under that tag, or null. */
    protected static DialogFragment dialog(Activity activity, String tag) {
        AppHost.idle();
        return (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The title of the app's alert the activity shows. */
    protected static String alertTitle(Activity activity) {
        return ((TextView) dialog(activity, AlertFragment.TAG).getDialog().findViewById(R.id.alert_title)).getText().toString();
    }

    /** Taps the view of that id in the dialog fragment the activity shows under that tag. */
    protected static void tapInDialog(Activity activity, String tag, int id) {
        dialog(activity, tag).getDialog().findViewById(id).performClick();
        AppHost.idle();
    }

    /** Whether a view of the activity shows the text. */
    protected static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /**
     * The text of the Snackbar the activity shows, or null; the Snackbar is then dismissed, as a
     * user would, so that the next one shows on its own rather than replacing it.
     */
    protected static String snackbarText(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        TextView text = null;
        for (int wait = 0; wait < 6 && text == null; wait++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            text = decor.findViewById(android.support.design.R.id.snackbar_text);
        }
        if (text == null) {
            return null;
        }
        View action = ((View) text.getParent()).findViewById(android.support.design.R.id.snackbar_action);
        if (action != null && action.getVisibility() == View.VISIBLE) {
            action.performClick();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return text.getText().toString();
    }

    /** Waits for the app to ask for the next activity, and returns that request. */
    protected static Intent nextScreen() {
        final Intent[] next = new Intent[1];
        AppHost.waitFor("the next screen", () -> (next[0] = AppHost.nextStartedActivity()) != null);
        return next[0];
    }
}
