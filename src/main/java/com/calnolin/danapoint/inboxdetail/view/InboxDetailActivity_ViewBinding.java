/*
 * Looks up the activity's toolbar, image, title, description and action button inside a root view
 * and assigns them to its fields, and unbind clears them again. Each lookup requires a view with
 * that id and the expected type, so a layout without one of these ids fails when binding, not
 * later on first use.
 */
package com.calnolin.danapoint.inboxdetail.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;

public class InboxDetailActivity_ViewBinding implements Unbinder {
  private InboxDetailActivity target;

  @UiThread
  public InboxDetailActivity_ViewBinding(InboxDetailActivity target) {
    // With no explicit source, the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InboxDetailActivity_ViewBinding(InboxDetailActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.inbox_detail_image, "field 'image'", SimpleDraweeView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.inbox_detail_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.inbox_detail_description, "field 'description'", TextView.class);
    target.primaryAction = Utils.findRequiredViewAsType(source, R.id.inbox_detail_primary_action, "field 'primaryAction'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InboxDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.image = null;
    target.title = null;
    target.description = null;
    target.primaryAction = null;
  }
}
