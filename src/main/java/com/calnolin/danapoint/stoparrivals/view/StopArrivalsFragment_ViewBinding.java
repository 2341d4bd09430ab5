/*
 * Binds the progress bar, stop name and three arrival-time text views of the stop-arrivals layout
 * into the fragment's fields, and clears them on unbind. The constructor needs the inflated
 * fragment layout as its source. Unbind works once and throws on a second call.
 */
package com.calnolin.danapoint.stoparrivals.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;

public class StopArrivalsFragment_ViewBinding implements Unbinder {
  private StopArrivalsFragment target;

  @UiThread
  public StopArrivalsFragment_ViewBinding(StopArrivalsFragment target, View source) {
    this.target = target;

    // Throws if an id is missing from source or belongs to another view class, naming the field in
    // the message.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.trolley_stop_info_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mStopName = Utils.findRequiredViewAsType(source, R.id.trolley_stop_info_stop_name, "field 'mStopName'", TextView.class);
    target.mArrivalTime1 = Utils.findRequiredViewAsType(source, R.id.trolley_stop_info_time_1, "field 'mArrivalTime1'", TextView.class);
    target.mArrivalTime2 = Utils.findRequiredViewAsType(source, R.id.trolley_stop_info_time_2, "field 'mArrivalTime2'", TextView.class);
    target.mArrivalTime3 = Utils.findRequiredViewAsType(source, R.id.trolley_stop_info_time_3, "field 'mArrivalTime3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StopArrivalsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so that a repeated unbind fails the check above.
    this.target = null;

    target.mProgressBar = null;
    target.mStopName = null;
    target.mArrivalTime1 = null;
    target.mArrivalTime2 = null;
    target.mArrivalTime3 = null;
  }
}
