/*
 * Binds MapFragment's progress bar and pager to its fields from a given root view; unbind nulls
 * them and may be called only once.
 */
package com.calnolin.danapoint.map.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;

public class MapFragment_ViewBinding implements Unbinder {
  private MapFragment target;

  @UiThread
  public MapFragment_ViewBinding(MapFragment target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    // Throws IllegalStateException, naming mViewPager, if the id is absent or the view is not a
    // ViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragmentMapContainer_wrapContentViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call fails at the check above.
    this.target = null;

    target.mProgressBar = null;
    target.mViewPager = null;
  }
}
