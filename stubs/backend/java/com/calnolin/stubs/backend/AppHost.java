package com.calnolin.stubs.backend;

import android.app.Activity;
import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.function.Consumer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the Android system around the app under Robolectric (its host here): it runs the
 * IntentServices the app starts, delivers what they post to the main thread, and starts the
 * activities the app asks for, as Android would. Used by the start command and the tests.
 */
public final class AppHost {

    private static final long WAIT_MILLIS = 20000;

    private AppHost() {
    }

    /**
     * Lays out external storage as a device does: the public folders (Pictures, ...) under the
     * external-storage root, where the app's FileProvider paths find them.
     */
    public static void layOutStorage() {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    /** Runs what is due on the main thread (broadcasts, loader results, posted work). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs every IntentService the app has asked to start, and those they start in turn, each
     * on this thread as its worker thread, delivering their results to the main thread; any other
     * started service gets its start command (e.g. the push listener a delivered message starts).
     */
    @SuppressWarnings("unchecked")
    public static void runServices() {
        Application application = RuntimeEnvironment.getApplication();
        idle();
        Intent intent;
        while ((intent = shadowOf(application).getNextStartedService()) != null) {
            Class<?> serviceClass = classOf(intent);
            if (IntentService.class.isAssignableFrom(serviceClass)) {
                Robolectric.buildIntentService((Class<? extends IntentService>) serviceClass, intent)
                        .create().handleIntent().destroy();
            } else if (Service.class.isAssignableFrom(serviceClass)) {
                Robolectric.buildService((Class<? extends Service>) serviceClass, intent)
                        .create().startCommand(0, 1).destroy();
            }
            idle();
        }
    }

    /** Idles the main thread and runs started services until the condition holds, or fails. */
    public static void waitFor(String what, Condition condition) {
        long end = System.currentTimeMillis() + WAIT_MILLIS;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            runServices();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Creates, starts and resumes the activity the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        Class<? extends Activity> activityClass = (Class<? extends Activity>) classOf(intent);
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Runs the activity the caller last started for a result, as Android would, and hands its
     * result back to the caller.
     */
    public static void runForResult(Activity caller) {
        runForResult(caller, started -> { });
    }

    /**
     * Runs the activity the caller last started for a result, lets the user act on it, and hands
     * its result back to the caller.
     */
    public static void runForResult(Activity caller, Consumer<Activity> user) {
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        // The same start, as listed among the plain ones
        nextStartedActivity();
        Activity activity = start(request.intent);
        user.accept(activity);
        shadowOf(caller).receiveResult(request.intent, shadowOf(activity).getResultCode(),
                shadowOf(activity).getResultIntent());
        idle();
    }

    /**
     * Answers what the caller last started for a result (such as a picker of another app) with
     * that result, as the app the system chose would.
     */
    public static void answerForResult(Activity caller, int resultCode, Intent data) {
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        nextStartedActivity();
        shadowOf(caller).receiveResult(request.intent, resultCode, data);
        idle();
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A state of the app to wait for. */
    public interface Condition {
        boolean holds();
    }
}
