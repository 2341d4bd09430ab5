/*
 * On construction, stores the row's title view into the holder; unbind clears it again.
 */
package com.calnolin.danapoint.help.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;

public class HelpViewHolder_ViewBinding implements Unbinder {
  private HelpViewHolder target;

  @UiThread
  public HelpViewHolder_ViewBinding(HelpViewHolder target, View source) {
    this.target = target;

    // Throws if the view with this ID is missing or is not an AppCompatTextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.help_item_title, "field 'title'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpViewHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
