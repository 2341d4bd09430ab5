/*
 * Connects HoursOfOperationDialogFragment's bound field and click handler to its inflated layout.
 * The constructor looks up the RecyclerView and the dismiss button in the source view, and unbind
 * reverses both. The lookups throw if the layout lacks either required id.
 */
package com.calnolin.danapoint.detail.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;

public class HoursOfOperationDialogFragment_ViewBinding implements Unbinder {
  private HoursOfOperationDialogFragment target;

  /**
   * The dismiss button, kept so unbind can remove its click listener.
   */
  private View view2131361961;

  @UiThread
  public HoursOfOperationDialogFragment_ViewBinding(final HoursOfOperationDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialogFragmentHoursOfOperation_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dialogFragmentHoursOfOperation_dismissAppCompatButton, "method 'onDismissClicked'");
    view2131361961 = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap reaches
    // onDismissClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onDismissClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HoursOfOperationDialogFragment target = this.target;
    // Clearing target on the first call makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    view2131361961.setOnClickListener(null);
    view2131361961 = null;
  }
}
