/*
 * Fills a ProfileHolder's view fields from child views of the given root and nulls them again on
 * unbind. Every lookup is optional, so a view absent from the inflated layout leaves its field
 * null instead of failing. Call unbind only once per binding.
 */
package com.calnolin.danapoint.profile.view.adapters.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;

public class ProfileHolder_ViewBinding implements Unbinder {
  private ProfileHolder target;

  @UiThread
  public ProfileHolder_ViewBinding(ProfileHolder target, View source) {
    this.target = target;

    // The quoted field description only appears in the exception thrown when a view with this id
    // exists but is not of the requested type.
    target.mFavoritesHeaderViewAllCompatTextView = Utils.findOptionalViewAsType(source, R.id.itemProfileFavoritesHeader_viewAllAppCompatTextView, "field 'mFavoritesHeaderViewAllCompatTextView'", AppCompatTextView.class);
    target.mFavoritesRecyclerView = Utils.findOptionalViewAsType(source, R.id.itemProfileFavorites_recyclerView, "field 'mFavoritesRecyclerView'", RecyclerView.class);
    target.mEventsHeaderViewAllAppCompatTextView = Utils.findOptionalViewAsType(source, R.id.itemProfileEventsHeader_viewAllAppCompatTextView, "field 'mEventsHeaderViewAllAppCompatTextView'", AppCompatTextView.class);
    target.mEmptyEventsImageSimpleDraweeView = Utils.findOptionalViewAsType(source, R.id.itemEmptyEvents_imageSimpleDraweeView, "field 'mEmptyEventsImageSimpleDraweeView'", SimpleDraweeView.class);
    target.mEventsRecyclerView = Utils.findOptionalViewAsType(source, R.id.itemProfileEvents_recyclerView, "field 'mEventsRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes a local copy so the field can be cleared first, which makes any later unbind call fail
    // at the null check.
    ProfileHolder target = this.target;
    // A second unbind lands here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views, so the views can be freed
    // while the holder itself lives on.
    target.mFavoritesHeaderViewAllCompatTextView = null;
    target.mFavoritesRecyclerView = null;
    target.mEventsHeaderViewAllAppCompatTextView = null;
    target.mEmptyEventsImageSimpleDraweeView = null;
    target.mEventsRecyclerView = null;
  }
}
