/*
 * Links TrailDetailFragment's view fields to the children of an inflated layout and clears them
 * again. The constructor looks up each id inside source and assigns the matching field. A missing
 * view fails with a message that names that field. unbind sets every field and the stored target
 * to null, so each binding can be unbound once.
 */
package com.calnolin.danapoint.traildetail.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;

public class TrailDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; its being null marks a binding already cleared.
   */
  private TrailDetailFragment target;

  @UiThread
  public TrailDetailFragment_ViewBinding(TrailDetailFragment target, View source) {
    this.target = target;

    // Fields typed as plain View use findRequiredView. The others also go through
    // findRequiredViewAsType with the declared class, so a wrong element type fails here rather
    // than later at use.
    target.mEmptyStateContainer = Utils.findRequiredView(source, R.id.trails_empty_state_container, "field 'mEmptyStateContainer'");
    target.mEmptyStateMessage = Utils.findRequiredViewAsType(source, R.id.trails_empty_state_message, "field 'mEmptyStateMessage'", TextView.class);
    target.mProgressContainer = Utils.findRequiredView(source, R.id.trail_detail_progress_container, "field 'mProgressContainer'");
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.trail_detail_progress_seek_bar, "field 'mSeekBar'", AppCompatSeekBar.class);
    target.mPercentage = Utils.findRequiredViewAsType(source, R.id.trail_detail_progress_percentage, "field 'mPercentage'", TextView.class);
    target.mCompletedMessage = Utils.findRequiredViewAsType(source, R.id.trail_detail_completed_label, "field 'mCompletedMessage'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.item_trail_detail_image, "field 'mImage'", SimpleDraweeView.class);
    target.mGalleryButton = Utils.findRequiredViewAsType(source, R.id.trail_detail_gallery_button, "field 'mGalleryButton'", AppCompatImageButton.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.item_trail_detail_description, "field 'mDescription'", TextView.class);
    target.mCompletedTasksContainer = Utils.findRequiredView(source, R.id.item_trail_completed_tasks_container, "field 'mCompletedTasksContainer'");
    target.mCompletedTasks = Utils.findRequiredViewAsType(source, R.id.trail_detail_completed_tasks, "field 'mCompletedTasks'", RecyclerView.class);
    target.mRemainingTasksContainer = Utils.findRequiredView(source, R.id.item_trail_remaining_tasks_container, "field 'mRemainingTasksContainer'");
    target.mRemainingTasks = Utils.findRequiredViewAsType(source, R.id.trail_detail_remaining_tasks, "field 'mRemainingTasks'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.trail_detail_progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable after the field is cleared below.
    TrailDetailFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these references dropped, the fragment no longer holds on to views from the old
    // hierarchy.
    target.mEmptyStateContainer = null;
    target.mEmptyStateMessage = null;
    target.mProgressContainer = null;
    target.mSeekBar = null;
    target.mPercentage = null;
    target.mCompletedMessage = null;
    target.mImage = null;
    target.mGalleryButton = null;
    target.mDescription = null;
    target.mCompletedTasksContainer = null;
    target.mCompletedTasks = null;
    target.mRemainingTasksContainer = null;
    target.mRemainingTasks = null;
    target.mProgressBar = null;
  }
}
