/*
 * Connects a ProfileFavoritesHolder to the image and title views of its layout. Both lookups are
 * optional, so an absent id leaves the field null rather than failing; unbind clears the target
 * and both fields and may run only once.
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

public class ProfileFavoritesHolder_ViewBinding implements Unbinder {
  private ProfileFavoritesHolder target;

  @UiThread
  public ProfileFavoritesHolder_ViewBinding(ProfileFavoritesHolder target, View source) {
    this.target = target;

    // findOptionalViewAsType returns null when the id is absent instead of throwing.
    target.mImageSimpleDraweeView = Utils.findOptionalViewAsType(source, R.id.itemFavoritesRectangle_imageSimpleDraweeView, "field 'mImageSimpleDraweeView'", SimpleDraweeView.class);
    target.mTitleAppCompatTextView = Utils.findOptionalViewAsType(source, R.id.itemFavoritesRectangle_titleAppCompatTextView, "field 'mTitleAppCompatTextView'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFavoritesHolder target = this.target;
    // Unbinding twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageSimpleDraweeView = null;
    target.mTitleAppCompatTextView = null;
  }
}
