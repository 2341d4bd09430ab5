/*
 * Shows one row per surf spot from the list it was given and passes taps through a single shared
 * click listener. Each holder gets that listener; on a tap the listener looks up the entity at the
 * tapped position in the same list and forwards it to the OnSurfLocationListener, if one is set.
 * Every row uses one layout, and that layout's resource id also serves as the view type.
 */
package com.calnolin.danapoint.surf.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.SurfLocationEntity;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

import java.util.List;

/**
 * Binds the surf spots to rows and reports a tapped spot to an optional listener.
 */
public class SurfLocationListAdapter extends RecyclerView.Adapter<SurfLocationListHolder> {

    /**
     * Created once per adapter and shared by every holder; the position it receives indexes
     * mEntities, so that list must still hold the row when it is tapped.
     */
    private final BaseViewHolder.OnViewHolderClickListener mOnViewHolderClickListener = new BaseViewHolder.OnViewHolderClickListener() {
        @Override
        public void onViewHolderClick(View view, int position) {
            SurfLocationEntity entity = mEntities.get(position);
            // With no listener set, taps are ignored.
            if (ObjectUtils.isNotNull(mSurfLocationListener)) {
                mSurfLocationListener.onSurfLocationClick(entity);
            }
        }
    };

    private List<SurfLocationEntity> mEntities;
    private OnSurfLocationListener mSurfLocationListener;

    public SurfLocationListAdapter(List<SurfLocationEntity> entities) {
        mEntities = entities;
    }

    @Override
    public SurfLocationListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the layout id returned by getItemViewType, so it can be inflated directly.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new SurfLocationListHolder(view, mOnViewHolderClickListener);
    }

    @Override
    public void onBindViewHolder(SurfLocationListHolder holder, int position) {
        SurfLocationEntity entity = mEntities.get(position);
        // Null entries are not passed to configure.
        if (ObjectUtils.isNotNull(entity)) {
            holder.configure(entity);
        }
    }

    @Override
    public int getItemCount() {
        // A list that ListUtils.isValidList rejects counts as zero rows.
        return ListUtils.isValidList(mEntities) ? mEntities.size() : 0;
    }

    public void setSurfLocationListener(OnSurfLocationListener surfLocationListener) {
        mSurfLocationListener = surfLocationListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same layout, so all rows share one view type.
        return R.layout.item_surf_location_list;
    }

    public interface OnSurfLocationListener {
        void onSurfLocationClick(SurfLocationEntity entity);
    }
}
