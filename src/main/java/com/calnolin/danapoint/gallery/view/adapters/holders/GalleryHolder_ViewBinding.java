/*
 * On construction, looks up the holder's image view by ID and stores it in the holder's field.
 * unbind clears that field, and it can succeed only once per binding.
 */
package com.calnolin.danapoint.gallery.view.adapters.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;

public class GalleryHolder_ViewBinding implements Unbinder {
    private GalleryHolder target;

    @UiThread
    public GalleryHolder_ViewBinding(GalleryHolder target, View source) {
        this.target = target;

        // Throws if the layout has no view with this ID, or if that view is not a
        // SimpleDraweeView. The quoted field name is used in that error message.
        target.mSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.itemGalleryLayout_imageSimpleDraweeView, "field 'mSimpleDraweeView'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GalleryHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSimpleDraweeView = null;
    }
}
