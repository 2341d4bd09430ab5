/*
 * Binds the fragment's list and empty-state views inside the view the fragment inflated, and
 * clears both on unbind. Only the constructor that takes a view exists, so the fragment's inflated
 * root must be passed in.
 */
package com.calnolin.danapoint.surf.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;

public class SurfLocationListFragment_ViewBinding implements Unbinder {
  private SurfLocationListFragment target;

  @UiThread
  public SurfLocationListFragment_ViewBinding(SurfLocationListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.surf_location_list, "field 'mRecyclerView'", RecyclerView.class);
    // The empty-state container is looked up as a plain View, so a view of any type with this id
    // fits; the list itself must be a RecyclerView.
    target.mEmptyStateContainer = Utils.findRequiredView(source, R.id.surf_location_list_empty_state_container, "field 'mEmptyStateContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SurfLocationListFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyStateContainer = null;
  }
}
