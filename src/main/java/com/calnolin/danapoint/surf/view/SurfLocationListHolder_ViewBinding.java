/*
 * Binds the list holder's image and title fields to views found under an item view, and clears
 * both again on unbind. Both ids must be present with the expected types, and unbind may run only
 * once per binding.
 */
package com.calnolin.danapoint.surf.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;

public class SurfLocationListHolder_ViewBinding implements Unbinder {
  private SurfLocationListHolder target;

  @UiThread
  public SurfLocationListHolder_ViewBinding(SurfLocationListHolder target, View source) {
    this.target = target;

    // Looks up the id under source and casts it, and the text names the field in the error raised
    // if the view is missing or of another type.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.item_surf_location_list_image, "field 'mImage'", SimpleDraweeView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_surf_location_list_title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurfLocationListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
  }
}
