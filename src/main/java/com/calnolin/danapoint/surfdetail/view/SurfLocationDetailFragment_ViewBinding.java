/*
 * Fills the fragment's view fields by looking up each id under the inflated root view, and clears
 * them all on unbind. A missing id, or a view of the wrong type in a typed lookup, fails the
 * constructor with an error naming the field. unbind can run only once, because a second call
 * finds the target already cleared and throws.
 */
package com.calnolin.danapoint.surfdetail.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;

public class SurfLocationDetailFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and this null also serves as the flag that the bindings are already gone.
   */
  private SurfLocationDetailFragment target;

  @UiThread
  public SurfLocationDetailFragment_ViewBinding(SurfLocationDetailFragment target, View source) {
    this.target = target;

    // Fields declared as plain View use the untyped lookup, so they accept a view of any type.
    target.mEmptyState = Utils.findRequiredView(source, R.id.surf_location_detail_empty_state, "field 'mEmptyState'");
    // Typed fields are looked up and cast to the given class in one step.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.surf_location_detail_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mErrorState = Utils.findRequiredView(source, R.id.surf_location_detail_error_state, "field 'mErrorState'");
    target.mErrorStateMessage = Utils.findRequiredViewAsType(source, R.id.surf_location_detail_error_state_message, "field 'mErrorStateMessage'", TextView.class);
    target.mBackground = Utils.findRequiredViewAsType(source, R.id.surf_location_detail_background, "field 'mBackground'", SimpleDraweeView.class);
    target.mReport = Utils.findRequiredView(source, R.id.surf_location_detail_report, "field 'mReport'");
    target.mDayOfWeek = Utils.findRequiredViewAsType(source, R.id.surf_location_detail_day_of_week, "field 'mDayOfWeek'", TextView.class);
    target.mWeatherDescription = Utils.findRequiredViewAsType(source, R.id.surf_location_detail_weather_description, "field 'mWeatherDescription'", TextView.class);
    target.mWeatherIcon = Utils.findRequiredViewAsType(source, R.id.surf_location_detail_weather_icon, "field 'mWeatherIcon'", SimpleDraweeView.class);
    target.mWeatherTemp = Utils.findRequiredViewAsType(source, R.id.surf_location_detail_weather_temp, "field 'mWeatherTemp'", TextView.class);
    target.mLocationName = Utils.findRequiredViewAsType(source, R.id.surf_location_detail_name, "field 'mLocationName'", TextView.class);
    target.mSwellHeight = Utils.findRequiredViewAsType(source, R.id.surf_location_detail_swell_height, "field 'mSwellHeight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurfLocationDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind is caught by the null check above.
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree.
    target.mEmptyState = null;
    target.mProgressBar = null;
    target.mErrorState = null;
    target.mErrorStateMessage = null;
    target.mBackground = null;
    target.mReport = null;
    target.mDayOfWeek = null;
    target.mWeatherDescription = null;
    target.mWeatherIcon = null;
    target.mWeatherTemp = null;
    target.mLocationName = null;
    target.mSwellHeight = null;
  }
}
