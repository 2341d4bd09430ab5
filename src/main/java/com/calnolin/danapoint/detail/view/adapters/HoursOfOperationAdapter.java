/*
 * Lists opening-hour entries, one row per HourOfOperationEntity, all inflated from one layout. The
 * view type is that layout id, and each holder is filled from the entity at its position. A null
 * or invalid list simply shows no rows.
 */
package com.calnolin.danapoint.detail.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.detail.view.adapters.holders.HoursOfOperationHolder;
import com.calnolin.danapoint.entities.HourOfOperationEntity;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;

public class HoursOfOperationAdapter extends RecyclerView.Adapter<HoursOfOperationHolder>
{
    // FIELDS
    private ArrayList<HourOfOperationEntity> mHourOfOperationEntities;

    // CONSTRUCTORS
    public HoursOfOperationAdapter(ArrayList<HourOfOperationEntity> hourOfOperationEntities)
    {
        mHourOfOperationEntities = hourOfOperationEntities;
    }

    @Override
    public HoursOfOperationHolder onCreateViewHolder(ViewGroup parent, int type)
    {
        // The type received is the layout id returned by getItemViewType, so it can be inflated
        // directly.
        View view = LayoutInflater.from(parent.getContext()).inflate(type, parent, false);
        return new HoursOfOperationHolder(view);
    }

    @Override
    public void onBindViewHolder(HoursOfOperationHolder holder, int position)
    {
        HourOfOperationEntity entity = getItemAtPosition(position);

        // A null entry in the list leaves the recycled holder unconfigured instead of failing.
        if(ObjectUtils.isNotNull(entity))
        {
            holder.configure(entity);
        }
    }

    @Override
    public int getItemCount()
    {
        // A null or invalid list yields zero rows, so binding never reads from it.
        return ListUtils.isValidList(mHourOfOperationEntities) ? mHourOfOperationEntities.size() : 0;
    }

    // METHODS
    public HourOfOperationEntity getItemAtPosition(int position)
    {
        // Only the list's validity is checked; position must still be within getItemCount.
        return ListUtils.isValidList(mHourOfOperationEntities) ? mHourOfOperationEntities.get(position) : null;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Every row uses the same layout, and its resource id doubles as the single view type.
        return R.layout.item_hour_of_operation_layout;
    }
}
