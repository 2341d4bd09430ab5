/*
 * Shows up to four filter check boxes followed by one 'More' item in a RecyclerView.
 * configurePositionMap builds a position-to-layout map in each constructor. getItemCount,
 * getItemViewType and onBindViewHolder all read that map, so the row count follows the list as it
 * was when the adapter was built. The layout resource id doubles as the view type, so
 * onCreateViewHolder inflates it directly. Holder clicks go through mOnFilterHolderClickListener
 * to the OnFilterAdapterListener, which gets either the clicked entity and its position or a
 * 'More' call.
 */
package com.calnolin.danapoint.adapters;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.adapters.holders.FilterHolder;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;

/**
 * {@link RecyclerView.Adapter} that shows a list of {@link FilterEntity} instances.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterHolder> {

    /**
     * Used as the initial map capacity and as the row cap: DEFAULT_SIZE - 1 = 4 filter rows,
     * leaving index 4 for the 'More' row.
     */
    private static final int DEFAULT_SIZE = 5;
    // OnFilterHolderListener instance
    private FilterHolder.OnFilterHolderListener mOnFilterHolderClickListener
            = new FilterHolder.OnFilterHolderListener() {
        @Override
        public void onItemClick(View view, int filterEntityPosition) {
            if (ObjectUtils.isNotNull(mListener)) {
                // Filter rows occupy positions 0 to 3 ahead of 'More', so the adapter position is
                // also the index into mFilterEntities.
                mListener.onFilterClick(getItemAtPosition(filterEntityPosition),
                        filterEntityPosition);
            }
        }

        @Override
        public void onMoreItemClick(View view) {
            if (ObjectUtils.isNotNull(mListener)) {
                // the 'More' item never stays checked.
                AppCompatCheckBox moreFilterAppCompatCheckBox = (AppCompatCheckBox) view;
                // Clicking the check box has already toggled it, so it is reset here before the
                // listener runs.
                moreFilterAppCompatCheckBox.setChecked(false);
                mListener.onMoreFilterClick();
            }
        }
    };
    // ArrayList instance
    private ArrayList<FilterEntity> mFilterEntities;
    // OnFilterAdapterListener instance
    private OnFilterAdapterListener mListener;
    // Boolean instance, flag for the number of subcategories to be shown
    private boolean mShowSubcategories;
    // SparseIntArray instance, maps each position to its layout
    private SparseIntArray mPositionMap;

    /**
     * Constructor for FilterAdapter.
     *
     * @param filterEntities instance of {@link ArrayList} containing all the
     *                       {@link FilterEntity}.
     * @param listener       instance of {@link OnFilterAdapterListener}.
     */
    public FilterAdapter(ArrayList<FilterEntity> filterEntities,
            FilterAdapter.OnFilterAdapterListener listener) {
        this.mFilterEntities = filterEntities;
        this.mListener = listener;
        // This constructor always includes filter rows; the other one lets the caller hide them
        // and show only 'More'.
        this.mShowSubcategories = true;
        configurePositionMap();
    }

    public FilterAdapter(ArrayList<FilterEntity> filterEntities, boolean showSubcategories,
            OnFilterAdapterListener listener) {
        this.mFilterEntities = filterEntities;
        this.mListener = listener;
        this.mShowSubcategories = showSubcategories;
        configurePositionMap();
    }

    @Override
    public int getItemViewType(int position) {
        // The value is a layout resource id, either item_filter_layout or item_more_filter_layout,
        // which onCreateViewHolder inflates directly.
        return mPositionMap.get(position);
    }

    @Override
    public FilterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new FilterHolder(view, mOnFilterHolderClickListener);
    }

    @Override
    public void onBindViewHolder(final FilterHolder holder, int position) {
        int itemViewType = mPositionMap.get(position);
        if (R.layout.item_filter_layout == itemViewType) {
            final FilterEntity filterEntity = getItemAtPosition(position);
            if (ObjectUtils.isNotNull(filterEntity)) {
                holder.configure(filterEntity);
            }
        } else if (R.layout.item_more_filter_layout == itemViewType) {
            holder.configureMoreFilter();
        }
    }

    @Override
    public int getItemCount() {
        // The count is the filter rows plus one. An invalid list or mShowSubcategories set to
        // false gives 1, the 'More' row alone.
        return mPositionMap.size();
    }

    public FilterEntity getItemAtPosition(int position) {
        FilterEntity filterEntity = null;
        if (ListUtils.isValidList(mFilterEntities)) {
            // This is only reached for filter positions, which configurePositionMap keeps below
            // the list size.
            filterEntity = mFilterEntities.get(position);
        }

        return filterEntity;
    }

    public void refreshFilterEntity(FilterEntity filterEntity, int filterEntityPosition) {
        if (ListUtils.isValidList(mFilterEntities)) {
            // Only the checked flag is copied into the stored entity. The row is then rebound so
            // its colour and check state update.
            mFilterEntities.get(filterEntityPosition).setChecked(filterEntity.isChecked());
            notifyItemChanged(filterEntityPosition);
        }
    }

    private void configurePositionMap() {
        mPositionMap = new SparseIntArray(DEFAULT_SIZE);
        // at most DEFAULT_SIZE - 1 filters, followed by the 'More' item
        int currentIndex = 0;
        if (ListUtils.isValidList(mFilterEntities) && mShowSubcategories) {
            for (int i = 0; i < mFilterEntities.size(); i++) {
                // Example: with 7 filters, indices 0 to 3 get filter rows and the remaining passes
                // do nothing, so 'More' lands at 4 and the count is 5. With 2 filters, 'More'
                // lands at 2 and the count is 3.
                if (currentIndex < DEFAULT_SIZE - 1) {
                    mPositionMap.put(currentIndex, R.layout.item_filter_layout);
                    currentIndex++;
                }
            }
        }

        // Runs in every case, so the map always ends with exactly one 'More' entry.
        mPositionMap.put(currentIndex, R.layout.item_more_filter_layout);
    }

    /**
     * Filter OnClickItem listener.
     */
    public interface OnFilterAdapterListener {
        void onFilterClick(FilterEntity filterEntity, int filterEntityPosition);

        void onMoreFilterClick();
    }

}
