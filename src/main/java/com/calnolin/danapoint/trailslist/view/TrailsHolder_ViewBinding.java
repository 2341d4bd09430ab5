/*
 * Binds a TrailsHolder's image and title fields to views in its item layout and clears them again
 * on unbind.
 */
package com.calnolin.danapoint.trailslist.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;

public class TrailsHolder_ViewBinding implements Unbinder {
  private TrailsHolder target;

  @UiThread
  public TrailsHolder_ViewBinding(TrailsHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // the view has the wrong type.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.item_trails_list_image, "field 'mImage'", SimpleDraweeView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_trails_list_title, "field 'mTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrailsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind hit the check above.
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
  }
}
