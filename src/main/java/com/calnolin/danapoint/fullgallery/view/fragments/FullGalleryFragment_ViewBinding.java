/*
 * Wires FullGalleryFragment's drawee view field to the matching view in an inflated layout and
 * clears it again on unbind. ButterKnife.bind creates this binding, and unbind may run only once.
 */
package com.calnolin.danapoint.fullgallery.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.views.PinchToZoomDraweeView;

public class FullGalleryFragment_ViewBinding implements Unbinder {
    private FullGalleryFragment target;

    @UiThread
    public FullGalleryFragment_ViewBinding(FullGalleryFragment target, View source) {
        this.target = target;

        // Throws if source lacks the id or the view found is not a PinchToZoomDraweeView.
        target.mPinchToZoomSimpleDraweeView = Utils.findRequiredViewAsType(source, R.id.fragmentFullGalleryItem_imagePinchToZoomSimpleDraweeView, "field 'mPinchToZoomSimpleDraweeView'", PinchToZoomDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FullGalleryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPinchToZoomSimpleDraweeView = null;
    }
}
