/*
 * Binds the divider, icon and title fields of MoreMenuHolder to views under the row's root and
 * clears them in unbind. A second unbind throws because target is already null.
 */
package com.calnolin.danapoint.moremenu.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;

public class MoreMenuHolder_ViewBinding implements Unbinder {
  private MoreMenuHolder target;

  @UiThread
  public MoreMenuHolder_ViewBinding(MoreMenuHolder target, View source) {
    this.target = target;

    // The divider is a plain View, so it is found without a class check; the icon and title are
    // checked against their classes.
    target.dividerLine = Utils.findRequiredView(source, R.id.item_more_menu_divider_line, "field 'dividerLine'");
    target.image = Utils.findRequiredViewAsType(source, R.id.item_more_menu_icon, "field 'image'", SimpleDraweeView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.item_more_menu_title, "field 'title'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreMenuHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dividerLine = null;
    target.image = null;
    target.title = null;
  }
}
