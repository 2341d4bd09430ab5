/*
 * Binds the web fragment's WebView and ProgressBar fields to views found by id in the inflated
 * layout, and clears them on unbind. A lookup throws, naming the field, when a view is missing or
 * has the wrong type. unbind may run only once.
 */
package com.calnolin.danapoint.web.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;

public class WebEmbeddedFragment_ViewBinding implements Unbinder {
  private WebEmbeddedFragment target;

  @UiThread
  public WebEmbeddedFragment_ViewBinding(WebEmbeddedFragment target, View source) {
    this.target = target;

    target.mWebBrowser = Utils.findRequiredViewAsType(source, R.id.website_embedded_browser, "field 'mWebBrowser'", WebView.class);
    target.mProgressIndicator = Utils.findRequiredViewAsType(source, R.id.website_embedded_progress_indicator, "field 'mProgressIndicator'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebEmbeddedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind fails the null check above with
    // IllegalStateException.
    this.target = null;

    target.mWebBrowser = null;
    target.mProgressIndicator = null;
  }
}
