/*
 * Reads events from the EventRepository and filters them by date, favourite flag and distance.
 * getValid is the base: it keeps active events whose last day is today or later and sorts them by
 * start date. getValidBetween and getSubCategories build on getValid. Days are compared as
 * midnights in the default time zone, so the time of day never decides a match. Favourites are
 * read and written through the same repository, and distances come from Location and are converted
 * to miles.
 */
package com.calnolin.danapoint.controllers;

import android.location.Location;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.models.EventMileModel;
import com.calnolin.models.Event;
import com.calnolin.models.repositories.EventRepository;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

/**
 * Events of the app: the ones still to come, favourites and the sub-categories used as filters.
 */
public class CustomEventsController {
    /**
     * Converts meters, which Location.distanceBetween returns, to miles: 1609.34 m × 0.000621371 ≈
     * 1.0 mile.
     */
    private final static double MILES_METRIC = 0.000621371;

    private EventRepository mEventRepository;

    @Inject
    public CustomEventsController(EventRepository eventRepository) {
        mEventRepository = eventRepository;
    }

    /**
     * @return the active events that have not ended before today, by start date.
     */
    @NonNull
    public List<Event> getValid() {
        // Truncating to midnight keeps an event that ends today, whatever the current time.
        Date today = startOfDay(new Date());
        List<Event> events = mEventRepository.queryBuilder().where()
                .eq("Active", true).query();

        List<Event> valid = new ArrayList<>();
        if (ListUtils.isValidList(events)) {
            for (Event event : events) {
                Date lastDay = obtainLastDay(event);
                // A null last day means the event has no parsable end date and no start date, and
                // such an event is kept. Example: today is day 10; an event ending on day 9 is
                // dropped, and one ending on day 10 at 08:00 is kept, because both sides become
                // midnights.
                if (ObjectUtils.isNull(lastDay) || !lastDay.before(today)) {
                    valid.add(event);
                }
            }
        }
        orderingByStartDate(valid);

        return valid;
    }

    /**
     * @return the valid events that take place on any day from {@code startDate} to
     * {@code endDate}, both included.
     */
    @NonNull
    public List<Event> getValidBetween(Date startDate, Date endDate) {
        // Both bounds become midnights, so the range covers whole days: for days 1 to 3, an event
        // on day 3 at 23:00 is included.
        Date firstDay = startOfDay(startDate);
        Date lastDay = startOfDay(endDate);

        List<Event> between = new ArrayList<>();
        for (Event event : getValid()) {
            Date eventFirstDay = startOfDay(event.obtainStartDate());
            Date eventLastDay = obtainLastDay(event);
            // Overlap test for two day ranges: the event must not start after the range ends, and
            // must not end before the range starts. Example: range 5–7, event 6–12 is kept; event
            // 8–9 starts after 7 and is dropped. A missing event bound counts as open.
            boolean startsBeforeTheEnd = ObjectUtils.isNull(eventFirstDay) || !eventFirstDay.after(lastDay);
            boolean endsAfterTheStart = ObjectUtils.isNull(eventLastDay) || !eventLastDay.before(firstDay);
            if (startsBeforeTheEnd && endsAfterTheStart) {
                between.add(event);
            }
        }

        return between;
    }

    @Nullable
    public Event getEvent(int eventId) {
        return mEventRepository.fetchById(eventId);
    }

    @NonNull
    public List<Event> getFavorites() {
        // Only events that are both favourite and active are returned.
        return mEventRepository.queryBuilder().where()
                .eq("Favorite", true).and()
                .eq("Active", true).query();
    }

    /**
     * @return the favourite events with their distance in miles from {@code currentLocation},
     * those farther than {@code milesDistance} left out (0 keeps all).
     */
    public ArrayList<EventMileModel> findFavoriteEvents(Location currentLocation, double milesDistance) {
        ArrayList<EventMileModel> eventMileModels = new ArrayList<>();
        for (Event event : getFavorites()) {
            double miles = extractDistance(currentLocation, event.getLatitude(), event.getLongitude());
            // A limit of 0 turns the distance filter off. With no current location every distance
            // is 0, so every favourite passes any non-negative limit.
            if (milesDistance == 0 || miles <= milesDistance) {
                eventMileModels.add(new EventMileModel(event, miles));
            }
        }

        return eventMileModels;
    }

    /**
     * @return one filter for each sub-category of the valid events, none checked.
     */
    @NonNull
    public List<FilterEntity> getSubCategories() {
        Set<Integer> subCategoryIds = new HashSet<>();
        List<FilterEntity> subCategories = new ArrayList<>();
        for (Event event : getValid()) {
            // Events with an empty sub-category name are skipped. Set.add returns false for an id
            // already seen, so each id takes the name of its earliest event in getValid's
            // start-date order.
            if (StringUtils.isValidString(event.getSubcategoryName())
                    && subCategoryIds.add(event.getSubcategoryId())) {
                subCategories.add(new FilterEntity(event.getSubcategoryId(), event.getSubcategoryName()));
            }
        }

        return subCategories;
    }

    public void addToFavorites(@NonNull Event event) {
        // The flag is set on the passed object before the update, so the caller's instance shows
        // the new state too.
        event.setFavorite(true);
        mEventRepository.updateElement(event);
    }

    public void removeFromFavorites(@NonNull Event event) {
        event.setFavorite(false);
        mEventRepository.updateElement(event);
    }

    /**
     * @return the day the event ends, or starts when it has no end date.
     */
    @Nullable
    private Date obtainLastDay(Event event) {
        Date endDate = parseDate(event.getEndDate());
        // Falls back to the start date, then truncates: an event starting on day 4 at 19:00 with
        // no end date has day 4 at 00:00 as its last day.
        return startOfDay(ObjectUtils.isNotNull(endDate) ? endDate : event.obtainStartDate());
    }

    @Nullable
    private Date parseDate(String date) {
        if (!StringUtils.isValidString(date)) {
            return null;
        }
        try {
            // SimpleDateFormat is not thread-safe, so each call makes a new one. The pattern has
            // no zone, so the text is read in the default time zone. Locale.US fixes how the
            // pattern is interpreted, whatever the device language.
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparsable end date is treated as missing, so obtainLastDay uses the start date
            // instead.
            return null;
        }
    }

    @Nullable
    private Date startOfDay(@Nullable Date date) {
        if (ObjectUtils.isNull(date)) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    private double extractDistance(Location currentLocation, double latitude, double longitude) {
        if (ObjectUtils.isNull(currentLocation)) {
            // Without a current location, every event counts as 0 miles away.
            return 0;
        }

        float[] results = new float[1];
        Location.distanceBetween(currentLocation.getLatitude(),
                currentLocation.getLongitude(), latitude, longitude, results);
        return results[0] * MILES_METRIC;
    }

    private void orderingByStartDate(List<Event> events) {
        Collections.sort(events, new Comparator<Event>() {
            @Override
            public int compare(Event left, Event right) {
                Date leftDate = left.obtainStartDate();
                Date rightDate = right.obtainStartDate();
                // Events without a start date go last
                if (leftDate == null || rightDate == null) {
                    // Returns 1 when only the left date is null and -1 when only the right one is,
                    // and two nulls compare equal. Collections.sort is stable, so undated events
                    // keep their query order.
                    return leftDate == null ? (rightDate == null ? 0 : 1) : -1;
                }
                return leftDate.compareTo(rightDate);
            }
        });
    }
}
