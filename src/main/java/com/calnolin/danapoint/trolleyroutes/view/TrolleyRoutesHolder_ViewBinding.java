/*
 * Connects TrolleyRoutesHolder's four @BindView fields to views in a row layout. The constructor
 * finds each id under source and assigns it, typed as ImageView or AppCompatTextView where the
 * field needs that. unbind sets the fields back to null. A missing id makes the lookup fail at the
 * moment the row is bound.
 */
package com.calnolin.danapoint.trolleyroutes.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;

public class TrolleyRoutesHolder_ViewBinding implements Unbinder {
  private TrolleyRoutesHolder target;

  @UiThread
  public TrolleyRoutesHolder_ViewBinding(TrolleyRoutesHolder target, View source) {
    this.target = target;

    target.mRootContainer = Utils.findRequiredView(source, R.id.item_trolley_routes_container, "field 'mRootContainer'");
    target.mCircle = Utils.findRequiredViewAsType(source, R.id.item_trolley_routes_circle, "field 'mCircle'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_trolley_routes_title, "field 'mTitle'", AppCompatTextView.class);
    target.mMapButton = Utils.findRequiredView(source, R.id.item_trolley_routes_map_button, "field 'mMapButton'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TrolleyRoutesHolder target = this.target;
    // Guards against a second unbind. target is cleared just below, so this check trips on the
    // next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootContainer = null;
    target.mCircle = null;
    target.mTitle = null;
    target.mMapButton = null;
  }
}
