/*
 * Binds a list of TrolleyTrackerEntity items to cells of a single layout and reports a tapped
 * cell's entity to an optional listener. Every holder shares one click callback, which looks the
 * entity up by position in the same list the adapter was built with.
 */
package com.calnolin.danapoint.trolleytracker.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.TrolleyTrackerEntity;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

import java.util.List;

public class TrolleyTrackerAdapter extends RecyclerView.Adapter<TrolleyTrackerHolder> {

    /**
     * position indexes mEntities directly; with no listener set, the tap is ignored.
     */
    private final BaseViewHolder.OnViewHolderClickListener mOnViewHolderClickListener = new BaseViewHolder.OnViewHolderClickListener() {
        @Override
        public void onViewHolderClick(View view, int position) {
            TrolleyTrackerEntity entity = mEntities.get(position);
            if (ObjectUtils.isNotNull(mTrolleyTrackerListener)) {
                mTrolleyTrackerListener.onTrolleyTrackerClick(entity);
            }
        }
    };

    private List<TrolleyTrackerEntity> mEntities;
    private OnTrolleyTrackerListener mTrolleyTrackerListener;

    public TrolleyTrackerAdapter(List<TrolleyTrackerEntity> entities) {
        mEntities = entities;
    }

    @Override
    public TrolleyTrackerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout resource id returned by getItemViewType, so it can be inflated as
        // is.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new TrolleyTrackerHolder(view, mOnViewHolderClickListener);
    }

    @Override
    public void onBindViewHolder(TrolleyTrackerHolder holder, int position) {
        TrolleyTrackerEntity entity = mEntities.get(position);
        // A null entry skips configure and leaves the holder's views as they were.
        if (ObjectUtils.isNotNull(entity)) {
            holder.configure(entity);
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero items whenever ListUtils.isValidList rejects the list, so nothing is bound
        // from it.
        return ListUtils.isValidList(mEntities) ? mEntities.size() : 0;
    }

    public void setTrolleyTrackerListener(OnTrolleyTrackerListener trolleyTrackerListener) {
        mTrolleyTrackerListener = trolleyTrackerListener;
    }

    @Override
    public int getItemViewType(int position) {
        // There is only one cell type; the layout id doubles as the view type that
        // onCreateViewHolder inflates.
        return R.layout.item_trolley_tracker;
    }

    public interface OnTrolleyTrackerListener {
        void onTrolleyTrackerClick(TrolleyTrackerEntity entity);
    }
}
