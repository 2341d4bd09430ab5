/*
 * Connects the fragment's three @BindView fields to views in an inflated layout and can later
 * clear them again.
 */
package com.calnolin.danapoint.recreationcategorylist.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;

public class CategoryListFragment_ViewBinding implements Unbinder {
  private CategoryListFragment target;

  @UiThread
  public CategoryListFragment_ViewBinding(CategoryListFragment target, View source) {
    this.target = target;

    // Each lookup is by id inside source. A missing view, or one of the wrong type, fails with a
    // message naming the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.category_list_items, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyState = Utils.findRequiredView(source, R.id.category_list_empty_state, "field 'mEmptyState'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.category_list_progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryListFragment target = this.target;
    // Clearing target first makes unbind single-use: a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyState = null;
    target.mProgressBar = null;
  }
}
