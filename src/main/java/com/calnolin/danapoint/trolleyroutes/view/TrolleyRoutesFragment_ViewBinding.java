/*
 * Connects TrolleyRoutesFragment's @BindView fields to views in an inflated layout. The
 * constructor looks up each id under source and assigns the result, and unbind clears those fields
 * again. findRequiredView fails when an id is missing, so a layout lacking any of these three
 * views breaks at bind time rather than later.
 */
package com.calnolin.danapoint.trolleyroutes.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;

public class TrolleyRoutesFragment_ViewBinding implements Unbinder {
  private TrolleyRoutesFragment target;

  @UiThread
  public TrolleyRoutesFragment_ViewBinding(TrolleyRoutesFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.trolley_routes_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyStateContainer = Utils.findRequiredView(source, R.id.trolley_routes_empty_state_container, "field 'mEmptyStateContainer'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.trolley_routes_progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrolleyRoutesFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyStateContainer = null;
    target.mProgressBar = null;
  }
}
