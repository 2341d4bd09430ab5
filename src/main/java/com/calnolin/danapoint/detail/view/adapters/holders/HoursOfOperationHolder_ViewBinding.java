/*
 * Binds the day and hours text views by id on the UI thread and nulls them on unbind. Both lookups
 * are required, so a layout lacking either id, or holding another view type there, fails as soon
 * as the holder is built, unlike the optional lookups of the detail row binding.
 */
package com.calnolin.danapoint.detail.view.adapters.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;

public class HoursOfOperationHolder_ViewBinding implements Unbinder {
  private HoursOfOperationHolder target;

  @UiThread
  public HoursOfOperationHolder_ViewBinding(HoursOfOperationHolder target, View source) {
    this.target = target;

    // Fails at once if the id is missing, naming the field in the error message.
    target.mDayAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.itemHourOfOperationLayout_dayAppCompatTextView, "field 'mDayAppCompatTextView'", AppCompatTextView.class);
    target.mHoursAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.itemHourOfOperationLayout_hoursAppCompatTextView, "field 'mHoursAppCompatTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoursOfOperationHolder target = this.target;
    // Unbinding twice throws, since the first call clears target before nulling the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDayAppCompatTextView = null;
    target.mHoursAppCompatTextView = null;
  }
}
