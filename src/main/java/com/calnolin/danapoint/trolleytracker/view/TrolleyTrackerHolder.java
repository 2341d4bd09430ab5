/*
 * Holds one grid cell and fills it from a TrolleyTrackerEntity: background color, HTML-parsed
 * title and an icon loaded from a URL. The adapter builds it with a shared click listener, which
 * BaseViewHolder receives, and calls configure on each bind.
 */
package com.calnolin.danapoint.trolleytracker.view;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.TrolleyTrackerEntity;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

public class TrolleyTrackerHolder extends BaseViewHolder {

    @BindView(R.id.item_trolley_tracker_container) View mRootContainer;
    @BindView(R.id.item_trolley_tracker_image) SimpleDraweeView mImage;
    @BindView(R.id.item_trolley_tracker_title) AppCompatTextView mTitle;

    public TrolleyTrackerHolder(View itemView, OnViewHolderClickListener listener) {
        super(itemView, listener);
        // Binds after super so the three fields are set before the adapter first calls configure.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Overwrites all three views on every call, so a recycled holder shows nothing from its
     * previous entity.
     */
    public void configure(TrolleyTrackerEntity entity) {
        configureBackground(entity);
        configureTitle(entity);
        configureImage(entity);
    }

    private void configureBackground(TrolleyTrackerEntity entity) {
        // getBackgroundColor is used as a color int, not a resource id.
        mRootContainer.setBackgroundColor(entity.getBackgroundColor());
    }

    private void configureTitle(TrolleyTrackerEntity entity) {
        // The title goes through StringUtils.fromHtml so its markup is shown formatted, not as raw
        // tags.
        mTitle.setText(StringUtils.fromHtml(entity.getTitle()));
    }

    private void configureImage(TrolleyTrackerEntity entity) {
        // SimpleDraweeView fetches and shows the image from the icon URL itself.
        mImage.setImageURI(entity.getIconUrl());
    }
}
