/*
 * Serves events from an injected EventRepository and adds date logic on top of it. Start and end
 * dates come as text, are parsed by convertDate, and are compared with the current time to keep
 * running or started events; they are also used to sort by start date. Criteria lookups go through
 * SearchCriteria, either fixed (favorites, a listing's active events) or built from a URI's query
 * parameters. When the URI has no parameters, the lookup falls back to getEvents. Favorite toggles
 * change the passed event and then hand it to the repository's update.
 */
package com.calnolin.engine.controllers;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.calnolin.models.Event;
import com.calnolin.models.Listing;
import com.calnolin.models.repositories.EventRepository;
import com.calnolin.models.repositories.SearchCriteria;
import com.calnolin.utils.ObjectUtils;

import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import net.tribe7.common.base.Predicate;
import net.tribe7.common.collect.FluentIterable;
import net.tribe7.common.collect.Lists;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;

/**
 * Controller for Events (queries and filter of events)
 */
public class EventsController {
    // Date format
    private static final DateTimeFormatter DATE_TIME_FORMATTER = new DateTimeFormatterBuilder()
            .appendPattern("yyyy-MM-dd'T'HH:mm:ss").toFormatter();
    private EventRepository mEventRepository;

    @Inject
    public EventsController(EventRepository eventRepository) {
        mEventRepository = eventRepository;
    }

    @NonNull
    public List<Event> getEvents() {
        // Keeps events whose dates put the current moment inside them. With both dates the rule is
        // start <= now <= end; with only a start, the event must have started; with only an end,
        // it must not have ended yet. With neither date, or both unparsable, the event is kept.
        // For example, one that started an hour ago and ends tomorrow is kept, while one that
        // ended yesterday is dropped.
        List<Event> events = Lists.newArrayList(FluentIterable.from(mEventRepository.fetchAll())
                .filter(new Predicate<Event>() {
                    @Override
                    public boolean apply(Event event) {
                        String startDateStr = event.getStartDate();
                        String endDateStr = event.getEndDate();
                        DateTime startDate = convertDate(startDateStr);
                        DateTime endDate = convertDate(endDateStr);

                        if (ObjectUtils.isNotNull(startDate) && ObjectUtils.isNotNull(endDate)) {
                            boolean isStartDatePastOrNow =
                                    startDate.isBeforeNow() || startDate.isEqualNow();
                            boolean isEndDateFutureOrNow =
                                    endDate.isAfterNow() || endDate.isEqualNow();
                            return isStartDatePastOrNow && isEndDateFutureOrNow;

                        } else if (ObjectUtils.isNotNull(startDate)) {
                            return startDate.isBeforeNow() || startDate.isEqualNow();

                        } else if (ObjectUtils.isNotNull(endDate)) {
                            return endDate.isAfterNow() || endDate.isEqualNow();

                        } else {
                            return true;
                        }
                    }
                }).toList());

        Collections.sort(events, new Comparator<Event>() {
            @Override
            public int compare(Event lhs, Event rhs) {
                DateTime startDateLhs = convertDate(lhs.getStartDate());
                DateTime startDateRhs = convertDate(rhs.getStartDate());

                // Events without a start date go last
                if (startDateLhs == null || startDateRhs == null) {
                    // Trace: lhs missing and rhs present gives 1, which places lhs after. lhs
                    // present and rhs missing gives -1. Two missing dates compare equal, and since
                    // Collections.sort is stable they keep their filtered order.
                    return startDateLhs == null ? (startDateRhs == null ? 0 : 1) : -1;
                }
                return startDateLhs.compareTo(startDateRhs);
            }
        });

        return events;
    }

    @NonNull
    public List<Event> getFavorites() {
        // Only events flagged both Active and Favorite; unlike getEvents, no date filtering is
        // applied.
        SearchCriteria searchCriteria = new SearchCriteria.Builder()
                .addCriteria("Active", true)
                .addCriteria("Favorite", true).build();
        return mEventRepository.fetchByCriteria(searchCriteria);
    }

    public void refresh(Event event) {
        mEventRepository.refreshElement(event);
    }

    /**
     * The flag is set on the caller's object before updateElement, so the caller's object already
     * carries the new value. removeFromFavorites follows the same order.
     */
    public void addToFavorites(@NonNull Event event) {
        event.setFavorite(true);
        mEventRepository.updateElement(event);
    }

    public void removeFromFavorites(@NonNull Event event) {
        event.setFavorite(false);
        mEventRepository.updateElement(event);

    }

