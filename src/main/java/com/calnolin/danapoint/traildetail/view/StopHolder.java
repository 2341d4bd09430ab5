/*
 * Row view for one stop: binds its image, title and address views by id when constructed, and
 * configure then fills them from a StopEntity. Clicks reach the listener given to the base holder.
 */
package com.calnolin.danapoint.traildetail.view;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.StopEntity;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

public class StopHolder extends BaseViewHolder
{
	@BindView(R.id.item_stop_image)		SimpleDraweeView 		mImage;
	@BindView(R.id.item_stop_title) 	AppCompatTextView 		mTitle;
	@BindView(R.id.item_stop_address) 	AppCompatTextView 		mAddress;

	public StopHolder(View itemView, OnViewHolderClickListener listener)
	{
		super(itemView, listener);
		// Must run in the constructor, because the three view fields stay null until they are
		// bound and configure uses them.
		ButterKnife.bind(this, itemView);
	}

	public void configure(StopEntity entity)
	{
		configureImage(entity);
		configureTitle(entity);
		configureAddress(entity);
	}

	private void configureImage(StopEntity entity)
	{
		// The image is set from the stop's image value, with no null check here.
		mImage.setImageURI(entity.getImage());
	}

	private void configureTitle(StopEntity entity)
	{
		// The title goes through StringUtils.fromHtml, while the address below is set unchanged.
		mTitle.setText(StringUtils.fromHtml(entity.getTitle()));
	}

	private void configureAddress(StopEntity entity)
	{
		mAddress.setText(entity.getAddress());
	}
}
