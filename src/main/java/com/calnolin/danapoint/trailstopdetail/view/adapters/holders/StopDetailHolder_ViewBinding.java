/*
 * Looks up StopDetailHolder's three views in an inflated row and clears them on unbind. Every
 * lookup is optional, so a row inflated from the map, description or gallery layout binds only its
 * own view and leaves the other two fields null.
 */
package com.calnolin.danapoint.trailstopdetail.view.adapters.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;

public class StopDetailHolder_ViewBinding implements Unbinder {
    private StopDetailHolder target;

    @UiThread
    public StopDetailHolder_ViewBinding(StopDetailHolder target, View source) {
        this.target = target;

        // An optional lookup returns null when the id is absent instead of throwing.
        target.mMapDirectionAppCompatTextView = Utils.findOptionalViewAsType(source, R.id.itemDineDetailMapLayout_directionAppCompatTextView, "field 'mMapDirectionAppCompatTextView'", AppCompatTextView.class);
        target.mDescriptionAppCompatTextView = Utils.findOptionalViewAsType(source, R.id.itemDineDetailDescriptionLayout_descriptionAppCompatTextView, "field 'mDescriptionAppCompatTextView'", AppCompatTextView.class);
        target.mGalleryLayoutRecyclerView = Utils.findOptionalViewAsType(source, R.id.itemDineDetailGalleryLayout_recyclerView, "field 'mGalleryLayoutRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StopDetailHolder target = this.target;
        // A second unbind throws, because the first one already released the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All three fields are set to null, including any that were never bound.
        target.mMapDirectionAppCompatTextView = null;
        target.mDescriptionAppCompatTextView = null;
        target.mGalleryLayoutRecyclerView = null;
    }
}
