/*
 * Shows a profile's events as identical rectangle cells inside the profile screen's events row.
 * Every position reports the item_event_rectangle layout id as its view type, and
 * onCreateViewHolder inflates that id. All holders share one click wrapper, which looks up the
 * entity at the tapped position and hands it to the OnProfileEventsAdapterListener.
 */
package com.calnolin.danapoint.profile.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.EventEntity;
import com.calnolin.danapoint.profile.view.adapters.holders.ProfileEventsHolder;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

import java.util.ArrayList;

public class ProfileEventsAdapter extends RecyclerView.Adapter<ProfileEventsHolder> {

    private ArrayList<EventEntity> eventEntities;

    private OnProfileEventsAdapterListener listener;

    /**
     * One instance is shared by every holder; it resolves the entity at tap time, so it follows
     * the list's current contents.
     */
    private BaseViewHolder.OnViewHolderClickListener mOnViewHolderClickListener = new BaseViewHolder.OnViewHolderClickListener() {
        @Override
        public void onViewHolderClick(View view, int position) {
            if (ObjectUtils.isNotNull(listener)) {
                listener.onItemClick(view, position, getItemAtPosition(position));
            }
        }
    };

    /**
     * Keeps the list reference it is given; a null listener only silences taps.
     */
    public ProfileEventsAdapter(ArrayList<EventEntity> eventEntities, OnProfileEventsAdapterListener listener) {
        this.eventEntities = eventEntities;
        this.listener = listener;
    }

    @Override
    public ProfileEventsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ProfileEventsHolder(view, mOnViewHolderClickListener);
    }

    @Override
    public void onBindViewHolder(ProfileEventsHolder holder, int position) {
        // getItemAtPosition gives null when ListUtils.isValidList rejects the list; binding then
        // leaves the holder's earlier content in place.
        EventEntity entity = getItemAtPosition(position);
        if (ObjectUtils.isNotNull(entity)) {
            holder.configure(entity);
        }
    }

    @Override
    public int getItemCount() {
        // A list rejected by ListUtils.isValidList counts as zero items.
        if (ListUtils.isValidList(eventEntities)) {
            return eventEntities.size();
        }
        return 0;
    }

    /**
     * No bounds check: a position outside 0 to size minus 1 makes ArrayList.get throw
     * IndexOutOfBoundsException.
     */
    public EventEntity getItemAtPosition(int position) {
        if (ListUtils.isValidList(eventEntities)) {
            return eventEntities.get(position);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Every item shares one view type, the rectangle event layout.
        return R.layout.item_event_rectangle;
    }

    public interface OnProfileEventsAdapterListener {
        void onItemClick(View view, int position, EventEntity entity);
    }
}
