/*
 * Runs each job of the More tab from a guest start against the stub backend. These jobs are the
 * weather header, the surf report with a spot's forecast, the Stay Connected form, rating a help
 * article, the feedback email, web links and analytics. Results are checked on screen and, where
 * the app writes to the backend, by reading the stored data back through backend(...). Tests that
 * stop the shared backend restart it in finally, so later tests find it running.
 */
package com.calnolin.danapoint.moremenu;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.calnolin.danapoint.AppTest;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.alert.view.AlertFragment;
import com.calnolin.stubs.backend.AppHost;
import com.calnolin.stubs.backend.StubBackend;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs of the More tab, each from the program's start (sign-in skipped), against the stub backend.
 */
public class MoreJobsTest extends AppTest {

    @Test
    public void headerShowsTheCurrentWeather() {
        Activity home = startAsGuest();
        moreMenu(home);
        TextView weather = home.findViewById(R.id.more_menu_weather);
        // Waits only for the fixed prefix. The regex then requires text starting with a non-space
        // character, a space, digits and a degree sign, so "City of Dana Point, CA | Sunny 72°"
        // matches.
        AppHost.waitFor("the weather", () -> weather.getText().toString().startsWith("City of Dana Point, CA | "));
        assertTrue(weather.getText().toString().matches("City of Dana Point, CA \\| \\S.* \\d+°"));
    }

    @Test
    public void headerShowsADotWhenTheWeatherCannotBeHad() throws Exception {
        Activity home = startAsGuest();
        // The backend stops after startAsGuest, so start-up runs normally and only the weather
        // request fails; the header then shows a single dot.
        sBackend.stop();
        try {
            moreMenu(home);
            TextView weather = home.findViewById(R.id.more_menu_weather);
            AppHost.waitFor("the weather error", () -> weather.getText().toString().equals("."));
        } finally {
            sBackend = StubBackend.startForApp();
        }
    }

    @Test
    public void surfReportListsTheSpotsAndShowsASpotsForecast() {
        Activity spots = openFromMore(startAsGuest(), "Surf Report");
        tapRow(spots.findViewById(R.id.surf_location_list), "Salt Creek");
        Activity spot = startNextScreen();
        View report = spot.findViewById(R.id.surf_location_detail_report);
        AppHost.waitFor("the forecast", () -> report.getVisibility() == View.VISIBLE);
        assertEquals("Salt Creek", text(spot, R.id.surf_location_detail_name));
        // The expected day name is computed in Los Angeles time with the US locale, so it does not
        // depend on the JVM's default zone or locale.
        SimpleDateFormat day = new SimpleDateFormat("EEEE", Locale.US);
        day.setTimeZone(TimeZone.getTimeZone("America/Los_Angeles"));
        assertEquals(day.format(new Date()), text(spot, R.id.surf_location_detail_day_of_week));
        // The swell height must parse as a number, and any positive value passes.
        assertTrue(Double.parseDouble(text(spot, R.id.surf_location_detail_swell_height)) > 0);
    }

    @Test
    public void stayConnectedFormStoresTheEntry() {
        Activity form = openFromMore(startAsGuest(), "Stay Connected");
        type(form, R.id.stay_connected_first_name, "Marina");
        type(form, R.id.stay_connected_last_name, "Bay");
        type(form, R.id.stay_connected_email, "marina@example.com");
        type(form, R.id.stay_connected_email_confirmation, "marina@example.com");
        // Checks the newsletter box, which the stored entry shows as NewsletterSignup 1.
        form.findViewById(R.id.stay_connected_email_newsletter).performClick();
        tap(form, R.id.stay_connected_submit);
        AppHost.waitFor("the success alert", () -> dialog(form, AlertFragment.TAG) != null);
        assertEquals("Thank you!", alertTitle(form));
        // Reads the stored entries straight from the stub backend and expects just the one
        // submitted here.
        JsonArray entries = backend("forms.aspx?fn=getEntries&DomainId=2163&FormId=104").getAsJsonArray();
        assertEquals(1, entries.size());
        JsonObject entry = entries.get(0).getAsJsonObject();
        assertEquals("Marina", entry.get("FirstName").getAsString());
        assertEquals("marina@example.com", entry.get("Email").getAsString());
        assertEquals(1, entry.get("NewsletterSignup").getAsInt());
    }

