/*
 * Binds and clears the fragment's two view fields. The constructor looks up the empty-state
 * container and the RecyclerView by id in the given root, and fails if either is missing; unbind
 * sets both to null. It can be used only once: a second unbind throws IllegalStateException,
 * because target has already been cleared.
 */
package com.calnolin.danapoint.inboxlist.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;

public class InboxListFragment_ViewBinding implements Unbinder {
  private InboxListFragment target;

  @UiThread
  public InboxListFragment_ViewBinding(InboxListFragment target, View source) {
    this.target = target;

    target.mEmptyStateContainer = Utils.findRequiredView(source, R.id.inbox_empty_state_container, "field 'mEmptyStateContainer'");
    target.mInboxList = Utils.findRequiredViewAsType(source, R.id.inbox_list_items, "field 'mInboxList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InboxListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyStateContainer = null;
    target.mInboxList = null;
  }
}
