/*
 * Looks up the row's two route-line views, circle image and title text in the item view, and
 * assigns them to the holder's fields. unbind nulls the same four fields. Each lookup throws when
 * its id is absent, so the item layout must contain all four ids.
 */
package com.calnolin.danapoint.trolleystoplist.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;

public class TrolleyStopsHolder_ViewBinding implements Unbinder {
  private TrolleyStopsHolder target;

  @UiThread
  public TrolleyStopsHolder_ViewBinding(TrolleyStopsHolder target, View source) {
    this.target = target;

    target.mTopRouteLine = Utils.findRequiredView(source, R.id.item_trolley_stops_top_route_line, "field 'mTopRouteLine'");
    target.mBottomRouteLine = Utils.findRequiredView(source, R.id.item_trolley_stops_bottom_route_line, "field 'mBottomRouteLine'");
    // The typed lookup also casts, so the view with this id must be an ImageView, and the title
    // view must be an AppCompatTextView.
    target.mCircle = Utils.findRequiredViewAsType(source, R.id.item_trolley_stops_circle, "field 'mCircle'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_trolley_stops_title, "field 'mTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrolleyStopsHolder target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopRouteLine = null;
    target.mBottomRouteLine = null;
    target.mCircle = null;
    target.mTitle = null;
  }
}
