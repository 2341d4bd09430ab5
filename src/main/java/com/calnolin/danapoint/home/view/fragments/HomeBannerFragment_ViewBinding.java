/*
 * Binds the banner fragment's three view fields by id from the inflated layout and clears them on
 * unbind. findRequiredViewAsType fails at bind time if a view is missing or has the wrong type, so
 * a layout mismatch shows up right away and not later in use.
 */
package com.calnolin.danapoint.home.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;

public class HomeBannerFragment_ViewBinding implements Unbinder {
  private HomeBannerFragment target;

  @UiThread
  public HomeBannerFragment_ViewBinding(HomeBannerFragment target, View source) {
    this.target = target;

    target.mImageSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.fragmentHomeBanner_imageSimpleDraweeView, "field 'mImageSimpleDraweeView'", SimpleDraweeView.class);
    target.mTitleAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.fragmentHomeBanner_titleAppCompatTextView, "field 'mTitleAppCompatTextView'", AppCompatTextView.class);
    target.mDescriptionAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.fragmentHomeBanner_descriptionAppCompatTextView, "field 'mDescriptionAppCompatTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBannerFragment target = this.target;
    // Clearing target marks the binding as used, so a second unbind call fails here and does not
    // quietly run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageSimpleDraweeView = null;
    target.mTitleAppCompatTextView = null;
    target.mDescriptionAppCompatTextView = null;
  }
}
