/*
 * Looks up the cell's container, image and title views in an item layout, assigns them to the
 * holder's fields and clears them on unbind. Typed lookups also check the view's class, and any
 * failure names the field.
 */
package com.calnolin.danapoint.trolleytracker.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;

public class TrolleyTrackerHolder_ViewBinding implements Unbinder {

    private TrolleyTrackerHolder target;

    @UiThread
    public TrolleyTrackerHolder_ViewBinding(TrolleyTrackerHolder target, View source) {
        this.target = target;
        // Untyped lookup, since mRootContainer is only used as a plain View for its background.
        target.mRootContainer = Utils.findRequiredView(source, R.id.item_trolley_tracker_container, "field 'mRootContainer'");
        target.mImage = Utils.findRequiredViewAsType(source, R.id.item_trolley_tracker_image, "field 'mImage'", SimpleDraweeView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.item_trolley_tracker_title, "field 'mTitle'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TrolleyTrackerHolder target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRootContainer = null;
        target.mImage = null;
        target.mTitle = null;
    }
}
