/*
 * Tests reach the Harborline Fish Grill detail as a user does, through the Dine tab, the Seafood
 * category and the list. They then check its texts, action intents, hours dialog, gallery row,
 * favourite toggling, the full-screen gallery pager under swipe and pinch, and sharing. Gestures
 * are built as raw MotionEvents whose times come from the shared sTime counter. Sharing is checked
 * by the streamed Uri and the cached file it names.
 */
package com.calnolin.danapoint.browse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.detail.view.fragments.HoursOfOperationDialogFragment;
import com.calnolin.danapoint.gallery.view.GalleryActivity;
import com.calnolin.danapoint.homecontainer.view.HomeActivity;
import com.calnolin.danapoint.views.PinchToZoomDraweeView;
import com.calnolin.models.Image;
import com.calnolin.stubs.backend.AppHost;
import com.facebook.drawee.backends.pipeline.Fresco;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A listing's detail, its gallery in full screen, and sharing a listing or a photo. */
public class DetailTest extends BrowseTest {

    @Test
    public void aListingsDetailCallsOpensItsSiteDirectionsHoursGalleryAndFavourite() {
        // Each test navigates anew from a guest home screen, so no screen state is shared between
        // tests.
        Activity detail = harborlineFishGrill();
        View screen = detail.getWindow().getDecorView();
        assertEquals("Harborline Fish Grill", texts(screen, R.id.activityDetail_name).get(0));
        assertEquals("Seafood", texts(screen, R.id.activityDetail_category).get(0));
        assertEquals("Grilled local catch, fish tacos and chowder on a deck over the marina.",
                texts(screen, R.id.itemDineDetailDescriptionLayout_descriptionAppCompatTextView).get(0));

        tap(detail.findViewById(R.id.itemDineDetailActionsLayout_phone));
        Intent call = AppHost.nextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // getSchemeSpecificPart drops the Uri's scheme, leaving the number exactly as the listing
        // writes it.
        assertEquals("(949) 555-0101", call.getData().getSchemeSpecificPart());
        tap(detail.findViewById(R.id.itemDineDetailActionsLayout_website));
        assertEquals(Uri.parse("http://www.coastal-visitor.example/harborline"), AppHost.nextStartedActivity().getData());
        // a locale that writes decimal commas keeps the points of the address
        Locale locale = Locale.getDefault();
        // The locale is changed for the directions tap only and restored at once, so later steps
        // run in the original one. The destination must still read 33.460400,-117.699000, six
        // decimals with points, where a German number format would write commas.
        Locale.setDefault(Locale.GERMANY);
        tap(detail.findViewById(R.id.itemDineDetailActionsLayout_directions));
        Locale.setDefault(locale);
        assertTrue(AppHost.nextStartedActivity().getData().toString().contains("daddr=33.460400,-117.699000"));

        tap(detail.findViewById(R.id.itemDineDetailHoursOperationLayout_hoursAppCompatTextView));
        // dialog() looks the hours dialog up by its fragment tag; its list holds one row per
        // weekday, so 7.
        DialogFragment hours = dialog(detail, HoursOfOperationDialogFragment.TAG);
        RecyclerView week = hours.getDialog().findViewById(R.id.dialogFragmentHoursOfOperation_recyclerView);
        assertEquals(7, week.getAdapter().getItemCount());

        // Both images in the gallery row; a tap opens them in the gallery
        RecyclerView gallery = detail.findViewById(R.id.itemDineDetailGalleryLayout_recyclerView);
        assertEquals(2, gallery.getAdapter().getItemCount());
        // Child 1 is the second image of the row, yet the gallery intent carries both images.
        tap(gallery.getChildAt(1));
        Intent photos = AppHost.nextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals(2, photos.getParcelableArrayListExtra("EXTRA_IMAGES").size());

        // Favourite, then not: the database and the screen's result follow
        tap(detail.findViewById(R.id.activityDetail_favoriteFAB));
        // runServices lets the favourite change reach the database before listing() reads it
        // through a newly built component.
        AppHost.runServices();
        assertTrue(listing(40101).isFavorite());
        // The first tap must set EXTRA_FAVORITE true and the second false. Each default is the
        // opposite of what is expected, so a missing extra fails either check.
        assertTrue(shadowOf(detail).getResultIntent().getBooleanExtra("EXTRA_FAVORITE", false));
        tap(detail.findViewById(R.id.activityDetail_favoriteFAB));
        AppHost.runServices();
        assertFalse(listing(40101).isFavorite());
        assertFalse(shadowOf(detail).getResultIntent().getBooleanExtra("EXTRA_FAVORITE", true));
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // only real graphics show the window and decode into Fresco's reused bitmaps
    public void aGalleryOpensAPhotoFullScreenInAPagerToZoom() {
        Activity detail = harborlineFishGrill();
        tap(detail.findViewById(R.id.activityDetail_libraryAppCompatImageButton));
        // The library button opens the gallery grid, whose toolbar subtitle carries the listing
        // name.
        Activity gallery = startNextScreen();
        assertEquals("Harborline Fish Grill", ((Toolbar) gallery.findViewById(R.id.toolbar)).getSubtitle());
        RecyclerView grid = gallery.findViewById(R.id.recyclerLayout_recyclerView);
        // The tall screen lays out every row, so the grid's child count equals its 2 images.
        assertEquals(2, grid.getChildCount());
        tap(grid.getChildAt(0));
        Activity full = startNextScreen();
        ViewPager pager = full.findViewById(R.id.activityFullGalleryLayout_viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        // A swipe turns to the second photo
        swipe(pager, 300, 100);
        assertEquals(1, pager.getCurrentItem());
        PinchToZoomDraweeView photo = card(pager).findViewById(R.id.fragmentFullGalleryItem_imagePinchToZoomSimpleDraweeView);
        // The controller's string names the image path, which shows the page holds the second
        // photo.
        assertTrue(photo.getController().toString().contains("/images/listings/40101-2.jpg"));
        // The photo is fetched and decoded for the screen
        Image second = full.getIntent().<Image>getParcelableArrayListExtra("EXTRA_IMAGES").get(1);
        Uri shown = Uri.parse(second.getImageUrl());
        // Waiting on the bitmap memory cache for the image's own URL shows the photo was fetched
        // and decoded, not only requested.
        AppHost.waitFor("the full photo", () -> Fresco.getImagePipeline().isInBitmapMemoryCache(shown));
        // Zoomed in with two fingers, a swipe moves the photo and the page stays
        pinchOut(pager);
        // Once zoomed, the photo view takes the rightward swipe to pan, so the pager must stay on
        // page 1.
        swipe(pager, 100, 300);
        assertEquals(1, pager.getCurrentItem());
    }

    /**
     * Gesture clock: it starts at the current uptime and each gesture adds 1000 ms. As no gesture
     * spans more than 130 ms, each one's times fall after the previous one's.
     */
    private static long sTime = android.os.SystemClock.uptimeMillis();

    /** One finger from x to x, across the middle of the view, in 10 steps of 10 ms. */
    private static void swipe(View view, float fromX, float toX) {
        // For 300 to 100, the moves go 280, 260, … 100 at down+10 … down+100, and the up comes at
        // down+110.
        long down = sTime += 1000;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, y, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * step, MotionEvent.ACTION_MOVE,
                    fromX + (toX - fromX) * step / 10, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, toX, y, 0));
        // Lets a turning page settle: a second later the frames Android draws have scrolled it home
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // computeScroll is called directly here. The second call lets a scroll that the first only
        // advanced be completed.
        view.computeScroll();
        view.computeScroll();
    }

