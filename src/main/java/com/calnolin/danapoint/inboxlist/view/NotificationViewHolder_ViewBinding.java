/*
 * Connects the four view fields of a NotificationViewHolder to the views inside a row layout, and
 * clears them again. The constructor looks up each child of source by resource id, checks its type
 * and assigns it straight into the holder's fields. unbind reverses this and may run only once per
 * binding.
 */
package com.calnolin.danapoint.inboxlist.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;

public class NotificationViewHolder_ViewBinding implements Unbinder {
  private NotificationViewHolder target;

  @UiThread
  public NotificationViewHolder_ViewBinding(NotificationViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // so the row layout must contain all four ids with these view types.
    target.mCircle = Utils.findRequiredViewAsType(source, R.id.inbox_item_circle, "field 'mCircle'", ImageView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.notificationRowLayout_imageView, "field 'mImageView'", SimpleDraweeView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.notificationRowLayout_title, "field 'mTitleTextView'", AppCompatTextView.class);
    target.mSubTitleTextView = Utils.findRequiredViewAsType(source, R.id.notificationRowLayout_subTitle, "field 'mSubTitleTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircle = null;
    target.mImageView = null;
    target.mTitleTextView = null;
    target.mSubTitleTextView = null;
  }
}