    @Test
    public void stayConnectedFormChecksItsFieldsAndReportsAFailedSend() throws Exception {
        Activity form = openFromMore(startAsGuest(), "Stay Connected");
        // An empty submit reports the first-name error, so fields are checked before anything is
        // sent.
        tap(form, R.id.stay_connected_submit);
        assertEquals(form.getString(R.string.required_first_name), snackbarText(form));
        type(form, R.id.stay_connected_first_name, "Marina");
        type(form, R.id.stay_connected_last_name, "Bay");
        type(form, R.id.stay_connected_email, "marina@example.com");
        // A confirmation that differs from the email by a single character is enough to give
        // emails_do_not_match.
        type(form, R.id.stay_connected_email_confirmation, "marina@example.org");
        tap(form, R.id.stay_connected_submit);
        assertEquals(form.getString(R.string.emails_do_not_match), snackbarText(form));
        type(form, R.id.stay_connected_email_confirmation, "marina@example.com");
        // With all fields valid and the backend stopped, the queued send fails when services run,
        // and the form shows its network-error snackbar.
        sBackend.stop();
        try {
            tap(form, R.id.stay_connected_submit);
            AppHost.runServices();
            assertEquals(form.getString(R.string.stay_connected_network_error), snackbarText(form));
        } finally {
            sBackend = StubBackend.startForApp();
        }
    }

    @Test
    public void helpArticleIsRatedHelpful() {
        Activity topics = openFromMore(startAsGuest(), "Help");
        tapRow(topics.findViewById(R.id.help_questions), "How do I save a favorite?");
        Activity article = startNextScreen();
        assertEquals("How do I save a favorite?", text(article, R.id.help_detail_title));
        assertTrue(text(article, R.id.help_detail_description).startsWith("Open a place or an event and tap the heart."));
        // The Yes button stores a helpful rating for the article. The backend is polled until one
        // feedback exists, then read again to check IsHelpful.
        tap(article, R.id.help_detail_yes_button);
        AppHost.waitFor("the stored feedback", () -> backend("api/v1/page-feedbacks?pageId=30630")
                .getAsJsonObject().getAsJsonArray("PageFeedbacks").size() == 1);
        assertTrue(backend("api/v1/page-feedbacks?pageId=30630").getAsJsonObject().getAsJsonArray("PageFeedbacks")
                .get(0).getAsJsonObject().get("IsHelpful").getAsBoolean());
        assertEquals(View.VISIBLE, article.findViewById(R.id.help_success_container).getVisibility());
    }

    @Test
    public void sendFeedbackComposesAnEmail() {
        tapRow(moreMenu(startAsGuest()), "Send Feedback");
        // The started intent carries the email intent in EXTRA_INTENT.
        Intent email = nextScreen().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        // The address must appear both in the mailto data and as the first EXTRA_EMAIL entry.
        assertEquals("help@city.example", email.getData().getSchemeSpecificPart());
        assertEquals("help@city.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("App feedback", email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void webLinksOpenInTheAppOrInACustomTab() {
        View more = moreMenu(startAsGuest());
        tapRow(more, "City Website");
        Activity page = startNextScreen();
        WebView web = page.findViewById(R.id.website_embedded_browser);
        // City Website loads in the app's embedded WebView.
        assertEquals("http://www.coastal-visitor.example/city", shadowOf(web).getLastLoadedUrl());

        tapRow(more, "Report an Issue");
        // Report an Issue leaves the app. It uses ACTION_VIEW with the Custom Tabs session extra,
        // which marks a Custom Tabs launch.
        Intent tab = nextScreen();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals(Uri.parse("https://311.qscend.example/requests"), tab.getData());
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
    }

    @Test
    public void screensAndEventsReachAnalytics() {
        View more = moreMenu(startAsGuest());
        // Opening the More menu logs a screen view under the FirebaseAnalytics tag.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(log -> log.msg.startsWith("screen: More ")));
        tapRow(more, "City Website");
        startNextScreen();
        // findFirst().get() throws if no view_item event was logged, so its absence fails the
        // test.
        FirebaseAnalytics.Event viewItem = FirebaseAnalytics.getInstance(app()).getLoggedEvents().stream()
                .filter(event -> event.name.equals("view_item")).findFirst().get();
        assertEquals("30582", viewItem.params.getString("item_id"));
        assertEquals("City Website", viewItem.params.getString("item_name"));
        assertEquals("menu", viewItem.params.getString("item_category"));
    }
}
