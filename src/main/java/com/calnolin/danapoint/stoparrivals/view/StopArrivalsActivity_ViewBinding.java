/*
 * Connects the stop arrivals activity's toolbar field to the toolbar view and clears that field on
 * unbind. One constructor searches the window decor view and the other searches a given root.
 */
package com.calnolin.danapoint.stoparrivals.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;

public class StopArrivalsActivity_ViewBinding implements Unbinder {
  private StopArrivalsActivity target;

  @UiThread
  public StopArrivalsActivity_ViewBinding(StopArrivalsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StopArrivalsActivity_ViewBinding(StopArrivalsActivity target, View source) {
    this.target = target;

    // The view must exist and be a Toolbar, or binding fails.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StopArrivalsActivity target = this.target;
    // This guard makes unbind usable only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
