/*
 * Wires the activity's four view fields to views found by ID under a root view, and unbind clears
 * them again. The one-argument constructor uses the window's decor view as that root, so the
 * layout must already be set.
 */
package com.calnolin.danapoint.trailcompletion.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;

public class TrailCompletionActivity_ViewBinding implements Unbinder {
  private TrailCompletionActivity target;

  @UiThread
  public TrailCompletionActivity_ViewBinding(TrailCompletionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrailCompletionActivity_ViewBinding(TrailCompletionActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing ID or a view of another type throws, and the message
    // names the field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.trail_completion_image, "field 'mImage'", SimpleDraweeView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.trail_completion_description, "field 'mDescription'", TextView.class);
    target.mPrimaryAction = Utils.findRequiredViewAsType(source, R.id.trail_completion_primary_action, "field 'mPrimaryAction'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrailCompletionActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so this binding no longer holds the activity.
    this.target = null;

    target.mToolbar = null;
    target.mImage = null;
    target.mDescription = null;
    target.mPrimaryAction = null;
  }
}
