/*
 * Connects DetailGalleryHolder's image field to its view in the inflated item, and clears the
 * field again on unbind.
 */
package com.calnolin.danapoint.trailstopdetail.view.adapters.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;

public class DetailGalleryHolder_ViewBinding implements Unbinder {
    private DetailGalleryHolder target;

    @UiThread
    public DetailGalleryHolder_ViewBinding(DetailGalleryHolder target, View source) {
        this.target = target;

        // The view is required: if the layout lacks this id, the lookup throws rather than leaving
        // the field null.
        target.mImageSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.itemDineDetailGalleryImageLayout_imageSimpleDraweeView, "field 'mImageSimpleDraweeView'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailGalleryHolder target = this.target;
        // A second unbind is rejected, because the first call drops the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageSimpleDraweeView = null;
    }
}
