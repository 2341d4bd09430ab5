/*
 * Connects a ProfileEventsHolder to the views of its item layout. The constructor finds each of
 * the five views by id, checks its type and stores it in the matching holder field; unbind
 * releases the target and nulls those fields again. One binding instance may be unbound only once.
 */
package com.calnolin.danapoint.profile.view.adapters.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;

public class ProfileEventsHolder_ViewBinding implements Unbinder {
  private ProfileEventsHolder target;

  @UiThread
  public ProfileEventsHolder_ViewBinding(ProfileEventsHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field name is used in that error message.
    target.mImageSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.itemEventRectangle_imageSimpleDraweeView, "field 'mImageSimpleDraweeView'", SimpleDraweeView.class);
    target.mShortNameOfDayAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.itemEventRectangle_shortNameOfDayAppCompatTextView, "field 'mShortNameOfDayAppCompatTextView'", AppCompatTextView.class);
    target.mMonthAndNumberOfDayAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.itemEventRectangle_monthAndNumberOfDayAppCompatTextView, "field 'mMonthAndNumberOfDayAppCompatTextView'", AppCompatTextView.class);
    target.mTitleAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.itemEventRectangle_titleAppCompatTextView, "field 'mTitleAppCompatTextView'", AppCompatTextView.class);
    target.mSubtitleAppCompatTextView = Utils.findRequiredViewAsType(source, R.id.itemEventRectangle_subtitleAppCompatTextView, "field 'mSubtitleAppCompatTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileEventsHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a failure partway still counts as
    // unbound.
    this.target = null;

    target.mImageSimpleDraweeView = null;
    target.mShortNameOfDayAppCompatTextView = null;
    target.mMonthAndNumberOfDayAppCompatTextView = null;
    target.mTitleAppCompatTextView = null;
    target.mSubtitleAppCompatTextView = null;
  }
}
