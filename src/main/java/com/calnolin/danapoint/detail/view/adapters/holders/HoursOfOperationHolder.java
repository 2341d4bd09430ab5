/*
 * Shows one day of opening hours: the day name plus its hours, or a not-available text from
 * resources when the hours are not a valid string. Both texts turn bold when the entry is marked
 * as today. A null entry leaves the row untouched.
 */
package com.calnolin.danapoint.detail.view.adapters.holders;

import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.HourOfOperationEntity;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.adapters.holders.BaseViewHolder;

public class HoursOfOperationHolder extends BaseViewHolder {

    @BindView(R.id.itemHourOfOperationLayout_dayAppCompatTextView)
    AppCompatTextView mDayAppCompatTextView;
    @BindView(R.id.itemHourOfOperationLayout_hoursAppCompatTextView)
    AppCompatTextView mHoursAppCompatTextView;

    public HoursOfOperationHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void configure(HourOfOperationEntity hourOfOperationEntity) {
        // With a null entity nothing changes, so a reused row keeps the previous entry's text and
        // style.
        if (ObjectUtils.isNotNull(hourOfOperationEntity)) {
            configureTypeFace(hourOfOperationEntity.isToday());
            mDayAppCompatTextView.setVisibility(View.GONE);
            mHoursAppCompatTextView.setVisibility(View.GONE);
            if(StringUtils.isValidString(hourOfOperationEntity.getHours())){
                mDayAppCompatTextView.setVisibility(View.VISIBLE);
                mHoursAppCompatTextView.setVisibility(View.VISIBLE);
                mDayAppCompatTextView.setText(hourOfOperationEntity.getDay());
                mHoursAppCompatTextView.setText(hourOfOperationEntity.getHours());
            } else{
                //Hours not available
                mDayAppCompatTextView.setVisibility(View.VISIBLE);
                mHoursAppCompatTextView.setVisibility(View.VISIBLE);
                mDayAppCompatTextView.setText(hourOfOperationEntity.getDay());
                // The fallback text is read from the row's context on every bind.
                mHoursAppCompatTextView.setText(itemView.getContext().getString(R.string.hours_not_available_for_today));
            }
        }
    }

    /**
     * Resets both views to normal style before applying bold, so a reused row that was today
     * before loses its bold. Typeface.create keeps the current family at normal style, and
     * setTypeface with BOLD then requests the bold variant of that family.
     */
    private void configureTypeFace(boolean isToday){
        mDayAppCompatTextView.setTypeface(Typeface.create(mDayAppCompatTextView.getTypeface(), Typeface.NORMAL));
        mHoursAppCompatTextView.setTypeface(Typeface.create(mHoursAppCompatTextView.getTypeface(), Typeface.NORMAL));
        if(isToday){
            mDayAppCompatTextView.setTypeface(mDayAppCompatTextView.getTypeface(), Typeface.BOLD);
            mHoursAppCompatTextView.setTypeface(mHoursAppCompatTextView.getTypeface(), Typeface.BOLD);
        }

    }
}
