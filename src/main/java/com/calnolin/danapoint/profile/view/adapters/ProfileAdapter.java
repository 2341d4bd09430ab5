/*
 * Builds the profile screen as a vertical list of two or four rows: a favorites header and a
 * favorites strip when the profile has favorites, then an events header and either an events grid
 * or an empty-events placeholder. The constructor fixes the row order once in positionMap, whose
 * values are layout resource ids used both as view types and as the layouts to inflate. Every row
 * uses ProfileHolder, and onBindViewHolder picks which configure method to call from the row's
 * layout id. Taps on the view-all links and on items in the nested favorites and events adapters
 * come back through four wrapper listeners and go to one OnProfileAdapterListener.
 */
package com.calnolin.danapoint.profile.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.EventEntity;
import com.calnolin.danapoint.entities.FavoriteEntity;
import com.calnolin.danapoint.entities.ProfileEntity;
import com.calnolin.danapoint.profile.view.adapters.holders.ProfileHolder;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

public class ProfileAdapter extends RecyclerView.Adapter<ProfileHolder> {

    //Constants.
    private static final int MAX_FAVORITES_TO_SHOW_VIEW_ALL = 3;

    //Profile data.
    private ProfileEntity profileEntity;
    /**
     * Maps adapter position to layout resource id. It is filled only from the constructor, so
     * later changes to profileEntity do not add or remove rows.
     */
    private SparseIntArray positionMap;

    //Callback.
    private OnProfileAdapterListener listener;

    //View all listener.
    private BaseViewHolder.OnViewHolderClickListener viewAllHolderClickListener = new BaseViewHolder.OnViewHolderClickListener() {
        @Override
        public void onViewHolderClick(View view, int position) {
            // A null listener makes the tap do nothing; each wrapper below checks the same way at
            // click time.
            if (ObjectUtils.isNotNull(listener)) {
                listener.onFavoritesViewAll();
            }
        }
    };

    //Profile favorite adapter callback.
    private ProfileFavoritesAdapter.OnProfileFavoriteAdapterListener profileFavoriteAdapterListener = new ProfileFavoritesAdapter.OnProfileFavoriteAdapterListener() {
        @Override
        public void onItemClick(View view, int position, FavoriteEntity entity) {
            if (ObjectUtils.isNotNull(listener)) {
                listener.onFavoritesItemClick(view, position, entity);
            }
        }
    };

    //View all events listener.
    private BaseViewHolder.OnViewHolderClickListener viewAllEventsHolderClickListener = new BaseViewHolder.OnViewHolderClickListener() {
        @Override
        public void onViewHolderClick(View view, int position) {
            if (ObjectUtils.isNotNull(listener)) {
                listener.onEventsViewAll();
            }
        }
    };

    //Profile event adapter callback.
    private ProfileEventsAdapter.OnProfileEventsAdapterListener profileEventsAdapterListener = new ProfileEventsAdapter.OnProfileEventsAdapterListener() {
        @Override
        public void onItemClick(View view, int position, EventEntity entity) {
            if (ObjectUtils.isNotNull(listener)) {
                listener.onEventsItemClick(view, position, entity);
            }
        }
    };

    /**
     * profileEntity must be non-null, because initPositionMap reads it at once.
     */
    public ProfileAdapter(ProfileEntity profileEntity, OnProfileAdapterListener listener) {
        this.profileEntity = profileEntity;
        this.listener = listener;
        initPositionMap();
    }

    @Override
    public int getItemViewType(int position) {
        // SparseIntArray.get returns 0 for an unknown key, so positions must stay below
        // getItemCount.
        return positionMap.get(position);
    }

    @Override
    public ProfileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is itself a layout resource id, so it is inflated directly.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ProfileHolder(view);
    }

    @Override
    public void onBindViewHolder(ProfileHolder profileHolder, int position) {
        int viewType = positionMap.get(position);
        if (R.layout.item_profile_favorites_header == viewType) {
            // The header's view-all link is enabled only when the favorites list holds more than
            // MAX_FAVORITES_TO_SHOW_VIEW_ALL entries.
            profileHolder.configureFavoritesHeader(profileEntity.getFavoriteEntities().size() > MAX_FAVORITES_TO_SHOW_VIEW_ALL, viewAllHolderClickListener);
        } else if (R.layout.item_profile_favorites == viewType) {
            profileHolder.configureFavorites(profileEntity.getFavoriteEntities(), profileFavoriteAdapterListener);
        } else if (R.layout.item_profile_events_header == viewType) {
            // The events header offers view-all whenever the profile has any events.
            profileHolder.configureEventsHeader(profileEntity.hasEvents(), viewAllEventsHolderClickListener);
        } else if (R.layout.item_empty_events == viewType) {
            profileHolder.configureEmptyEvents();
        } else if (R.layout.item_profile_events == viewType) {
            profileHolder.configureEvents(profileEntity.getEventEntities(), profileEventsAdapterListener);
        }
    }

    @Override
    public int getItemCount() {
        // Row count comes from the map, so it is always 2 or 4.
        return positionMap.size();
    }

    /**
     * Method to init position map.
     */
    private void initPositionMap() {
        positionMap = new SparseIntArray();
        int position = 0;
        // With favorites and events the map is 0 favorites header, 1 favorites, 2 events header, 3
        // events; with neither it is 0 events header, 1 empty events.
        if (profileEntity.hasFavorites()) {
            positionMap.put(position++, R.layout.item_profile_favorites_header);
            positionMap.put(position++, R.layout.item_profile_favorites);
        }
        // The events header row is added whether or not there are events.
        positionMap.put(position++, R.layout.item_profile_events_header);
        if (profileEntity.hasEvents()) {
            positionMap.put(position++, R.layout.item_profile_events);
        } else {
            positionMap.put(position++, R.layout.item_empty_events);
        }
    }

    /**
     * Receives the screen's four kinds of tap: view-all on favorites or events, and a tap on a
     * single favorite or event with its position and entity.
     */
    public interface OnProfileAdapterListener {
        void onFavoritesViewAll();

        void onFavoritesItemClick(View view, int position, FavoriteEntity entity);

        void onEventsViewAll();

        void onEventsItemClick(View view, int position, EventEntity entity);
    }
}
