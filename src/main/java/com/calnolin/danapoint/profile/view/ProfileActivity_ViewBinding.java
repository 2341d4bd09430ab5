/*
 * Binds ProfileActivity's @BindView fields to views found under a source view and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view, so it needs
 * setContentView to have run first. Each lookup requires the id to exist with the given type, and
 * the quoted field name is used in the error message if it does not. unbind nulls the fields so
 * the views are no longer referenced, and it can run only once per binding.
 */
package com.calnolin.danapoint.profile.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    // Lookups run in order, and the first missing or mistyped view throws, leaving every later
    // field unset.
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mBackgroundSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.activityProfile_backgroundSimpleDraweeView, "field 'mBackgroundSimpleDraweeView'", SimpleDraweeView.class);
    target.mUserPhotoSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.activityProfile_userPhotoSimpleDraweeView, "field 'mUserPhotoSimpleDraweeView'", SimpleDraweeView.class);
    target.mTitleAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.activityProfile_titleAppCompatTextView, "field 'mTitleAppCompatTextView'", AppCompatTextView.class);
    target.mSubtitleAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.activityProfile_subtitleAppCompatTextView, "field 'mSubtitleAppCompatTextView'", AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activityProfile_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are reset; mAnalyticsController and the rest of the activity's state
    // are left as they are.
    target.mAppBar = null;
    target.mToolbar = null;
    target.mProgressBar = null;
    target.mBackgroundSimpleDraweeView = null;
    target.mUserPhotoSimpleDraweeView = null;
    target.mTitleAppCompatTextView = null;
    target.mSubtitleAppCompatTextView = null;
    target.mRecyclerView = null;
  }
}
