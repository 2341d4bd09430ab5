/*
 * Looks up the favourites map fragment's view pager and progress bar under the root view the
 * fragment supplies and writes them into its fields. unbind nulls both and throws if called a
 * second time, because the first call already cleared the target.
 */
package com.calnolin.danapoint.favoritesmap.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;

public class FavoritesMapFragment_ViewBinding implements Unbinder {
  private FavoritesMapFragment target;

  @UiThread
  public FavoritesMapFragment_ViewBinding(FavoritesMapFragment target, View source) {
    this.target = target;

    // The pager id must exist under the given root, or the lookup fails instead of leaving the
    // field null.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragmentMapContainer_wrapContentViewPager, "field 'mViewPager'", ViewPager.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoritesMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mProgressBar = null;
  }
}