    /** Two fingers moving apart from the middle of the view. */
    private static void pinchOut(View view) {
        // Pinch timeline: finger 0 down at down, finger 1 at +10 with spread 20, ten moves to
        // spread 30 … 120 at +20 … +110, finger 1 up at +120, finger 0 up at +130.
        long down = sTime += 1000;
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(fingers(down, down, MotionEvent.ACTION_DOWN, x, y, 0, 1));
        // ORing in 1 shifted to the pointer index bits marks this as finger 1 going down, not
        // finger 0.
        view.dispatchTouchEvent(fingers(down, down + 10, MotionEvent.ACTION_POINTER_DOWN
                | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, 20, 2));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(fingers(down, down + 10 + 10 * step, MotionEvent.ACTION_MOVE, x, y, 20 + 10 * step, 2));
        }
        view.dispatchTouchEvent(fingers(down, down + 120, MotionEvent.ACTION_POINTER_UP
                | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, 120, 2));
        // Only finger 0 is left for the final up, still at x - 120.
        view.dispatchTouchEvent(fingers(down, down + 130, MotionEvent.ACTION_UP, x, y, 120, 1));
        // Runs work the gesture posted before the next swipe is sent.
        AppHost.idle();
    }

    /** Fingers spread apart from (x, y), each at distance half the spread from it. */
    private static MotionEvent fingers(long down, long time, int action, float x, float y, float spread, int count) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        // Finger 0 sits at x - spread and any other finger at x + spread, so two fingers are 2 *
        // spread apart. For example, spread 20 at x 180 puts them at 160 and 200.
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = x + (i == 0 ? -spread : spread);
            coords[i].y = y;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // The overload's later arguments are meta state 0, button state 0, precisions 1 and 1,
        // device id 0 and edge flags 0. They are followed by the touchscreen source and flags 0.
        return MotionEvent.obtain(down, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0,
                android.view.InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    @Test
    public void sharingAListingOrAPhotoHandsTheDownloadedImageThroughTheFileProvider() {
        Activity detail = harborlineFishGrill();
        shadowOf(detail).clickMenuItem(R.id.menuDetail_share);
        // Services are run so the share intent is complete, with its image file written, before it
        // is read.
        AppHost.runServices();
        Intent share = shared();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Check out Harborline Fish Grill", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Grilled local catch"));
        // The listing share carries the picture as a stream as well as the subject and description
        // text.
        assertImage((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM));

        tap(detail.findViewById(R.id.activityDetail_libraryAppCompatImageButton));
        // the gallery's screens cover the detail, which Android pauses
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(detail);
        // The grid's first photo opens the full-screen gallery, which is the screen shared from
        // below.
        tap(((RecyclerView) startNextScreen().findViewById(R.id.recyclerLayout_recyclerView)).getChildAt(0));
        Activity full = startNextScreen();
        // Shared twice: the chooser pauses the photo, which resumes when it is dismissed
        for (int time = 0; time < 2; time++) {
            shadowOf(full).clickMenuItem(R.id.menuFullGallery_share);
            AppHost.runServices();
            share = shared();
            assertEquals("image/*", share.getType());
            assertImage((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM));
            // Pause then resume stands for the chooser opening and being dismissed. The second
            // share then runs on a screen that has been through a pause.
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(full);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(full);
        }
    }

    /** The app's way to the Harborline Fish Grill: Dine tab, Seafood, first of the list. */
    private static Activity harborlineFishGrill() {
        HomeActivity home = startAsGuest();
        tap(home.findViewById(R.id.menuHomeBottom_option3));
        // tapRow finds the Seafood row in the tab's frame by its title text.
        tapRow(frame(home), R.id.itemCategory_titleAppCompatTextView, "Seafood");
        Activity listings = startNextScreen();
        // The list fills asynchronously, so the row is tapped only once a name shows.
        waitForText(listings.getWindow().getDecorView(), R.id.itemListLayout_nameTextView);
        tapRow(listings.getWindow().getDecorView(), R.id.itemListLayout_nameTextView, "Harborline Fish Grill");
        return startNextScreen();
    }

    /** The image is a downloaded file that the app's file provider hands out from its cache. */
    private static void assertImage(Uri image) {
        // The Uri must use the content scheme and the app's provider authority, with "images" as
        // its first path segment. Its last segment must name a non-empty file under cache/images.
        // File.length gives 0 for a missing file, so an unwritten image fails too.
        assertEquals("content", image.getScheme());
        assertEquals("com.calnolin.danapoint.provider", image.getAuthority());
        assertEquals("images", image.getPathSegments().get(0));
        assertTrue(new File(new File(app().getCacheDir(), "images"), image.getLastPathSegment()).length() > 0);
    }
}
