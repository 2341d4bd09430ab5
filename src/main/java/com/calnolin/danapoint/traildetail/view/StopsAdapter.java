/*
 * Shows a list of stops in a RecyclerView with one row layout for every position. The layout
 * resource id given to the constructor is returned as the view type, and onCreateViewHolder
 * inflates that id. Every holder shares one click listener, which maps the clicked position back
 * to a stop and passes it on to the OnStopListener, if one is set.
 */
package com.calnolin.danapoint.traildetail.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.danapoint.entities.StopEntity;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

import java.util.List;

public class StopsAdapter extends RecyclerView.Adapter<StopHolder>
{
	/**
	 * Holds a layout resource id rather than a type code, since it is handed straight to inflate.
	 */
	private int itemViewType;
	private List<StopEntity> mEntities;
	private StopsAdapter.OnStopListener mStopListener;

	public StopsAdapter(int itemViewType, List<StopEntity> entities)
	{
		this.itemViewType = itemViewType;
		this.mEntities = entities;
	}

	@Override
	public int getItemViewType(int position)
	{
		return itemViewType;
	}

	@Override
	public StopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(viewType, parent, false);
		return new StopHolder(view, mOnViewHolderClickListener);
	}

	@Override
	public void onBindViewHolder(StopHolder holder, int position)
	{
		StopEntity stop = mEntities.get(position);
		// A null entry is not configured, so the holder keeps whatever it showed before.
		if (ObjectUtils.isNotNull(stop))
		{
			holder.configure(stop);
		}
	}

	@Override
	public int getItemCount() {
		// Returns 0 for a list that ListUtils.isValidList rejects, so onBindViewHolder is never
		// called on a null list.
		return ListUtils.isValidList(mEntities) ? mEntities.size() : 0;
	}

	private BaseViewHolder.OnViewHolderClickListener mOnViewHolderClickListener = new BaseViewHolder.OnViewHolderClickListener()
	{
		@Override
		public void onViewHolderClick(View viewHolder, int viewHolderPosition)
		{
			// The position comes from the holder, and the list must still contain it or get
			// throws.
			StopEntity stop 			= mEntities.get(viewHolderPosition);

			// Without a listener the tap is ignored.
			if (ObjectUtils.isNotNull(mStopListener)) {
				mStopListener.onStopClick(stop);
			}
		}
	};

	public interface OnStopListener
	{
		void onStopClick(StopEntity stop);
	}

	public void setStopListener(StopsAdapter.OnStopListener stopListener)
	{
		this.mStopListener = stopListener;
	}
}
