/*
 * Looks up the six views used by HelpDetailsActivity in its layout and stores them in the
 * activity's package-visible fields. ButterKnife.bind in the activity leads to this constructor,
 * and unbind reverses it by setting every field to null. Lookups fail fast when a view id is
 * missing from the layout.
 */
package com.calnolin.danapoint.helpdetails.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;

public class HelpDetailsActivity_ViewBinding implements Unbinder {
  private HelpDetailsActivity target;

  @UiThread
  public HelpDetailsActivity_ViewBinding(HelpDetailsActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpDetailsActivity_ViewBinding(HelpDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or has the wrong type. The quoted field
    // name is part of the error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.help_detail_title, "field 'title'", AppCompatTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.help_detail_description, "field 'description'", AppCompatTextView.class);
    target.yesAction = Utils.findRequiredViewAsType(source, R.id.help_detail_yes_button, "field 'yesAction'", AppCompatButton.class);
    target.noAction = Utils.findRequiredViewAsType(source, R.id.help_detail_no_button, "field 'noAction'", AppCompatButton.class);
    // The containers are only shown or hidden, so they are bound as plain View with no type check.
    target.buttonsContainer = Utils.findRequiredView(source, R.id.help_buttons_container, "field 'buttonsContainer'");
    target.successContainer = Utils.findRequiredView(source, R.id.help_success_container, "field 'successContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpDetailsActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding holds no reference to the activity
    // afterwards.
    this.target = null;

    target.title = null;
    target.description = null;
    target.yesAction = null;
    target.noAction = null;
    target.buttonsContainer = null;
    target.successContainer = null;
  }
}
