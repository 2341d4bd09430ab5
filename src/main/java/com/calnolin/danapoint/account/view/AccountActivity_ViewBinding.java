package com.calnolin.danapoint.account.view;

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

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  private View mCreateAccountButtonView;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mFirstNameAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.activityAccount_firstNameAppCompatEditText, "field 'mFirstNameAppCompatEditText'", AppCompatEditText.class);
    target.mLastNameAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.activityAccount_lastNameAppCompatEditText, "field 'mLastNameAppCompatEditText'", AppCompatEditText.class);
    target.mEmailAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.activityAccount_emailAppCompatEditText, "field 'mEmailAppCompatEditText'", AppCompatEditText.class);
    target.mPasswordAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.activityAccount_passwordAppCompatEditText, "field 'mPasswordAppCompatEditText'", AppCompatEditText.class);
    target.mConfirmPasswordAppCompatEditText = Utils.findRequiredViewAsType(source, R.id.activityAccount_confirmPasswordAppCompatEditText, "field 'mConfirmPasswordAppCompatEditText'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.activityAccount_createAccountAppCompatButton, "field 'mCreateAccountAppCompatButton' and method 'onCreateAccountClicked'");
    target.mCreateAccountAppCompatButton = Utils.castView(view, R.id.activityAccount_createAccountAppCompatButton, "field 'mCreateAccountAppCompatButton'", AppCompatButton.class);
    mCreateAccountButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateAccountClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mProgressBar = null;
    target.mFirstNameAppCompatEditText = null;
    target.mLastNameAppCompatEditText = null;
    target.mEmailAppCompatEditText = null;
    target.mPasswordAppCompatEditText = null;
    target.mConfirmPasswordAppCompatEditText = null;
    target.mCreateAccountAppCompatButton = null;

    mCreateAccountButtonView.setOnClickListener(null);
    mCreateAccountButtonView = null;
  }
}
