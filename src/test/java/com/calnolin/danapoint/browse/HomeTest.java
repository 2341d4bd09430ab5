/*
 * Tests the home tab under a fixed Joda clock. It checks the welcome page chosen for the hour, the
 * banner pager that advances by itself, where each option in the grid leads, and the fallbacks
 * when no welcome window matches or no banners exist. at() pins the clock and the @After method
 * puts it back. welcomePageFollowsTheTimeWindowsOfItsLinks calls CustomPagesController directly,
 * including windows that cross midnight. Windows are set through the startTime and endTime values
 * in a page's rss link. validateHrefs is checked as a plain string function.
 */
package com.calnolin.danapoint.browse;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.alert.view.AlertFragment;
import com.calnolin.danapoint.categoriesfilterscontainer.view.CategoriesFiltersContainerActivity;
import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.homecategories.view.HomeCategoriesFragment;
import com.calnolin.danapoint.homecontainer.view.HomeActivity;
import com.calnolin.danapoint.recreationcategorylist.view.CategoryListActivity;
import com.calnolin.danapoint.trolleytracker.view.TrolleyTrackerActivity;
import com.calnolin.danapoint.utils.CustomStringUtils;
import com.calnolin.models.CMSPage;
import com.calnolin.models.modules.components.ModelsComponent;
import com.calnolin.stubs.backend.AppHost;
import com.facebook.drawee.view.SimpleDraweeView;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab (CMS welcome page of the hour, banners, option grid). */
public class HomeTest extends BrowseTest {

    /**
     * Banner titles from the seed data, compared as a set because the pager's order is not
     * asserted.
     */
    private static final Set<String> BANNERS = new HashSet<>(Arrays.asList("Festival of Whales", "Ride the free trolley",
            "Sunsets from the headlands"));

    @After
    public void systemTime() {
        // at() fixes the clock, so without this reset a fixed instant would carry over into later
        // tests in the same run.
        DateTimeUtils.setCurrentMillisSystem();
    }

    @Test
    public void homeShowsTheWelcomeOfTheHourTurnsBannersAndOpensOptions() {
        // The time is fixed before the activity starts, so the welcome page is chosen for 14:00.
        at(14, 0);
        HomeActivity home = startAsGuest();
        assertEquals(Collections.singletonList("Good afternoon"), texts(home.getWindow().getDecorView(), R.id.fragmentHome_titleFontTextView));
        assertTrue(texts(home.getWindow().getDecorView(), R.id.fragmentHome_descriptionFontTextView).get(0).startsWith("Paddle the harbor"));
        SimpleDraweeView logo = home.findViewById(R.id.fragmentHome_logoSimpleDraweeView);
        // The logo is checked through the drawee controller's string form, which is expected to
        // carry the requested image path.
        assertTrue(logo.getController().toString().contains("/images/pages/logo.png"));

        // Banners turn every 10 s
        ViewPager banners = home.findViewById(R.id.fragmentHome_viewPager);
        assertEquals(BANNERS, new HashSet<>(texts(banners, R.id.fragmentHomeBanner_titleAppCompatTextView)));
        int shown = banners.getCurrentItem();
        // Advancing the main looper by 10 s runs the pager's timed turn once, so the current item
        // rises by exactly one.
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        assertEquals(shown + 1, banners.getCurrentItem());
        // A banner opens its site
        tap(find(banners, R.id.fragmentHomeBanner_titleAppCompatTextView, "Festival of Whales"));
        // The banner tap is expected to launch an ACTION_VIEW intent on the banner's web address,
        // not an in-app screen.
        Intent site = AppHost.nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals(Uri.parse("http://www.coastal-visitor.example/whales"), site.getData());

        // Each option goes where its link says
        View grid = home.findViewById(R.id.fragmentHome_optionsRecyclerView);
        assertEquals(Arrays.asList("Dine", "Surf & Paddle", "Shopping", "Trails", "Trolley", "Recreation"),
                texts(grid, R.id.itemHomeOption_titleFontTextView));
        tapRow(grid, R.id.itemHomeOption_titleFontTextView, "Surf & Paddle");
        Intent listings = AppHost.nextStartedActivity();
        assertEquals(CategoriesFiltersContainerActivity.class.getName(), listings.getComponent().getClassName());
        // The option's link, a SubCategoryID or CategoryID query, travels in EXTRA_RSS_LINK
        // together with the option's name.
        assertEquals("listings://?SubCategoryID=2102", listings.getStringExtra("EXTRA_RSS_LINK"));
        assertEquals("Surf & Paddle", listings.getStringExtra("EXTRA_NAME"));
        tapRow(grid, R.id.itemHomeOption_titleFontTextView, "Shopping");
        assertEquals("listings://?CategoryID=1784", AppHost.nextStartedActivity().getStringExtra("EXTRA_RSS_LINK"));
        tapRow(grid, R.id.itemHomeOption_titleFontTextView, "Trolley");
        assertEquals(TrolleyTrackerActivity.class.getName(), AppHost.nextStartedActivity().getComponent().getClassName());
        tapRow(grid, R.id.itemHomeOption_titleFontTextView, "Recreation");
        assertEquals(CategoryListActivity.class.getName(), AppHost.nextStartedActivity().getComponent().getClassName());
        // Trails need a user: signed out, the sign-up alert shows instead
        tapRow(grid, R.id.itemHomeOption_titleFontTextView, "Trails");
        // A null intent means no screen was launched. The sign-up alert is found instead as a
        // dialog under AlertFragment.TAG.
        assertNull(AppHost.nextStartedActivity());
        assertNotNull(dialog(home, AlertFragment.TAG));
        // Dine shows its categories in the home tab
        tapRow(grid, R.id.itemHomeOption_titleFontTextView, "Dine");
        // Dine swaps a HomeCategoriesFragment into home itself, found by its tag, rather than
        // starting an activity.
        HomeCategoriesFragment dine = (HomeCategoriesFragment) home.getSupportFragmentManager().findFragmentByTag(HomeCategoriesFragment.TAG);
        assertEquals("Seafood", texts(dine.getView(), R.id.itemCategory_titleAppCompatTextView).get(0));
    }

