/*
 * Binds HomeCategoriesFragment's views by id and wires three toolbar views to its click methods.
 * The constructor looks up each required view, assigns the fragment fields, and keeps the
 * clickable views in fields. unbind clears the fragment fields and detaches those listeners, and
 * it can run only once for each binding.
 */
package com.calnolin.danapoint.homecategories.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;

public class HomeCategoriesFragment_ViewBinding implements Unbinder {
  private HomeCategoriesFragment target;

  /**
   * The three clickable views are kept only so that unbind can remove their listeners; each field
   * name holds the raw resource id value.
   */
  private View view2131361853;

  private View view2131361854;

  private View view2131361850;

  @UiThread
  public HomeCategoriesFragment_ViewBinding(final HomeCategoriesFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.inboxBadge = Utils.findRequiredViewAsType(source, R.id.activityHome_inbox_badge, "field 'inboxBadge'", TextView.class);
    target.inboxContainer = Utils.findRequiredView(source, R.id.activityHome_inbox_container, "field 'inboxContainer'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerLayout_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    // findRequiredView fails right away if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.activityHome_profileImageView, "method 'onProfileImageClicked'");
    view2131361853 = view;
    // DebouncingOnClickListener drops a click that comes too soon after another debounced click,
    // so a fast double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileImageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityHome_searchFontTextView, "method 'onSearchBoxClicked'");
    view2131361854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchBoxClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityHome_inboxImageView, "method 'onInboxIconClicked'");
    view2131361850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInboxIconClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCategoriesFragment target = this.target;
    // Clearing target marks this binding as used, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.inboxBadge = null;
    target.inboxContainer = null;
    target.mRecyclerView = null;
    target.mProgressBar = null;

    // Removing the listeners ensures the views stop calling into the fragment once the bindings
    // are released.
    view2131361853.setOnClickListener(null);
    view2131361853 = null;
    view2131361854.setOnClickListener(null);
    view2131361854 = null;
    view2131361850.setOnClickListener(null);
    view2131361850 = null;
  }
}
