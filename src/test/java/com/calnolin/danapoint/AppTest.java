package com.calnolin.danapoint;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.calnolin.android.core.controllers.AuthorizationController;
import com.calnolin.danapoint.alert.view.AlertFragment;
import com.calnolin.danapoint.controllers.PreferencesController;
import com.calnolin.danapoint.homecontainer.view.HomeActivity;
import com.calnolin.danapoint.services.UserIntentService;
import com.calnolin.danapoint.splash.view.SplashActivity;
import com.calnolin.stubs.backend.AppHost;
import com.calnolin.stubs.backend.MessagesServer;
import com.calnolin.stubs.backend.StubBackend;
import com.google.android.gms.gcm.GcmListenerService;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that run the app as the program joins it: the stub backend is started before
 * the application (whose modules read its address), and the app starts from its splash screen.
 * The helpers below are what a user does on the screens: taps, types, and reads what they show.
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
     * earlier test left resumed; nor may the FileProvider keep the folders of an earlier test,
     * since each test has folders of its own. Storage is laid out as on a device.
     */
    @Before
    public void newProcess() throws Exception {
        Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        Field fileProviderPaths = FileProvider.class.getDeclaredField("sCache");
        fileProviderPaths.setAccessible(true);
        ((Map<?, ?>) fileProviderPaths.get(null)).clear();
        AppHost.layOutStorage();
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
        return startNextScreen();
    }

    /** Starts the app and skips the sign-in, as a visitor who has no account. */
    protected static HomeActivity startAsGuest() {
        tap(startFromSplash().findViewById(R.id.activityLogin_skipThisFontButton));
        return (HomeActivity) startNextScreen();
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

    /** Taps the view and lets the app run what the tap posted (ButterKnife takes one tap per idle). */
    protected static void tap(View view) {
        // A radio button checks itself without a click listener
        assertTrue(view.performClick() || view instanceof RadioButton);
        AppHost.idle();
    }

    /** Taps the activity's view of that id. */
    protected static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** The text the activity's text view of that id shows. */
    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The shown views under root that are wanted, in layout order. */
    protected static List<View> views(View root, Predicate<View> wanted) {
        List<View> found = new ArrayList<>();
        if (root.getVisibility() == View.VISIBLE) {
            if (wanted.test(root)) {
                found.add(root);
            }
            for (int index = 0; root instanceof ViewGroup && index < ((ViewGroup) root).getChildCount(); index++) {
                found.addAll(views(((ViewGroup) root).getChildAt(index), wanted));
            }
        }
        return found;
    }

    /** The shown view under root that shows exactly the text, scrolling a list to it. */
    protected static View find(View root, String text) {
        return find(root, 0, text);
    }

    /** The shown view under root with the id (any id for 0) that shows exactly the text, scrolling a list to it. */
    protected static View find(View root, int id, String text) {
        Predicate<View> showsText = view -> view instanceof TextView && (id == 0 || view.getId() == id)
                && text.contentEquals(((TextView) view).getText());
        List<View> found = views(root, showsText);
        for (int position = 0; found.isEmpty() && root instanceof RecyclerView
                && position < ((RecyclerView) root).getAdapter().getItemCount(); position++) {
            ((RecyclerView) root).scrollToPosition(position);
            AppHost.idle();
            found = views(root, showsText);
        }
        if (found.isEmpty()) {
            throw new AssertionError("Nothing shows " + text);
        }
        return found.get(0);
    }

    /** The row of a list (the list's child) that shows the text. */
    protected static View row(View root, String text) {
        return row(root, 0, text);
    }

    /** The row of a list (the list's child) that shows the text in its view with the id. */
    protected static View row(View root, int id, String text) {
        View row = find(root, id, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Taps what shows the text under root: the clickable view nearest around it (a list's row or a part of it). */
    protected static void tapRow(View root, String text) {
        tapRow(root, 0, text);
    }

    /** Taps the clickable view nearest around the view with the id that shows the text under root. */
    protected static void tapRow(View root, int id, String text) {
        View view = find(root, id, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** Opens the More tab of the home screen and returns its list. */
    protected static View moreMenu(Activity home) {
        tap(home, R.id.menuHomeBottom_option5);
        return home.findViewById(R.id.more_menu_list);
    }

    /** Opens the More tab of the home screen, taps its item with the title and starts the screen it asks for. */
    protected static Activity openFromMore(Activity home, String title) {
        tapRow(moreMenu(home), title);
        return startNextScreen();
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
        tap(dialog(activity, tag).getDialog().findViewById(id));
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

    /**
     * The stand-in map shown in the view (a map fragment's own view, or the container it was placed
     * in), or null while there is none.
     */
    protected static GoogleMap map(View view) {
        SupportMapFragment fragment = mapFragment(((FragmentActivity) view.getContext()).getSupportFragmentManager(), view);
        return fragment != null ? map(fragment) : null;
    }

    /** The stand-in map of the map fragment. */
    protected static GoogleMap map(SupportMapFragment fragment) {
        final GoogleMap[] map = new GoogleMap[1];
        fragment.getMapAsync(googleMap -> map[0] = googleMap);
        AppHost.idle();
        return map[0];
    }

    private static SupportMapFragment mapFragment(FragmentManager fragments, View view) {
        for (Fragment fragment : fragments.getFragments()) {
            View shown = fragment.getView();
            if (fragment instanceof SupportMapFragment && shown != null && (shown == view || shown.getParent() == view)) {
                return (SupportMapFragment) fragment;
            }
            SupportMapFragment inner = fragment.isAdded() ? mapFragment(fragment.getChildFragmentManager(), view) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The intent the user picks a sharing app for; the app asks for one chooser only. */
    protected static Intent shared() {
        Intent chooser = AppHost.nextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertNull("a second chooser", AppHost.nextStartedActivity());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Waits for the app to ask for the next activity, and returns that request. */
    protected static Intent nextScreen() {
        final Intent[] next = new Intent[1];
        AppHost.waitFor("the next screen", () -> (next[0] = AppHost.nextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for the app to ask for the next activity, and starts it. */
    protected static Activity startNextScreen() {
        return AppHost.start(nextScreen());
    }

    /** Hands the result of a finished screen to the one that asked for it, as Android would. */
    protected static void returnResult(Activity caller, Intent request, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        AppHost.idle();
    }

    /** A GPS fix at the position, taken now. */
    protected static Location location(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** What the stub backend answers to a GET of the path. */
    protected static JsonElement backend(String path) {
        try (InputStreamReader reader = new InputStreamReader(new URL(sBackend.getUrl() + path).openStream(), "UTF-8")) {
            return new JsonParser().parse(reader);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
