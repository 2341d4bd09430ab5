/*
 * Binds HomeMapFragment's pager, filter list, toolbar and progress bar to its fields, and routes
 * taps on the profile, font and inbox images to the fragment's handler methods. The three
 * clickable views are kept in this object's own fields because unbind needs them to remove the
 * listeners. unbind clears both the fields and the listeners, and may run only once.
 */
package com.calnolin.danapoint.homemap.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;

public class HomeMapFragment_ViewBinding implements Unbinder {
  private HomeMapFragment target;

  private View viewProfileIv;

  private View viewFontIv;

  private View viewInboxIv;

  @UiThread
  public HomeMapFragment_ViewBinding(final HomeMapFragment target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragmentHomeMap_wrapContentViewPager, "field 'mViewPager'", ViewPager.class);
    target.mFiltersRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragmentHomeMap_filtersRecyclerView, "field 'mFiltersRecyclerView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    // The description names the handler method, so a missing id fails with a message saying which
    // handler could not be wired.
    view = Utils.findRequiredView(source, R.id.profile_iv, "method 'onProfileImageViewClicked'");
    viewProfileIv = view;
    // DebouncingOnClickListener ignores further taps on any debounced view until a re-enable
    // posted to the main thread has run, so a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileImageViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.font_iv, "method 'onSearchFontTextViewClicked'");
    viewFontIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchFontTextViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.inbox_iv, "method 'onInboxImageViewClicked'");
    viewInboxIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInboxImageViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mFiltersRecyclerView = null;
    target.mToolbar = null;
    target.mProgressBar = null;

    // Removing the listeners drops the views' references, through the anonymous classes, to the
    // fragment.
    viewProfileIv.setOnClickListener(null);
    viewProfileIv = null;
    viewFontIv.setOnClickListener(null);
    viewFontIv = null;
    viewInboxIv.setOnClickListener(null);
    viewInboxIv = null;
  }
}
