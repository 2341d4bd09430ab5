/*
 * Binds the fragment's stop list, empty-state container and progress bar from its root view, and
 * clears them again on unbind. The constructor looks up each view by id through the ButterKnife
 * utility. unbind nulls the same three fields so the fragment holds no view references once its
 * layout is gone.
 */
package com.calnolin.danapoint.trolleystoplist.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;

public class TrolleyStopsFragment_ViewBinding implements Unbinder {
  private TrolleyStopsFragment target;

  @UiThread
  public TrolleyStopsFragment_ViewBinding(TrolleyStopsFragment target, View source) {
    this.target = target;

    // The required lookups throw when source has no view with the id, and the quoted field name
    // goes into that error, so the layout must contain all three ids.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.trolley_stops_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyStateContainer = Utils.findRequiredView(source, R.id.trolley_stops_empty_state_container, "field 'mEmptyStateContainer'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.trolley_stops_progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrolleyStopsFragment target = this.target;
    // unbind may run only once, because target is cleared on the first call and a second call hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyStateContainer = null;
    target.mProgressBar = null;
  }
}
