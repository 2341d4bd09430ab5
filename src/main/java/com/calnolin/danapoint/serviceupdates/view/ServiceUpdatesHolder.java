/*
 * Row holder for the list. It binds its title view on construction and passes the click listener
 * to BaseViewHolder. configure shows the entity's title after passing it through
 * StringUtils.fromHtml.
 */
package com.calnolin.danapoint.serviceupdates.view;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.content.entity.ContentEntity;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

public class ServiceUpdatesHolder extends BaseViewHolder {

    @BindView(R.id.item_trolley_stops_title) AppCompatTextView mTitle;

    public ServiceUpdatesHolder(View itemView, OnViewHolderClickListener onViewHolderClickListener) {
        super(itemView, onViewHolderClickListener);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Called from onBindViewHolder only for non-null entities. It may be called again on a
     * recycled holder with a different entity, and each call overwrites the title.
     */
    public void configure(ContentEntity contentEntity) {
        configureTitle(contentEntity);
    }

    private void configureTitle(ContentEntity contentEntity) {
        mTitle.setText(StringUtils.fromHtml(contentEntity.getTitle()));
    }
}
