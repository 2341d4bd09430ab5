/*
 * Looks up the favourites fragment's progress bar, recycler view and empty-state container under
 * the given root view and writes them into the fragment's fields; unbind clears them again. There
 * is only the constructor that takes a root, so the fragment must supply its own view, and there
 * are no click listeners to detach.
 */
package com.calnolin.danapoint.favorites.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;

public class FavoritesFragment_ViewBinding implements Unbinder {
  private FavoritesFragment target;

  @UiThread
  public FavoritesFragment_ViewBinding(FavoritesFragment target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragmentFavorites_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoFavoritesConstraintLayout = Utils.findRequiredViewAsType(source, R.id.fragmentFavorites_noFavoriteContainer, "field 'mNoFavoritesConstraintLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoritesFragment target = this.target;
    // A second unbind fails here, since the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mRecyclerView = null;
    target.mNoFavoritesConstraintLayout = null;
  }
}
