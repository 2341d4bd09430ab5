/*
 * Shows a list of ListEntity items in a RecyclerView, with every row inflated from one layout and
 * bound through ListHolder. Row taps go from the holder, which reports the adapter position, to
 * one shared click listener that looks up the entity at that position and hands it to the
 * OnListingsAdapterListener given at construction.
 */
package com.calnolin.danapoint.list.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.ListEntity;
import com.calnolin.danapoint.list.view.adapters.holders.ListHolder;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

import java.util.ArrayList;

public class ListAdapter extends RecyclerView.Adapter<ListHolder> {

    private ArrayList<ListEntity> mListEntities;
    private OnListingsAdapterListener mListener;

    /**
     * One instance is shared by every holder; it does nothing when no listener was supplied.
     */
    private BaseViewHolder.OnViewHolderClickListener mOnViewHolderClickListener = new BaseViewHolder.OnViewHolderClickListener() {
        @Override
        public void onViewHolderClick(View v, int position) {
            if (ObjectUtils.isNotNull(mListener)) {
                ListEntity entity = getItemAtPosition(position);
                mListener.onItemClick(v, entity);
            }
        }
    };

    public ListAdapter(ArrayList<ListEntity> list, OnListingsAdapterListener listener) {
        mListEntities = list;
        mListener = listener;
    }

    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType here is the layout resource id returned by getItemViewType, so it can be
        // inflated directly; attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new ListHolder(itemView, mOnViewHolderClickListener);
    }

    @Override
    public void onBindViewHolder(ListHolder holder, int position) {
        holder.configureListing(getItemAtPosition(position));
    }

    /**
     * Returns null instead of reading the list when ListUtils.isValidList rejects it.
     */
    public ListEntity getItemAtPosition(int position) {
        if (ListUtils.isValidList(mListEntities)) {
            return mListEntities.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // Reports zero rows in the same case where getItemAtPosition returns null, so binding
        // never reads a rejected list.
        if (ListUtils.isValidList(mListEntities)) {
            return mListEntities.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type; all rows share it, so holders can be recycled
        // across every position.
        return R.layout.item_list_layout;
    }

    public interface OnListingsAdapterListener {
        void onItemClick(View v, ListEntity entity);
    }
}
