/*
 * Looks up the fragment's three bound views in an inflated layout, assigns them to its fields and
 * clears them on unbind. A lookup fails when the id is missing from the layout or, for typed
 * lookups, points to a view of the wrong class, and the failure names the field.
 */
package com.calnolin.danapoint.trolleytracker.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;

public class TrolleyTrackerFragment_ViewBinding implements Unbinder {

    private TrolleyTrackerFragment target;

    @UiThread
    public TrolleyTrackerFragment_ViewBinding(TrolleyTrackerFragment target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.trolley_tracker_list, "field 'mRecyclerView'", RecyclerView.class);
        // Untyped lookup, because mEmptyStateContainer is declared as a plain View.
        target.mEmptyStateContainer = Utils.findRequiredView(source, R.id.trolley_tracker_empty_state_container, "field 'mEmptyStateContainer'");
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.trolley_tracker_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrolleyTrackerFragment target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its reference before clearing fields, so it no longer holds the
        // fragment.
        this.target = null;

        target.mRecyclerView = null;
        target.mEmptyStateContainer = null;
        target.mProgressBar = null;
    }
}
