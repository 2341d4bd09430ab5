/*
 * Holds one trail cell's image and title views, bound by ButterKnife, and fills them from a
 * TrailEntity when the adapter binds a position; clicks go to the listener handed to
 * BaseViewHolder.
 */
package com.calnolin.danapoint.trailslist.view;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.TrailEntity;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

public class TrailsHolder extends BaseViewHolder {

    @BindView(R.id.item_trails_list_image)
    SimpleDraweeView mImage;
    @BindView(R.id.item_trails_list_title)
    AppCompatTextView mTitle;

    public TrailsHolder(View itemView, OnViewHolderClickListener listener) {
        super(itemView, listener);
        ButterKnife.bind(this, itemView);
    }

    public void configure(TrailEntity entity) {
        configureTitle(entity);
        configureImage(entity);
    }

    private void configureTitle(TrailEntity entity) {
        // The upper-cased title goes through StringUtils.fromHtml, so markup in it is rendered
        // rather than shown as text.
        mTitle.setText(StringUtils.fromHtml(entity.getTitleUpperCase()));
    }

    private void configureImage(TrailEntity entity) {
        mImage.setImageURI(entity.getImage());
    }
}
