/*
 * Shows one event in a rectangle cell: image, short day name, month with day number, title and
 * hour.
 */
package com.calnolin.danapoint.profile.view.adapters.holders;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.EventEntity;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

public class ProfileEventsHolder extends BaseViewHolder {

    @BindView(R.id.itemEventRectangle_imageSimpleDraweeView)
    SimpleDraweeView mImageSimpleDraweeView;

    @BindView(R.id.itemEventRectangle_shortNameOfDayAppCompatTextView)
    AppCompatTextView mShortNameOfDayAppCompatTextView;

    @BindView(R.id.itemEventRectangle_monthAndNumberOfDayAppCompatTextView)
    AppCompatTextView mMonthAndNumberOfDayAppCompatTextView;

    @BindView(R.id.itemEventRectangle_titleAppCompatTextView)
    AppCompatTextView mTitleAppCompatTextView;

    @BindView(R.id.itemEventRectangle_subtitleAppCompatTextView)
    AppCompatTextView mSubtitleAppCompatTextView;

    public ProfileEventsHolder(View itemView, OnViewHolderClickListener listener) {
        super(itemView, listener);
        // All five fields are required bindings, so the inflated layout must contain every id or
        // binding fails.
        ButterKnife.bind(this, itemView);
    }

    public void configure(EventEntity entity) {
        // parseUriOrNull turns a null path into a null Uri instead of throwing.
        mImageSimpleDraweeView.setImageURI(UriUtil.parseUriOrNull(entity.getImagePath()));
        mShortNameOfDayAppCompatTextView.setText(entity.getNameOfDay());
        // Month and day are joined by one space, so month "M" with day "7" shows as "M 7".
        mMonthAndNumberOfDayAppCompatTextView.setText(entity.getMonth() + " " + entity.getDay());
        mTitleAppCompatTextView.setText(entity.getTitle());
        // The subtitle line shows the event's hour.
        mSubtitleAppCompatTextView.setText(entity.getHour());
    }
}
