/*
 * Shows a profile's favorites as identical rectangle cells inside the profile screen's favorites
 * row. Every position reports the item_favorites_rectangle layout id as its view type, and
 * onCreateViewHolder inflates that id. All holders share one click wrapper, which finds the
 * favorite at the tapped position and passes it to the OnProfileFavoriteAdapterListener.
 */
package com.calnolin.danapoint.profile.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.FavoriteEntity;
import com.calnolin.danapoint.profile.view.adapters.holders.ProfileFavoritesHolder;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

import java.util.ArrayList;

public class ProfileFavoritesAdapter extends RecyclerView.Adapter<ProfileFavoritesHolder> {

    private ArrayList<FavoriteEntity> favoriteEntities;

    private OnProfileFavoriteAdapterListener listener;

    /**
     * Keeps the list reference it is given; a null listener only silences taps.
     */
    public ProfileFavoritesAdapter(ArrayList<FavoriteEntity> favoriteEntities, OnProfileFavoriteAdapterListener listener) {
        this.favoriteEntities = favoriteEntities;
        this.listener = listener;
    }

    /**
     * Although written after the constructor, this field initializer runs before the constructor
     * body; it reads listener only when a tap occurs, so it sees the value the constructor set.
     */
    private BaseViewHolder.OnViewHolderClickListener mOnViewHolderClickListener = new BaseViewHolder.OnViewHolderClickListener() {
        @Override
        public void onViewHolderClick(View view, int position) {
            if (ObjectUtils.isNotNull(listener)) {
                listener.onItemClick(view, position, getItemAtPosition(position));
            }
        }
    };

    @Override
    public ProfileFavoritesHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ProfileFavoritesHolder(view, mOnViewHolderClickListener);
    }

    @Override
    public void onBindViewHolder(ProfileFavoritesHolder holder, int position) {
        // A null entity, from a list rejected by ListUtils.isValidList, leaves the holder
        // unchanged.
        FavoriteEntity entity = getItemAtPosition(position);
        if (ObjectUtils.isNotNull(entity)) {
            holder.configure(entity);
        }
    }

    @Override
    public int getItemCount() {
        // A rejected list counts as zero items.
        if (ListUtils.isValidList(favoriteEntities)) {
            return favoriteEntities.size();
        }
        return 0;
    }

    /**
     * No bounds check: an out-of-range position makes ArrayList.get throw
     * IndexOutOfBoundsException.
     */
    public FavoriteEntity getItemAtPosition(int position) {
        if (ListUtils.isValidList(favoriteEntities)) {
            return favoriteEntities.get(position);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Every item shares one view type, the rectangle favorites layout.
        return R.layout.item_favorites_rectangle;
    }

    public interface OnProfileFavoriteAdapterListener {
        void onItemClick(View view, int position, FavoriteEntity entity);
    }
}
