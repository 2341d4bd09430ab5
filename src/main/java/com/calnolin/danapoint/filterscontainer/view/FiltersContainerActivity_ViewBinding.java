/*
 * Binds FiltersContainerActivity's toolbar, filter list, tab bar, pager and progress bar to its
 * fields, and clears them again in unbind. The one-argument constructor looks the views up under
 * the window's decor view, and the two-argument one under any root it is given. unbind may run
 * only once per instance.
 */
package com.calnolin.danapoint.filterscontainer.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;

public class FiltersContainerActivity_ViewBinding implements Unbinder {
  private FiltersContainerActivity target;

  @UiThread
  public FiltersContainerActivity_ViewBinding(FiltersContainerActivity target) {
    // Uses the decor view as root, so the content view must already be set; before that the ids
    // are not under it and the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FiltersContainerActivity_ViewBinding(FiltersContainerActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field name in its message, when
    // source holds no view with the id or the view is of another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mFiltersRecyclerView = Utils.findRequiredViewAsType(source, R.id.activityFiltersContainer_filtersRecyclerView, "field 'mFiltersRecyclerView'", RecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.activityFiltersContainer_tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.activityFiltersContainer_viewPager, "field 'mViewPager'", ViewPager.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FiltersContainerActivity target = this.target;
    // A second call throws, since the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mFiltersRecyclerView = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mProgressBar = null;
  }
}
