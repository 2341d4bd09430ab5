/*
 * Shows a route's stops in a RecyclerView, one item_trolley_stops row per stop, coloured with the
 * route colour. Row clicks come from BaseViewHolder's click listener with the adapter position.
 * They are mapped back to the RouteStopEntity and passed to the OnRouteStopListener if one is set.
 */
package com.calnolin.danapoint.trolleystoplist.view;

import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.RouteStopEntity;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

import java.util.List;

public class TrolleyStopsAdapter extends RecyclerView.Adapter<TrolleyStopsHolder> {

    private List<RouteStopEntity> mEntities;
    private OnRouteStopListener mOnRouteStopListener;
    private int mRouteColor;

    public TrolleyStopsAdapter(List<RouteStopEntity> entities, int routeColor) {
        this.mEntities = entities;
        this.mRouteColor = routeColor;
    }

    /**
     * A single listener is shared by every holder; it looks the entity up by position at click
     * time, so that position must still be inside mEntities.
     */
    private BaseViewHolder.OnViewHolderClickListener mOnViewHolderClickListener
            = new BaseViewHolder.OnViewHolderClickListener() {
        @Override
        public void onViewHolderClick(View view, int position) {
            RouteStopEntity entity = mEntities.get(position);
            if (ObjectUtils.isNotNull(mOnRouteStopListener)) {
                mOnRouteStopListener.onStopClick(entity);
            }
        }
    };

    @Override
    public TrolleyStopsHolder onCreateViewHolder(ViewGroup parent, @LayoutRes int viewType) {
        // viewType is the layout resource returned by getItemViewType, so it is inflated directly.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new TrolleyStopsHolder(view, mOnViewHolderClickListener);
    }

    @Override
    public void onBindViewHolder(TrolleyStopsHolder holder, int position) {
        RouteStopEntity entity = mEntities.get(position);
        if (ObjectUtils.isNotNull(entity)) {
            // The last two arguments flag whether the row has a stop before it and after it; with
            // three stops, row 0 gets false and true, row 1 true and true, row 2 true and false.
            holder.configure(entity,
                    mRouteColor,
                    position != 0,
                    position != getItemCount() - 1);
        }
    }

    @Override
    public int getItemCount() {
        // A list that ListUtils.isValidList rejects counts as empty, giving zero rows.
        if (ListUtils.isValidList(mEntities)) {
            return mEntities.size();
        }
        return 0;
    }

    public void setOnRouteStopListener(OnRouteStopListener onRouteStopListener) {
        this.mOnRouteStopListener = onRouteStopListener;
    }

    @LayoutRes
    @Override
    public int getItemViewType(int position) {
        return R.layout.item_trolley_stops;
    }

    public interface OnRouteStopListener {
        void onStopClick(RouteStopEntity entity);
    }

}
