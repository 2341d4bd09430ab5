/*
 * Saves downloaded events by matching account, event, category and subcategory ids rather than the
 * row id. A matched event is updated in place and keeps its stored favorite flag. An unmatched
 * event is inserted, with a random id if it has none. Stale and inactive domain events are then
 * removed.
 */
package com.calnolin.engine.interfaces.impl;

import com.calnolin.engine.interfaces.EventDataUpdater;
import com.calnolin.models.Event;
import com.calnolin.models.repositories.Repository;
import com.calnolin.models.repositories.SearchCriteria;
import com.calnolin.models.repositories.builders.Where;
import com.calnolin.utils.ListUtils;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class BaseEventDataUpdater extends BaseDataUpdater<Event>
        implements EventDataUpdater {

    @Inject
    public BaseEventDataUpdater(Repository<Event> repository) {
        super(repository);
    }

    @Override
    protected List<Event> onDeleteElements(Where<Event> where) {
        // Adds an OR on Active being false to widen the inherited delete filter.
        return where.or().eq("Active", false)
            .query();
    }

    @Override
    protected int onSaveElement(Event element) {

        SearchCriteria searchCriteria = new SearchCriteria.Builder()
                .addCriteria("AccountID", element.getAccountId())
                .addCriteria("EventID", element.getEventId())
                .addCriteria("CategoryID", element.getCategoryId())
                .addCriteria("SubCategoryID", element.getSubcategoryId())
                .build();

        List<Event> listEvent = mRepository.fetchByCriteria(searchCriteria);

        if (ListUtils.isValidList(listEvent)) {
            Event eventDB = listEvent.get(0);
            element.setId(eventDB.getId());
            // Carries over the stored favorite value so that the download does not replace it.
            element.setFavorite(eventDB.isFavorite());
            return mRepository.updateElement(element);
        }
        if (element.getId() == 0) {
            // A zero id counts as no id, and the UUID hash supplies a random int.
            element.setId(UUID.randomUUID().hashCode());
        }
        return mRepository.addElement(element);
    }
}