    /**
     * Returns a listing's active events that have already started, earliest start first. Events
     * with a missing or unparsable start date are dropped. Unlike getEvents, the end date is not
     * checked, so finished events stay.
     */
    public List<Event> getEvents(@NonNull Listing listing) {
        SearchCriteria searchCriteria = new SearchCriteria.Builder()
                .addCriteria("ListingID", listing.getListingId())
                .addCriteria("Active", true).build();
        List<Event> events = mEventRepository.fetchByCriteria(searchCriteria);
        Calendar.getInstance();
        events = Lists.newArrayList(FluentIterable.from(events)
                .filter(new Predicate<Event>() {
                    @Override
                    public boolean apply(Event event) {
                        String startDateStr = event.getStartDate();
                        DateTime startDate = convertDate(startDateStr);
                        return ObjectUtils.isNotNull(startDate)
                                && (startDate.isBeforeNow() || startDate.isEqualNow());
                    }
                }).toList());

        Collections.sort(events, new Comparator<Event>() {
            @Override
            public int compare(Event lhs, Event rhs) {
                DateTime startDateLhs = convertDate(lhs.getStartDate());
                DateTime startDateRhs = convertDate(rhs.getStartDate());

                // No null reaches this line, because the filter above kept only events whose start
                // date parsed.
                return startDateLhs.compareTo(startDateRhs);
            }
        });

        return events;
    }

    @Nullable
    public Event getEvent(int eventId) {
        return mEventRepository.fetchById(eventId);
    }

    /**
     * Returns a list of events matching the query parameters of the given URI,
     * or all current events when the URI has no query parameters.
     *
     * @param query String containing events conditions
     * @return List of events from repository
     */
    public List<Event> getEventsByQuery(String query) {
        List<Event> events;
        SearchCriteria searchCriteria;

        Uri uri = Uri.parse(query);
        Set<String> queryParameterNames = uri.getQueryParameterNames();
        // With no parameters at all the result equals getEvents, which adds no Active criterion.
        if (queryParameterNames.isEmpty()) {
            events = getEvents();
        } else {
            SearchCriteria.Builder searchCriteriaBuilder = new SearchCriteria.Builder();
            for (String key : queryParameterNames) {
                String value = uri.getQueryParameter(key);
                if (key.equalsIgnoreCase("Nearby")) {
                    // Nearby is not used as a search criteria
                } else if (key.equalsIgnoreCase("CategoryID") || key.equalsIgnoreCase("EventID")
                        || key.equalsIgnoreCase("AccountID") || key.equalsIgnoreCase("ListingID")
                        || key.equalsIgnoreCase("SubCategoryID")) {
                    // ID keys, matched case-insensitively, become Integers, and a non-numeric
                    // value makes Integer.valueOf throw NumberFormatException. For
                    // "?CategoryID=4&Nearby=1&City=Oslo" the criteria are CategoryID=4 and
                    // City="Oslo", then Active=true.
                    searchCriteriaBuilder.addCriteria(key, Integer.valueOf(value));
                } else {
                    searchCriteriaBuilder.addCriteria(key, value);
                }
            }

            // Added after the loop so every query with parameters is limited to active events.
            searchCriteriaBuilder.addCriteria("Active", true);

            searchCriteria = searchCriteriaBuilder.build();
            events = mEventRepository.fetchByCriteria(searchCriteria);

            // Same started-only filter and start-date sort as getEvents(Listing), with no end-date
            // check here either.
            events = Lists.newArrayList(FluentIterable.from(events)
                    .filter(new Predicate<Event>() {
                        @Override
                        public boolean apply(Event event) {
                            String startDateStr = event.getStartDate();
                            DateTime startDate = convertDate(startDateStr);
                            return ObjectUtils.isNotNull(startDate)
                                    && (startDate.isBeforeNow() || startDate.isEqualNow());
                        }
                    }).toList());

            Collections.sort(events, new Comparator<Event>() {
                @Override
                public int compare(Event lhs, Event rhs) {
                    DateTime startDateLhs = convertDate(lhs.getStartDate());
                    DateTime startDateRhs = convertDate(rhs.getStartDate());

                    return startDateLhs.compareTo(startDateRhs);
                }
            });
        }


        return events;
    }

    @NonNull
    public List<Event> searchEvents(@NonNull final String searchQuery) {
        return mEventRepository.queryBuilder().where()
                .like("Title", "%" + searchQuery + "%")
                .or().like("City", "%" + searchQuery + "%").query();

    }

    /**
     * Parses the fixed pattern yyyy-MM-dd'T'HH:mm:ss with no zone in the text, so the formatter's
     * default time zone applies. Null input yields null. So does text that does not match exactly,
     * such as a string with milliseconds or an offset suffix, after its stack trace is printed.
     * Callers treat a null result as no date.
     */
    private DateTime convertDate(String text) {
        if (text == null) {
            return null;
        }
        try {
            return DATE_TIME_FORMATTER.parseDateTime(text);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
