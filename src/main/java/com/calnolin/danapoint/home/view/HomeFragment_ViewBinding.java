/*
 * Connects a HomeFragment to the views of its layout and to three click handlers, then undoes that
 * on unbind. The constructor looks up nine required views by id into the fragment's fields. It
 * then finds three more views and attaches click listeners that call the fragment's handler
 * methods. Those three views are also kept in this object's own fields so unbind can detach the
 * listeners. unbind runs after the constructor and only once; it nulls the fragment's view fields
 * and removes the listeners so nothing here keeps the views or the fragment reachable.
 */
package com.calnolin.danapoint.home.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;
import com.calnolin.utils.views.FontTextView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View view2131361853;

  private View view2131361854;

  private View view2131361850;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.inboxBadge = Utils.findRequiredViewAsType(source, R.id.activityHome_inbox_badge, "field 'inboxBadge'", TextView.class);
    target.inboxContainer = Utils.findRequiredView(source, R.id.activityHome_inbox_container, "field 'inboxContainer'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.fragmentHome_viewPager, "field 'mViewPager'", ViewPager.class);
    target.mTitleFontTextView = Utils.findRequiredViewAsType(source, R.id.fragmentHome_titleFontTextView, "field 'mTitleFontTextView'", FontTextView.class);
    target.mDescriptionFontTextView = Utils.findRequiredViewAsType(source, R.id.fragmentHome_descriptionFontTextView, "field 'mDescriptionFontTextView'", FontTextView.class);
    target.mLogoSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.fragmentHome_logoSimpleDraweeView, "field 'mLogoSimpleDraweeView'", SimpleDraweeView.class);
    target.mOptionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragmentHome_optionsRecyclerView, "field 'mOptionsRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.activityHome_profileImageView, "method 'onProfileImageViewClicked'");
    // Kept in a field so unbind can clear this listener later; the local view variable is reused
    // for the next two lookups and would not hold on to it.
    view2131361853 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a fast double tap reaches
    // onProfileImageViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onProfileImageViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityHome_searchFontTextView, "method 'onSearchFontTextViewClicked'");
    view2131361854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSearchFontTextViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityHome_inboxImageView, "method 'onInboxImageViewClicked'");
    view2131361850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onInboxImageViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must not repeat it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets the check above reject a repeated call.
    this.target = null;

    target.mToolbar = null;
    target.inboxBadge = null;
    target.inboxContainer = null;
    target.mViewPager = null;
    target.mTitleFontTextView = null;
    target.mDescriptionFontTextView = null;
    target.mLogoSimpleDraweeView = null;
    target.mOptionsRecyclerView = null;
    target.mProgressBar = null;

    // Removing each listener also drops the listener's captured reference to the fragment, so
    // these views no longer keep it alive.
    view2131361853.setOnClickListener(null);
    view2131361853 = null;
    view2131361854.setOnClickListener(null);
    view2131361854 = null;
    view2131361850.setOnClickListener(null);
    view2131361850 = null;
  }
}
