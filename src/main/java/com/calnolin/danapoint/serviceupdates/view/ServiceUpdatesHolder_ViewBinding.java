/*
 * Binds a holder's title text view, found under the given row view, and clears it on unbind. There
 * is no window-based constructor, so the caller must pass the row's root view.
 */
package com.calnolin.danapoint.serviceupdates.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;

public class ServiceUpdatesHolder_ViewBinding implements Unbinder {
  private ServiceUpdatesHolder target;

  @UiThread
  public ServiceUpdatesHolder_ViewBinding(ServiceUpdatesHolder target, View source) {
    this.target = target;

    // The lookup uses the id item_trolley_stops_title and fails if that view is absent or is not
    // an AppCompatTextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_trolley_stops_title, "field 'mTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceUpdatesHolder target = this.target;
    // A repeat unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
  }
}
