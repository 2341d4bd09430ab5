/*
 * Looks up the two view fields of a HomeOptionsHolder by id in the row's view and clears them
 * again on unbind. Only one unbind is allowed; a second call throws IllegalStateException.
 */
package com.calnolin.danapoint.home.view.adapters.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;
import com.calnolin.utils.views.FontTextView;

public class HomeOptionsHolder_ViewBinding implements Unbinder {
  private HomeOptionsHolder target;

  @UiThread
  public HomeOptionsHolder_ViewBinding(HomeOptionsHolder target, View source) {
    this.target = target;

    // Either lookup throws an exception naming the field if the row layout lacks the id or holds a
    // view of another class.
    target.mImageSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.itemHomeOption_imageSimpleDraweeView, "field 'mImageSimpleDraweeView'", SimpleDraweeView.class);
    target.mTitleFontTextView = Utils.findRequiredViewAsType(source, R.id.itemHomeOption_titleFontTextView, "field 'mTitleFontTextView'", FontTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeOptionsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what makes a repeated unbind fail the check
    // above.
    this.target = null;

    target.mImageSimpleDraweeView = null;
    target.mTitleFontTextView = null;
  }
}
