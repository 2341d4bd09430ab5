/*
 * Binds the seven view fields of MoreMenuFragment to views found under a root view and clears them
 * again in unbind. Each id is looked up with the ButterKnife Utils helpers. They are given a field
 * description, which their error names when a view is missing or has the wrong type. After unbind,
 * the fragment's view fields are null, so view callbacks must not run.
 */
package com.calnolin.danapoint.moremenu.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;

public class MoreMenuFragment_ViewBinding implements Unbinder {
  private MoreMenuFragment target;

  @UiThread
  public MoreMenuFragment_ViewBinding(MoreMenuFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.activityHome_profileImageView, "field 'profileImage'", ImageView.class);
    target.searchBox = Utils.findRequiredViewAsType(source, R.id.activityHome_searchFontTextView, "field 'searchBox'", TextView.class);
    target.inboxBadge = Utils.findRequiredViewAsType(source, R.id.activityHome_inbox_badge, "field 'inboxBadge'", TextView.class);
    // inboxContainer is typed as a plain View, so no class check is requested.
    target.inboxContainer = Utils.findRequiredView(source, R.id.activityHome_inbox_container, "field 'inboxContainer'");
    target.weather = Utils.findRequiredViewAsType(source, R.id.more_menu_weather, "field 'weather'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.more_menu_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreMenuFragment target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.profileImage = null;
    target.searchBox = null;
    target.inboxBadge = null;
    target.inboxContainer = null;
    target.weather = null;
    target.recyclerView = null;
  }
}
