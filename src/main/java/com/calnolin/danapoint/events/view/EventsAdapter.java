/*
 * Shows the event list in a RecyclerView with a header row first. The constructor inserts a null
 * at position 0 of the given list, and both the view type and the binding use that slot to pick
 * the header. Row clicks come from the view holders as positions, are turned into entities here
 * and are passed to the OnEventClickListener. refreshFavorite lets an outside result update one
 * row's favorite flag in place.
 */
package com.calnolin.danapoint.events.view;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.EventEntity;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.adapters.BaseAdapter;

import java.util.Collection;
import java.util.List;

import net.tribe7.common.base.Predicate;
import net.tribe7.common.collect.Collections2;
import net.tribe7.common.collect.Lists;

public class EventsAdapter extends BaseAdapter<EventsViewHolder> {

    private OnEventClickListener eventClickListener;
    private List<EventEntity> entities;

    /**
     * Holder positions index the list including the header, so get(itemPosition) finds the tapped
     * entity. The filter control needs only the view.
     */
    private EventsViewHolder.OnEventsViewHolderListener mOnEventsViewHolderListener = new EventsViewHolder.OnEventsViewHolderListener() {
        @Override
        public void onFilterClick(View v, int itemPosition) {
            if (ObjectUtils.isNotNull(eventClickListener)) {
                eventClickListener.onFilterClick(v);
            }
        }

        @Override
        public void onItemClick(View v, int itemPosition) {
            if (ObjectUtils.isNotNull(eventClickListener)) {
                EventEntity entity = entities.get(itemPosition);
                eventClickListener.onEventClick(entity, itemPosition, v);
            }
        }

        @Override
        public void onShareClick(View v, int itemPosition) {
            if (ObjectUtils.isNotNull(eventClickListener)) {
                EventEntity entity = entities.get(itemPosition);
                eventClickListener.onShareClick(entity);
            }
        }

        @Override
        public void onFavoriteClick(View v, int itemPosition) {
            if (ObjectUtils.isNotNull(eventClickListener)) {
                EventEntity entity = entities.get(itemPosition);
                eventClickListener.onFavoriteClick(entity, itemPosition);
            }
        }
    };

    public interface OnEventClickListener {
        void onEventClick(EventEntity entity, int itemPosition, View v);
        void onFilterClick(View v);
        void onShareClick(EventEntity entity);
        void onFavoriteClick(EventEntity entity, int itemPosition);
    }

    /**
     * The caller's list is kept and changed in place, so the inserted header is visible to the
     * caller too.
     */
    public EventsAdapter(List<EventEntity> entities, OnEventClickListener eventClickListener) {
        this.entities = entities;
        this.eventClickListener = eventClickListener;

        addHeader();
    }

    @Override
    public int getItemCount() {
        // Counts the header, so 3 events give 4 items.
        return entities.size();
    }

    @Override
    public EventsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the layout resource id itself, so it can be inflated directly.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new EventsViewHolder(view, mOnEventsViewHolderListener);
    }

    @Override
    public void onBindViewHolder(EventsViewHolder holder, int position) {
        EventEntity entity = entities.get(position);

        // The null header entry selects the header binding, matching getItemViewType for position
        // 0.
        if (entity == null) {
            holder.configureHeader();
        } else {
            holder.configure(entity);
        }
    }

    /**
     * Finds the first non-null entity whose id equals eventId, sets its flag and redraws that row.
     * With the header at 0 and the event at index 2, row 2 is redrawn. An unknown id changes
     * nothing.
     */
    public void refreshFavorite(final int eventId, boolean isFavorite) {
        if (ListUtils.isValidList(entities)) {
            Collection<EventEntity> result = Collections2.filter(entities, new Predicate<EventEntity>() {
                @Override
                public boolean apply(@Nullable EventEntity input) {
                    // The null check skips the header entry.
                    if (ObjectUtils.isNotNull(input)) {
                        return input.getId() == eventId;
                    }

                    return false;
                }
            });
            List<EventEntity> entityList = Lists.newArrayList(result);

            if (ListUtils.isValidList(entityList)) {
                EventEntity entity = entityList.get(0);

                int itemPosition = entities.indexOf(entity);
                EventEntity entityToUpdate = entities.get(itemPosition);
                entityToUpdate.setFavorite(isFavorite);

                notifyItemChanged(itemPosition);
            }
        }
    }

    // A null entry at position 0 stands for the header row.
    private void addHeader() {
        // The given list must support adding at index 0, since the header is inserted into it.
        if (ListUtils.isValidList(entities)) {
            entities.add(0, null);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 always uses the header layout, matching the null inserted by addHeader.
        if (0 == position) {
            return R.layout.item_event_header;
        }

        return R.layout.item_event;
    }
}
