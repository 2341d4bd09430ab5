/*
 * Butter Knife binding for ForgotPasswordActivity. The constructor finds the toolbar, email field,
 * submit button and progress bar under a root view and assigns them to the activity's fields, and
 * unbind sets them back to null. The one-argument constructor uses the window's decor view as
 * root, so the content view must already be set.
 */
package com.calnolin.danapoint.forgotpassword.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.forgot_password_email, "field 'mEmail'", EditText.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.forgot_password_submit, "field 'mSubmit'", Button.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.forgot_password_progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // unbind works only once: the first call clears target, and any second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mToolbar = null;
    target.mEmail = null;
    target.mSubmit = null;
    target.mProgressBar = null;
  }
}
