/*
 * Fills the activity's bound view fields by looking up each id in a source view and casting it,
 * and clears them again in unbind.
 */
package com.calnolin.danapoint.fullgallery.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;

public class FullGalleryActivity_ViewBinding implements Unbinder {
  private FullGalleryActivity target;

  @UiThread
  public FullGalleryActivity_ViewBinding(FullGalleryActivity target) {
    // Uses the window's decor view as the root, so all three ids are searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullGalleryActivity_ViewBinding(FullGalleryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is absent or holds another view type; the quoted
    // string names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.activityFullGalleryLayout_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.activityFullGalleryLayout_viewPager, "field 'mViewPager'", ViewPager.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FullGalleryActivity target = this.target;
    // unbind may run only once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mViewPager = null;
    target.mProgressBar = null;
  }
}
