/*
 * Fills StopHolder's three view fields from the row view by id and clears them again on unbind.
 * The constructor looks up each required view and checks its type. unbind may run only once,
 * because it nulls its own target before it clears the fields.
 */
package com.calnolin.danapoint.traildetail.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;

public class StopHolder_ViewBinding implements Unbinder {
  private StopHolder target;

  @UiThread
  public StopHolder_ViewBinding(StopHolder target, View source) {
    this.target = target;

    // The description string names the field in the error ButterKnife raises when the id is
    // missing or the view has another type.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.item_stop_image, "field 'mImage'", SimpleDraweeView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_stop_title, "field 'mTitle'", AppCompatTextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.item_stop_address, "field 'mAddress'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StopHolder target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
    target.mAddress = null;
  }
}
