package com.calnolin.danapoint.trailstopdetail.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;

public class StopDetailActivity_ViewBinding implements Unbinder {
  private StopDetailActivity target;

  private View mCheckInButtonView;

  @UiThread
  public StopDetailActivity_ViewBinding(StopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StopDetailActivity_ViewBinding(final StopDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mImageSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.activityStopDetail_imageSimpleDraweeView, "field 'mImageSimpleDraweeView'", SimpleDraweeView.class);
    target.mNameAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.activityStopDetail_nameAppCompatTextView, "field 'mNameAppCompatTextView'", AppCompatTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activityStopDetail_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activityStopDetail_checkInAppCompatButton, "field 'mCheckInAppCompatButton' and method 'onCheckInClicked'");
    target.mCheckInAppCompatButton = Utils.castView(view, R.id.activityStopDetail_checkInAppCompatButton, "field 'mCheckInAppCompatButton'", AppCompatButton.class);
    mCheckInButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckInClicked();
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StopDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mImageSimpleDraweeView = null;
    target.mNameAppCompatTextView = null;
    target.mRecyclerView = null;
    target.mCheckInAppCompatButton = null;
    target.mProgressBar = null;

    mCheckInButtonView.setOnClickListener(null);
    mCheckInButtonView = null;
  }
}
