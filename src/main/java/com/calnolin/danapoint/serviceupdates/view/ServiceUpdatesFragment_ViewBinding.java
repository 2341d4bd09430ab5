/*
 * Binds the fragment's three @BindView fields to views in the inflated layout, and clears them
 * again on unbind. The constructor looks up each id in source and fails if a view is missing or of
 * the wrong type. unbind nulls the fields and the stored target.
 */
package com.calnolin.danapoint.serviceupdates.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;

public class ServiceUpdatesFragment_ViewBinding implements Unbinder {
  private ServiceUpdatesFragment target;

  @UiThread
  public ServiceUpdatesFragment_ViewBinding(ServiceUpdatesFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.service_updates_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyStateContainer = Utils.findRequiredView(source, R.id.service_updates_empty_state_container, "field 'mEmptyStateContainer'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.service_updates_progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceUpdatesFragment target = this.target;
    // Because the target was nulled by the first unbind, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyStateContainer = null;
    target.mProgressBar = null;
  }
}
