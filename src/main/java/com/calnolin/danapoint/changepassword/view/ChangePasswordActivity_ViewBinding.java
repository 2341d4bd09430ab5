/*
 * Binds the change-password activity's widget fields and save-click handler to views found under a
 * source view, and clears them again on unbind. The constructor looks up each required view by id
 * and fails if one is missing or of the wrong type. It then wires the save button to
 * onSaveClicked. Unbind can run only once.
 */
package com.calnolin.danapoint.changepassword.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View mSaveButtonView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // With only the activity given, lookups start from its window decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mNewPasswordAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.activityChangePassword_newPasswordAppCompatEditText, "field 'mNewPasswordAppCompatEditText'", AppCompatEditText.class);
    target.mConfirmNewPasswordAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.activityChangePassword_confirmNewPasswordAppCompatEditText, "field 'mConfirmNewPasswordAppCompatEditText'", AppCompatEditText.class);
    // The button is fetched as a plain view first, so the same reference can be kept to clear its
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.activityChangePassword_saveAppCompatButton, "field 'mSaveAppCompatButton' and method 'onSaveClicked'");
    target.mSaveAppCompatButton = Utils.castView(view, R.id.activityChangePassword_saveAppCompatButton, "field 'mSaveAppCompatButton'", AppCompatButton.class);
    mSaveButtonView = view;
    // Forwards a click to onSaveClicked while the debouncing base class drops rapid repeated
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSaveClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mProgressBar = null;
    target.mNewPasswordAppCompatEditText = null;
    target.mConfirmNewPasswordAppCompatEditText = null;
    target.mSaveAppCompatButton = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    mSaveButtonView.setOnClickListener(null);
    mSaveButtonView = null;
  }
}
