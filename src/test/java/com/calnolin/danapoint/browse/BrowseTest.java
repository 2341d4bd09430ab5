package com.calnolin.danapoint.browse;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.calnolin.danapoint.AppTest;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.homecontainer.view.HomeActivity;
import com.calnolin.models.Listing;
import com.calnolin.models.modules.ModelsModule;
import com.calnolin.models.modules.components.DaggerModelsComponent;
import com.calnolin.models.modules.components.ModelsComponent;
import com.calnolin.models.repositories.SearchCriteria;
import com.calnolin.stubs.backend.AppHost;
import com.calnolin.utils.modules.AndroidModule;

import org.junit.Before;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the browsing tests: a tall screen (every row of a list is laid out), location allowed,
 * and the device standing at the harbor, by the Harborline Fish Grill (stubs/backend/data).
 */
@Config(qualifiers = "w360dp-h2400dp")
public abstract class BrowseTest extends AppTest {

    static final double HARBOR_LATITUDE = 33.4600;
    static final double HARBOR_LONGITUDE = -117.6980;

    @Before
    public void standAtTheHarbor() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(HARBOR_LATITUDE);
        location.setLongitude(HARBOR_LONGITUDE);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** The app's database, through the models' own component. */
    static ModelsComponent db() {
        return DaggerModelsComponent.builder().androidModule(new AndroidModule(app()))
                .modelsModule(new ModelsModule()).build();
    }

    /** Starts the app signed out: the splash opens sign-in, where the user skips. */
    static HomeActivity home() {
        tap(startFromSplash().findViewById(R.id.activityLogin_skipThisFontButton));
        return (HomeActivity) next();
    }

    static void tap(View view) {
        // A radio button checks itself without a click listener
        assertTrue(view.performClick() || view instanceof RadioButton);
        AppHost.idle();
    }

    /** Starts the screen the app asked for last. */
    static Activity next() {
        return AppHost.start(nextScreen());
    }

    /** The shown view with the id and text under root. */
    static View find(View root, int id, String text) {
        for (View view : views(root, id)) {
            if (text.equals(((TextView) view).getText().toString())) {
                return view;
            }
        }
        throw new AssertionError("Nothing shows " + text);
    }

    /** The row of a list that shows the text in its view with the id. */
    static View row(View root, int id, String text) {
        View row = find(root, id, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    static void tapRow(View root, int id, String text) {
        tap(row(root, id, text));
    }

    /** The frame of the home screen that shows the tab. */
    static View frame(HomeActivity home) {
        return home.findViewById(R.id.activityHome_frameLayout);
    }

    /** Opens the item of the More tab with the title. */
    static Activity more(HomeActivity home, String title) {
        tap(home.findViewById(R.id.menuHomeBottom_option5));
        tapRow(frame(home), R.id.item_more_menu_title, title);
        return next();
    }

    /** The page a pager shows, null before it has any. */
    static View card(ViewPager pager) {
        if (pager.getAdapter() == null || pager.getAdapter().getCount() == 0) {
            return null;
        }
        return ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    /** The name on the card a map's carousel shows. */
    static String cardName(ViewPager carousel) {
        return ((TextView) card(carousel).findViewById(R.id.fragmentMapCarousel_nameAppCompatTextView)).getText().toString();
    }

    static Listing listing(int listingId) {
        return db().getListingRepository().fetchByCriteria(
                new SearchCriteria.Builder().addCriteria("ListingID", listingId).build()).get(0);
    }

    /** Hands the result of a finished screen to the one that asked for it, as Android would. */
    static void returnResult(Activity caller, Intent request, Activity finished) {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        AppHost.idle();
    }

    /** Waits until the view under root with the id shows some text, as a loader delivers. */
    static void waitForText(final View root, final int id) {
        AppHost.waitFor("a view with text", () -> !texts(root, id).isEmpty());
    }

    /** The texts of the shown views with the id under root, in layout order. */
    static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        for (View view : views(root, id)) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    static List<View> views(View root, int id) {
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** The markers the map stand-in shows under root: their titles, "P" for untitled parking pins. */
    static List<String> markers(View root) {
        List<String> titles = new ArrayList<>();
        for (ImageView marker : markerViews(root)) {
            titles.add(marker.getContentDescription() != null ? marker.getContentDescription().toString() : "P");
        }
        return titles;
    }

    static ImageView marker(View map, String title) {
        for (ImageView marker : markerViews(map)) {
            if (title.equals(marker.getContentDescription() == null ? "P" : marker.getContentDescription().toString())) {
                return marker;
            }
        }
        throw new AssertionError("No marker " + title);
    }

    /** The map stand-in draws each marker as a plain ImageView. */
    static List<ImageView> markerViews(View view) {
        List<ImageView> found = new ArrayList<>();
        if (view.getClass() == ImageView.class) {
            found.add((ImageView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(markerViews(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }
}
