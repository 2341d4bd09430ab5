/*
 * Tests open Events from the More screen as a guest and check that the stub's events list by start
 * day. They also check favourite, share and the detail's calendar intent, and that date and
 * sub-category filters narrow the list. A last test calls the events controller directly for its
 * valid events. Expected times are built from today with Calendar, so they move with the run date
 * as the stub's dates do.
 */
package com.calnolin.danapoint.browse;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.TextView;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.controllers.CustomEventsController;
import com.calnolin.danapoint.eventdetails.EventDetailActivity;
import com.calnolin.models.Event;
import com.calnolin.models.repositories.SearchCriteria;
import com.calnolin.stubs.backend.AppHost;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Events by date, their favourite, share and detail, and the date and sub-category filters. The
 * stub's events are dated from today (stubs/backend/data).
 */
@Config(qualifiers = "w360dp-h4000dp")
public class EventsTest extends BrowseTest {

    /**
     * Nine titles in start-day order; the 4th and 5th share today, so their order is left open.
     */
    private static final List<String> UPCOMING = Arrays.asList("Kids Surf Camp", "Festival of Whales",
            "Art Walk in the Lantern District", "Harbor Farmers Market", "Sunset Concerts in the Park", "Tide Pool Walk",
            "Harbor Paddle Race", "Whale Science Talk", "Holiday Boat Parade");

    @Test
    public void eventsByDateFavouriteShareAndADetailToAddToTheCalendar() {
        Activity events = openFromMore(startAsGuest(), "Events");
        View list = events.findViewById(R.id.events_list_items);
        // The 4000dp height lays out every row, so texts() sees all events, not just those on
        // screen.
        assertByDay(texts(list, R.id.events_item_title));

        tap(row(list, R.id.events_item_title, "Tide Pool Walk").findViewById(R.id.itemEvent_favoriteIconButton));
        assertTrue(event(50106).isFavorite());
        tap(row(list, R.id.events_item_title, "Tide Pool Walk").findViewById(R.id.itemEvent_shareIconButton));
        Intent share = shared();
        // An event shares an image URL: the backend's base URL, images/events/<id>.jpg and a
        // size=4 query.
        assertEquals(sBackend.getUrl() + "images/events/50106.jpg?size=4", share.getStringExtra(Intent.EXTRA_TEXT));

        // The detail: its dates and times, add to calendar, favourite handed back to the list
        tap(row(list, R.id.events_item_title, "Harbor Farmers Market").findViewById(R.id.event_item_card));
        Intent request = nextScreen();
        EventDetailActivity detail = (EventDetailActivity) AppHost.start(request);
        View screen = detail.getWindow().getDecorView();
        assertEquals("Harbor Farmers Market", texts(screen, R.id.activityDetail_name).get(0));
        assertTrue(texts(screen, R.id.itemEventDetailAddToCalendarLayout_titleAppCompatTextView).contains("Add to calendar"));
        tap(detail.findViewById(R.id.itemEventDetailAddToCalendarLayout_titleAppCompatTextView));
        Intent calendar = AppHost.nextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        assertEquals("Harbor Farmers Market", calendar.getStringExtra(CalendarContract.Events.TITLE));
        // Today at 09:00 and 13:00 local time, with seconds and milliseconds cleared so the extras
        // match exactly.
        assertEquals(today(9, 0), calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        assertEquals(today(13, 0), calendar.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));
        shadowOf(detail).clickMenuItem(R.id.menuDetail_share);
        AppHost.runServices();
        assertEquals(Intent.ACTION_SEND, shared().getAction());
        tap(detail.findViewById(R.id.activityDetail_favoriteFAB));
        AppHost.runServices();
        assertTrue(event(50101).isFavorite());
        // The detail is finished before its result is returned to the list; idle then lets the
        // list redraw the row.
        detail.finish();
        returnResult(events, request, detail);
        AppHost.idle();
        // The favourite button shows a Font Awesome glyph, which must now be the filled heart's
        // character.
        assertEquals(String.valueOf(FontAwesomeIcons.fa_heart.character()), ((TextView) row(list, R.id.events_item_title, "Harbor Farmers Market")
                .findViewById(R.id.itemEvent_favoriteIconButton)).getText().toString());
    }

