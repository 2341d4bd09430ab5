/*
 * Connects LoginActivity's @BindView fields and @OnClick handlers to the views of its inflated
 * layout, and undoes that in unbind. The constructor looks up each id under the given root, casts
 * the view to the field's type and assigns it. Clickable views also get a
 * DebouncingOnClickListener that calls the matching handler on the activity. Each clickable view
 * is kept in a view field so unbind can detach its listener later. Binding must follow
 * setContentView, or the required lookups fail, and unbind may run only once.
 */
package com.calnolin.danapoint.login.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;
import com.calnolin.utils.views.FontButton;
import com.calnolin.utils.views.FontEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These fields exist so unbind can remove the click listeners. The login, Facebook, Google and
   * forgot-password views have no activity field, so these are their only references.
   */
  private View view2131361860;

  private View view2131361868;

  private View view2131361865;

  private View view2131361862;

  private View view2131361864;

  private View view2131361863;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no root given, the window's decor view is searched, which covers all content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is missing from the layout; the quoted text names the field
    // or method for that error message.
    target.mBackgroundSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.activityLogin_backgroundSimpleDraweeView, "field 'mBackgroundSimpleDraweeView'", SimpleDraweeView.class);
    target.mMainContainer = Utils.findRequiredView(source, R.id.activityLogin_content_container, "field 'mMainContainer'");
    target.mFooterContainer = Utils.findRequiredView(source, R.id.activityLogin_actionsContainer, "field 'mFooterContainer'");
    target.mLogoSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.activityLogin_logoSimpleDraweeView, "field 'mLogoSimpleDraweeView'", SimpleDraweeView.class);
    target.mEmailFontEditText = Utils.findRequiredViewAsType(source, R.id.activityLogin_emailEditText, "field 'mEmailFontEditText'", FontEditText.class);
    target.mPasswordFontEditText = Utils.findRequiredViewAsType(source, R.id.activityLogin_passwordEditText, "field 'mPasswordFontEditText'", FontEditText.class);
    // A view that is both a field and a click target is looked up once, cast for the field, and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.activityLogin_createAccountFontButton, "field 'mCreateAccountFontButton' and method 'onCreateAccountClick'");
    target.mCreateAccountFontButton = Utils.castView(view, R.id.activityLogin_createAccountFontButton, "field 'mCreateAccountFontButton'", FontButton.class);
    view2131361860 = view;
    // The debouncing listener suppresses a second click that arrives in the same frame, so a rapid
    // double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateAccountClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activityLogin_skipThisFontButton, "field 'mSkipThisFontButton' and method 'onSkipThisClick'");
    target.mSkipThisFontButton = Utils.castView(view, R.id.activityLogin_skipThisFontButton, "field 'mSkipThisFontButton'", FontButton.class);
    view2131361868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipThisClick(p0);
      }
    });
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mErrorState = Utils.findRequiredView(source, R.id.activityLogin_ErrorStateMessage, "field 'mErrorState'");
    // The login button is bound only for its click. onLoginClick takes no view, so the clicked
    // view is not passed on.
    view = Utils.findRequiredView(source, R.id.activityLogin_loginButton, "method 'onLoginClick'");
    view2131361865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.activityLogin_facebook, "method 'onFacebookClicked'");
    view2131361862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activityLogin_googlePlus, "method 'onGooglePlusClicked'");
    view2131361864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGooglePlusClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activityLogin_forgot_password, "method 'onForgotPasswordClicked'");
    view2131361863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Clearing target first means a second unbind fails with this exception instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity no longer holds references to views after
    // unbinding.
    target.mBackgroundSimpleDraweeView = null;
    target.mMainContainer = null;
    target.mFooterContainer = null;
    target.mLogoSimpleDraweeView = null;
    target.mEmailFontEditText = null;
    target.mPasswordFontEditText = null;
    target.mCreateAccountFontButton = null;
    target.mSkipThisFontButton = null;
    target.mProgressBar = null;
    target.mErrorState = null;

    // The listeners capture the activity, so they are removed; otherwise the views would keep the
    // activity reachable.
    view2131361860.setOnClickListener(null);
    view2131361860 = null;
    view2131361868.setOnClickListener(null);
    view2131361868 = null;
    view2131361865.setOnClickListener(null);
    view2131361865 = null;
    view2131361862.setOnClickListener(null);
    view2131361862 = null;
    view2131361864.setOnClickListener(null);
    view2131361864 = null;
    view2131361863.setOnClickListener(null);
    view2131361863 = null;
  }
}
