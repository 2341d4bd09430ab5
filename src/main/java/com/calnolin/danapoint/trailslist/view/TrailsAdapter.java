/*
 * Shows a list of trails in a RecyclerView, one item_trails cell per entry, and reports cell taps
 * to an optional listener as the tapped TrailEntity. Click positions from the holders are mapped
 * back to entries in the same list that binding reads from.
 */
package com.calnolin.danapoint.trailslist.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.TrailEntity;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

import java.util.List;

public class TrailsAdapter extends RecyclerView.Adapter<TrailsHolder> {

    private List<TrailEntity> mEntities;
    private OnTrailListener mTrailListener;

    private BaseViewHolder.OnViewHolderClickListener mOnViewHolderClickListener = new BaseViewHolder.OnViewHolderClickListener() {
        @Override
        public void onViewHolderClick(View view, int position) {
            // The position comes from the holder's click callback and indexes the adapter's list
            // directly, so the list must not change without the adapter being notified.
            TrailEntity trail = mEntities.get(position);

            if (ObjectUtils.isNotNull(mTrailListener)) {
                mTrailListener.onTrailClick(trail);
            }
        }
    };

    public TrailsAdapter(List<TrailEntity> entities) {
        mEntities = entities;
    }

    @Override
    public TrailsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // The view type is the layout resource id returned by getItemViewType, so it is passed
        // straight to inflate.
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);
        return new TrailsHolder(view, mOnViewHolderClickListener);
    }

    @Override
    public void onBindViewHolder(TrailsHolder holder, int position) {
        TrailEntity entity = mEntities.get(position);
        if (ObjectUtils.isNotNull(entity)) {
            holder.configure(entity);
        }
    }

    public void setTrailListener(OnTrailListener listener) {
        mTrailListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_trails;
    }

    @Override
    public int getItemCount() {
        // A list that ListUtils.isValidList rejects counts as zero items, so nothing is bound.
        if (ListUtils.isValidList(mEntities)) {
            return mEntities.size();
        } else {
            return 0;
        }
    }

    public interface OnTrailListener {

        void onTrailClick(TrailEntity trail);
    }
}
