/*
 * Shows a list of FavoriteEntity items in RecyclerView rows built from the listing row layout and
 * passes row taps to a listener. Each favourite is turned into a ListEntity at bind time and
 * handed to ListHolder.configureListing. Taps travel from the holder's position callback through
 * getItemAtPosition to OnFavoritesAdapterListener.onItemClick.
 */
package com.calnolin.danapoint.favorites.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.FavoriteEntity;
import com.calnolin.danapoint.entities.ListEntity;
import com.calnolin.danapoint.list.view.adapters.holders.ListHolder;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

import java.util.ArrayList;

/**
 * {@link RecyclerView.Adapter} that shows favourite listings and events in the listing row layout.
 */
public class FavoritesAdapter extends RecyclerView.Adapter<ListHolder> {

    /**
     * The caller's list itself is stored, not a copy, so changes the caller makes to it appear
     * once the adapter is notified.
     */
    private ArrayList<FavoriteEntity> mFavoriteEntities;
    private OnFavoritesAdapterListener mListener;

    private BaseViewHolder.OnViewHolderClickListener mOnViewHolderClickListener = new BaseViewHolder.OnViewHolderClickListener() {
        @Override
        public void onViewHolderClick(View view, int position) {
            // With no listener, taps are ignored; the lookup happens at click time, so it uses the
            // list as it is at that moment.
            if (ObjectUtils.isNotNull(mListener)) {
                FavoriteEntity favoriteEntity = getItemAtPosition(position);
                mListener.onItemClick(view, favoriteEntity);
            }
        }
    };

    public FavoritesAdapter(ArrayList<FavoriteEntity> favoriteEntities, OnFavoritesAdapterListener listener) {
        mFavoriteEntities = favoriteEntities;
        mListener = listener;
    }

    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout resource id, as returned by getItemViewType, so it is inflated
        // directly; every row uses item_list_layout.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ListHolder(itemView, mOnViewHolderClickListener);
    }

    @Override
    public void onBindViewHolder(ListHolder holder, int position) {
        FavoriteEntity favoriteEntity = getItemAtPosition(position);
        if (ObjectUtils.isNotNull(favoriteEntity)) {
            // a favourite shows the same fields as a listing row
            holder.configureListing(new ListEntity(favoriteEntity.getId(), favoriteEntity.getImagePath(),
                    favoriteEntity.getTitle(), favoriteEntity.getMiles(), favoriteEntity.getCity(),
                    favoriteEntity.getState(), favoriteEntity.getSubtitle()));
        }
    }

    public FavoriteEntity getItemAtPosition(int position) {
        // Returns null when ListUtils rejects the list; otherwise position must be between 0 and
        // size minus 1, or ArrayList.get throws.
        if (ListUtils.isValidList(mFavoriteEntities)) {
            return mFavoriteEntities.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        if (ListUtils.isValidList(mFavoriteEntities)) {
            return mFavoriteEntities.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_list_layout;
    }

    /**
     * Favorite OnClickItem listener.
     */
    public interface OnFavoritesAdapterListener {
        void onItemClick(View view, FavoriteEntity favoriteEntity);
    }
}
