/*
 * Binds the four views TrailsListFragment uses (the empty-state container and message, the list
 * and the progress bar) from its inflated layout, and nulls them again on unbind.
 */
package com.calnolin.danapoint.trailslist.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;

public class TrailsListFragment_ViewBinding implements Unbinder {
  private TrailsListFragment target;

  @UiThread
  public TrailsListFragment_ViewBinding(TrailsListFragment target, View source) {
    this.target = target;

    // The container is only used for visibility changes, so it is looked up as a plain View
    // without a type check.
    target.mEmptyStateContainer = Utils.findRequiredView(source, R.id.trails_empty_state_container, "field 'mEmptyStateContainer'");
    target.mEmptyStateMessage = Utils.findRequiredViewAsType(source, R.id.trails_empty_state_message, "field 'mEmptyStateMessage'", TextView.class);
    target.mTrailsList = Utils.findRequiredViewAsType(source, R.id.trails_list, "field 'mTrailsList'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.trails_progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrailsListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind reaches the check above and throws.
    this.target = null;

    target.mEmptyStateContainer = null;
    target.mEmptyStateMessage = null;
    target.mTrailsList = null;
    target.mProgressBar = null;
  }
}