    @Test
    public void eventsFilteredByDatesAndSubCategory() {
        Activity events = openFromMore(startAsGuest(), "Events");
        View list = events.findViewById(R.id.events_list_items);
        tap(events.findViewById(R.id.events_item_header_filter));
        Intent request = nextScreen();
        Activity filters = AppHost.start(request);
        View screen = filters.getWindow().getDecorView();
        waitForText(screen, R.id.itemFiltersSubcategoriesLayout_titleAppCompatTextView);
        // Start date tomorrow, end date 3 days ahead; with Outdoors chosen, only these two events
        // remain, in this order.
        pickDate(filters.findViewById(R.id.itemFiltersStartDate_Button), 1);
        pickDate(filters.findViewById(R.id.itemFiltersEndDate_Button), 3);
        // The Outdoors title is found by its text, and the item view of the row holding it is
        // tapped.
        tap(((View) find(screen, R.id.itemFiltersSubcategoriesLayout_titleAppCompatTextView, "Outdoors").getParent())
                .findViewById(R.id.itemFiltersSubcategoriesLayout_item));
        shadowOf(filters).clickMenuItem(R.id.menuFilters_apply);
        returnResult(events, request, filters);
        assertEquals(Arrays.asList("Tide Pool Walk", "Harbor Paddle Race"), texts(list, R.id.events_item_title));
    }

    @Test
    public void validEventsAreTheOnesNotEndedAndARangeKeepsTheOnesOnAnyOfItsDays() {
        startFromSplash();
        // The controller is built straight on the event repository, testing its filtering apart
        // from any screen.
        CustomEventsController events = new CustomEventsController(db().getEventRepository());
        assertByDay(titles(events.getValid()));
        assertEquals(Arrays.asList("Kids Surf Camp", "Festival of Whales", "Art Walk in the Lantern District",
                "Sunset Concerts in the Park", "Tide Pool Walk", "Harbor Paddle Race"),
                titles(events.getValidBetween(day(1, 23), day(3, 0))));
        // Both ends fall on day 5 at hour 0, yet events that cover that day are still kept.
        assertEquals(Arrays.asList("Kids Surf Camp", "Sunset Concerts in the Park", "Whale Science Talk"),
                titles(events.getValidBetween(day(5, 0), day(5, 0))));
    }

    /** The upcoming events by start day; the two of today in either order. */
    private static void assertByDay(List<String> titles) {
        // Compares the first three in order, then the two of today as a set. The rest run to
        // titles.size(), so an extra or missing event after the first five fails.
        assertEquals(UPCOMING.subList(0, 3), titles.subList(0, 3));
        assertEquals(new HashSet<>(UPCOMING.subList(3, 5)), new HashSet<>(titles.subList(3, 5)));
        assertEquals(UPCOMING.subList(5, 9), titles.subList(5, titles.size()));
    }

    /** Sets the date N days from today in the date picker the button opens. */
    private static void pickDate(View button, int days) {
        tap(button);
        // The latest dialog is the picker the tap just opened.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar date = Calendar.getInstance();
        // Calendar.add carries into the month and year. For example, 3 days after the 30th of a
        // 31-day month is the 2nd of the next.
        date.add(Calendar.DAY_OF_MONTH, days);
        // Calendar months count from 0, as the picker's do, so MONTH passes straight through.
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static Event event(int eventId) {
        // db() builds a new component per call, so each read sees what services have written by
        // then.
        return db().getEventRepository().fetchByCriteria(
                new SearchCriteria.Builder().addCriteria("EventID", eventId).build()).get(0);
    }

    private static List<String> titles(List<Event> events) {
        List<String> titles = new ArrayList<>();
        for (Event event : events) {
            titles.add(event.getTitle());
        }
        return titles;
    }

    private static Date day(int days, int hour) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_MONTH, days);
        // Only the hour is set; minutes, seconds and milliseconds stay as now, so two calls a
        // moment apart can differ slightly.
        date.set(Calendar.HOUR_OF_DAY, hour);
        return date.getTime();
    }

    private static long today(int hour, int minute) {
        Calendar date = Calendar.getInstance();
        date.set(Calendar.HOUR_OF_DAY, hour);
        date.set(Calendar.MINUTE, minute);
        // Seconds and milliseconds are cleared so the value equals the calendar intent's extras
        // exactly.
        date.set(Calendar.SECOND, 0);
        date.set(Calendar.MILLISECOND, 0);
        return date.getTimeInMillis();
    }
}