    @Test
    public void welcomePageFollowsTheTimeWindowsOfItsLinks() {
        startFromSplash();
        ModelsComponent db = db();
        CustomPagesController pages = new CustomPagesController(db.getCmsPageRepository(),
                db.getListingRepository(), db.getCmsPageRepository());
        // Each pair gives a time and the page expected at it. 4:59 against 5:00, and 11:59 against
        // 12:00, check that a window includes its end minute and that the next window starts on
        // the following minute.
        String[][] expected = {{"0:00", "Good night"}, {"4:59", "Good night"}, {"5:00", "Good morning"},
                {"11:59", "Good morning"}, {"12:00", "Good afternoon"}, {"23:59", "Good evening"}};
        for (String[] hourAndPage : expected) {
            String[] time = hourAndPage[0].split(":");
            at(Integer.parseInt(time[0]), Integer.parseInt(time[1]));
            // The time string is the assertion message, so a failure names the minute that picked
            // the wrong page.
            assertEquals(hourAndPage[0], hourAndPage[1], pages.getWelcomePageForToday().getPageName());
        }

        // A window that crosses midnight holds on both sides of it
        setLink(db, 30534, "welcome://?startTime=17:00&endTime=01:59");
        setLink(db, 30531, "welcome://?startTime=02:00&endTime=04:59");
        at(23, 30);
        assertEquals("Good evening", pages.getWelcomePageForToday().getPageName());
        at(1, 30);
        assertEquals("Good evening", pages.getWelcomePageForToday().getPageName());
        // 2:00 is the first minute of page 30531's new window, and the wrapped window ended at
        // 01:59.
        at(2, 0);
        assertEquals("Good night", pages.getWelcomePageForToday().getPageName());
    }

    @Test
    public void outsideEveryWelcomeWindowHomeShowsBannersAndLogoOnly() {
        startFromSplash();
        // With page 30531 inactive, 2:00 falls inside no welcome window.
        CMSPage night = db().getCmsPageRepository().fetchById(30531);
        night.setActive(false);
        db().getCmsPageRepository().updateElement(night);
        at(2, 0);
        // Home is started directly after the data change, so it loads from the edited pages.
        HomeActivity home = (HomeActivity) AppHost.start(new Intent(app(), HomeActivity.class));
        assertEquals(BANNERS, new HashSet<>(texts(home.findViewById(R.id.fragmentHome_viewPager), R.id.fragmentHomeBanner_titleAppCompatTextView)));
        // With no welcome page, the title is empty and the option grid has no items, while the
        // banners still show.
        assertEquals("", text(home, R.id.fragmentHome_titleFontTextView));
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.fragmentHome_optionsRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void withoutBannersHomeShowsItsWelcome() {
        startFromSplash();
        // Every banner is removed before home starts, so the pager's adapter is empty.
        db().getBannerRepository().removeElements(db().getBannerRepository().fetchAll());
        at(14, 0);
        HomeActivity home = (HomeActivity) AppHost.start(new Intent(app(), HomeActivity.class));
        assertEquals(0, ((ViewPager) home.findViewById(R.id.fragmentHome_viewPager)).getAdapter().getCount());
        assertEquals("Good afternoon", text(home, R.id.fragmentHome_titleFontTextView));
    }

    @Test
    public void linksInBannerTextPointIntoTheSiteUnlessTheyNameTheirOwn() {
        // The relative href gains the site base in front, while the absolute https and mailto
        // hrefs are left unchanged.
        assertEquals("<p><a href=\"http://www.coastal-visitor.example/whales\">x</a> "
                        + "<a href=\"https://tickets.example/whales\">y</a> <a href=\"mailto:info@example.com\">z</a></p>",
                CustomStringUtils.validateHrefs("<p><a href=\"whales\">x</a> <a href=\"https://tickets.example/whales\">y</a> "
                        + "<a href=\"mailto:info@example.com\">z</a></p>"));
    }

    /**
     * new DateTime() reads the current Joda clock, so the date is whatever that clock holds at the
     * call, with the given hour and minute and zero seconds.
     */
    private static void at(int hour, int minute) {
        DateTimeUtils.setCurrentMillisFixed(new DateTime().withTime(hour, minute, 0, 0).getMillis());
    }

    /**
     * Loads the page, replaces its rss link and writes it back; the window tests vary the
     * startTime and endTime query values in that link.
     */
    private static void setLink(ModelsComponent db, int pageId, String rssLink) {
        CMSPage page = db.getCmsPageRepository().fetchById(pageId);
        page.setRssLink(rssLink);
        db.getCmsPageRepository().updateElement(page);
    }
}
