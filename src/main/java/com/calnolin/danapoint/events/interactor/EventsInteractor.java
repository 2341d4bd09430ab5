/*
 * Builds the event list for the screen from the events controller. It takes all valid events, or
 * only those in a date range, and wraps each in an EventEntity that is flagged to show a day
 * header when its start day differs from the one before. It then keeps only events in checked
 * subcategories, drops repeated event ids and hands the result to the InteractorOutput. It also
 * toggles an event's favorite state in the controller and copies the new state onto the entity.
 * Results arrive through synchronous calls on the output, not through return values.
 */
package com.calnolin.danapoint.events.interactor;

import com.calnolin.danapoint.controllers.CustomEventsController;
import com.calnolin.danapoint.entities.EventEntity;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.events.EventsContract;
import com.calnolin.danapoint.utils.DanaPoint;
import com.calnolin.danapoint.utils.FormatUtils;
import com.calnolin.models.Event;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.tribe7.common.base.Predicate;
import net.tribe7.common.collect.FluentIterable;
import net.tribe7.common.collect.Lists;

public class EventsInteractor implements EventsContract.Interactor {

    private CustomEventsController eventsController;
    private EventsContract.InteractorOutput interactorOutput;

    public EventsInteractor(CustomEventsController eventsController, EventsContract.InteractorOutput interactorOutput) {
        this.eventsController = eventsController;
        this.interactorOutput = interactorOutput;
    }

    @Override
    public void loadEvents(String deepLinkUrl, long startDate, long endDate, ArrayList<FilterEntity> filterEntities) {
        List<Event> valid = eventsController.getValid();

        // An empty or missing list ends the load here, and the output is not called.
        if (!ListUtils.isValidList(valid)) {
            return;
        }

        // The range applies only when both bounds are positive. The activity passes 0 before any
        // filter result and -1 for a missing date extra, so either bound unset means all valid
        // events.
        if (startDate > 0 && endDate > 0) {
            Date startDateDate = new Date(startDate);
            Date endDateDate = new Date(endDate);
            valid = eventsController.getValidBetween(startDateDate, endDateDate);
        }

        List<EventEntity> events = new ArrayList<>(valid.size());

        String previousDay = "";
        for (Event event : valid) {
            EventEntity entity = new EventEntity(event);
            String dayMonth = FormatUtils.dateTo(event.obtainStartDate(), DanaPoint.DAY_DATE_FORMAT);
            // previousDay holds the formatted start day of the event before this one, so days A,
            // A, B give header flags true, false, true.
            entity.setEnableDayMonth(!previousDay.equals(dayMonth));
            events.add(entity);
            previousDay = dayMonth;
        }

        List<EventEntity> eventsFiltered = new ArrayList<>(events.size());

        if (filterEntities != null) {

            List<FilterEntity> subcategories = eventsController.getSubCategories();
            int unselectedCount = 0;

            // If the count of unchecked filters equals the controller's subcategory count, the
            // list goes out unfiltered. For example, 5 subcategories with all 5 filters unchecked
            // show every event rather than none.
            for (FilterEntity filterEntity : filterEntities) {
                if (!filterEntity.isChecked()) {
                    unselectedCount++;
                }
            }

            if (unselectedCount == subcategories.size()) {
                interactorOutput.onLoadEventsSuccess(removeDuplicated(events));
                return;
            }

            // Holds the ids of checked filters. An event is kept when its subcategory id is in
            // this set, compared with equals and hashCode.
            HashSet<Object> subcategoryIds = new HashSet<>(filterEntities.size());
            for (FilterEntity filterEntity : filterEntities) {
                if (filterEntity.isChecked()) {
                    subcategoryIds.add(filterEntity.getId());
                }
            }

            String previousFilteredDay = "";
            for (EventEntity e : events) {
                if (subcategoryIds.contains(e.getSubcategoryId())) {
                    e.setEnableDayMonth(!previousFilteredDay.equals(e.getDay()));
                    eventsFiltered.add(e);
                    previousFilteredDay = e.getDay();
                }
            }

            interactorOutput.onLoadEventsSuccess(removeDuplicated(eventsFiltered));
        } else {
            interactorOutput.onLoadEventsSuccess(removeDuplicated(events));
        }
    }

    @Override
    public void addToFavorites(EventEntity entity, int itemPosition) {
        // Looks up the stored Event by the entity's id and flips its favorite flag. The entity is
        // read back from the event after the change, so the row matches the controller. If no
        // event is found, the entity is left as it is, but the output is still called.
        Event event = eventsController.getEvent(entity.getId());
        if (ObjectUtils.isNotNull(event)) {
            if (event.isFavorite()) {
                eventsController.removeFromFavorites(event);
            } else {
                eventsController.addToFavorites(event);
            }
            entity.setFavorite(event.isFavorite());
        }

        interactorOutput.onAddFavoriteSuccess(entity, itemPosition);
    }

    /**
     * Keeps the first entity for each event id and drops later ones, preserving order. For
     * example, ids 7, 9, 7 yield the entities for 7 and 9. uniqueSet is local, so each call starts
     * fresh. The lazy filter runs once, when toList copies it.
     */
    private List<EventEntity> removeDuplicated(List<EventEntity> events) {
        final Set<Object> uniqueSet = new HashSet<>();
        FluentIterable<EventEntity> fluentIterable = FluentIterable.from(events).
                filter(new Predicate<EventEntity>() {
                    @Override
                    public boolean apply(EventEntity entity) {
                        if (uniqueSet.contains(entity.getEventId())) {
                            return false;
                        }

                        uniqueSet.add(entity.getEventId());

                        return true;
                    }
                });

        List<EventEntity> list = Lists.newArrayList(fluentIterable.toList());

        return list;
    }
}
