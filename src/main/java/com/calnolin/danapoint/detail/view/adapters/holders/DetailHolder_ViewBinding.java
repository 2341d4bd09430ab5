/*
 * Binds DetailHolder's views by id from the row view on the UI thread, reads the open-until format
 * from resources, and clears the view fields on unbind. Every view lookup is optional, so an id
 * missing from the layout leaves its field null instead of failing, which lets one holder class
 * serve layouts holding different sections. A view that is found but has a different type than its
 * field still fails at bind time.
 */
package com.calnolin.danapoint.detail.view.adapters.holders;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;

public class DetailHolder_ViewBinding implements Unbinder {
  private DetailHolder target;

  @UiThread
  public DetailHolder_ViewBinding(DetailHolder target, View source) {
    this.target = target;

    target.mActionsLayoutPhone = Utils.findOptionalViewAsType(source, R.id.itemDineDetailActionsLayout_phone, "field 'mActionsLayoutPhone'", LinearLayout.class);
    // The separator fields are plain Views, so findViewById needs no cast; like the optional
    // lookups, it gives null when the id is absent.
    target.mActionsSeparator1 = source.findViewById(R.id.itemDineDetailActionsLayout_separator_1);
    target.mActionsLayoutWebsite = Utils.findOptionalViewAsType(source, R.id.itemDineDetailActionsLayout_website, "field 'mActionsLayoutWebsite'", LinearLayout.class);
    target.mActionsSeparator2 = source.findViewById(R.id.itemDineDetailActionsLayout_separator_2);
    target.mActionsLayoutDirections = Utils.findOptionalViewAsType(source, R.id.itemDineDetailActionsLayout_directions, "field 'mActionsLayoutDirections'", LinearLayout.class);
    target.mParkingAppCompatTextView = Utils.findOptionalViewAsType(source, R.id.itemDineDetailParkingLayout_titleAppCompatTextView, "field 'mParkingAppCompatTextView'", AppCompatTextView.class);
    target.mParkingAccess = Utils.findOptionalViewAsType(source, R.id.item_detail_parking_access_title, "field 'mParkingAccess'", TextView.class);
    target.mParkingTimeLimit = Utils.findOptionalViewAsType(source, R.id.item_detail_parking_time_limit_title, "field 'mParkingTimeLimit'", TextView.class);
    target.mParkingRates = Utils.findOptionalViewAsType(source, R.id.item_detail_parking_rates_title, "field 'mParkingRates'", TextView.class);
    target.mHoursAppCompatTextView = Utils.findOptionalViewAsType(source, R.id.itemDineDetailHoursOperationLayout_hoursAppCompatTextView, "field 'mHoursAppCompatTextView'", AppCompatTextView.class);
    target.mDateRangeAppCompatTextView = Utils.findOptionalViewAsType(source, R.id.itemEventDetailDateRangeLayout_titleAppCompatTextView, "field 'mDateRangeAppCompatTextView'", AppCompatTextView.class);
    target.mTimeRangeAppCompatTextView = Utils.findOptionalViewAsType(source, R.id.itemEventDetailTimeRangeLayout_titleAppCompatTextView, "field 'mTimeRangeAppCompatTextView'", AppCompatTextView.class);
    target.mAdmissionAppCompatTextView = Utils.findOptionalViewAsType(source, R.id.itemEventDetailAdmissionLayout_titleAppCompatTextView, "field 'mAdmissionAppCompatTextView'", AppCompatTextView.class);
    target.mAddToCalendarAppCompatTextView = Utils.findOptionalViewAsType(source, R.id.itemEventDetailAddToCalendarLayout_titleAppCompatTextView, "field 'mAddToCalendarAppCompatTextView'", AppCompatTextView.class);
    target.mMapDirectionAppCompatTextView = Utils.findOptionalViewAsType(source, R.id.itemDineDetailMapLayout_directionAppCompatTextView, "field 'mMapDirectionAppCompatTextView'", AppCompatTextView.class);
    // Typed as TextView, so any TextView subclass under that id fits this field.
    target.mDescriptionAppCompatTextView = Utils.findOptionalViewAsType(source, R.id.itemDineDetailDescriptionLayout_descriptionAppCompatTextView, "field 'mDescriptionAppCompatTextView'", TextView.class);
    target.mAmenitiesTitleAppCompatTextView = Utils.findOptionalViewAsType(source, R.id.itemDineDetailAmenitiesLayout_titleAppCompatTextView, "field 'mAmenitiesTitleAppCompatTextView'", AppCompatTextView.class);
    target.mGalleryLayoutRecyclerView = Utils.findOptionalViewAsType(source, R.id.itemDineDetailGalleryLayout_recyclerView, "field 'mGalleryLayoutRecyclerView'", RecyclerView.class);

    // The format string is read once here from the row's context, unlike the views, which are
    // looked up by id.
    Context context = source.getContext();
    target.mOpenUntilFormat = context.getResources().getString(R.string.open_until_format);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailHolder target = this.target;
    // target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are nulled; mOpenUntilFormat keeps its value after unbind.
    target.mActionsLayoutPhone = null;
    target.mActionsSeparator1 = null;
    target.mActionsLayoutWebsite = null;
    target.mActionsSeparator2 = null;
    target.mActionsLayoutDirections = null;
    target.mParkingAppCompatTextView = null;
    target.mParkingAccess = null;
    target.mParkingTimeLimit = null;
    target.mParkingRates = null;
    target.mHoursAppCompatTextView = null;
    target.mDateRangeAppCompatTextView = null;
    target.mTimeRangeAppCompatTextView = null;
    target.mAdmissionAppCompatTextView = null;
    target.mAddToCalendarAppCompatTextView = null;
    target.mMapDirectionAppCompatTextView = null;
    target.mDescriptionAppCompatTextView = null;
    target.mAmenitiesTitleAppCompatTextView = null;
    target.mGalleryLayoutRecyclerView = null;
  }
}
