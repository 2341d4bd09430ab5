package com.calnolin.danapoint.browse;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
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
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import org.junit.Before;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location(HARBOR_LATITUDE, HARBOR_LONGITUDE));
    }

    /** The app's database, through the models' own component. */
    static ModelsComponent db() {
        return DaggerModelsComponent.builder().androidModule(new AndroidModule(app()))
                .modelsModule(new ModelsModule()).build();
    }

    /** The frame of the home screen that shows the tab. */
    static View frame(HomeActivity home) {
        return home.findViewById(R.id.activityHome_frameLayout);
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

    /** Waits until the view under root with the id shows some text, as a loader delivers. */
    static void waitForText(final View root, final int id) {
        AppHost.waitFor("a view with text", () -> !texts(root, id).isEmpty());
    }

    /** The texts of the shown views with the id under root, in layout order. */
    static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        for (View view : views(root, view -> view.getId() == id)) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    /** The titles of the markers on the map shown in the view, "P" for untitled parking pins. */
    static List<String> markers(View map) {
        List<String> titles = new ArrayList<>();
        GoogleMap googleMap = map(map);
        for (Marker marker : googleMap != null ? googleMap.getMarkers() : Collections.<Marker>emptyList()) {
            titles.add(marker.getTitle() != null ? marker.getTitle() : "P");
        }
        return titles;
    }

    /** The view a user taps for the marker with the title on the map shown in the view. */
    static View marker(View map, String title) {
        GoogleMap googleMap = map(map);
        for (Marker marker : googleMap.getMarkers()) {
            if (title.equals(marker.getTitle() == null ? "P" : marker.getTitle())) {
                return googleMap.getMarkerView(marker);
            }
        }
        throw new AssertionError("No marker " + title);
    }
}
