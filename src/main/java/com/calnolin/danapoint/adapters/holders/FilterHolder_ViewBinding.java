package com.calnolin.danapoint.adapters.holders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;

/**
 * Looks up the FilterHolder check boxes in the item view and stores them in the holder's fields.
 * Lookups are optional, so a layout holding only one of the two check boxes leaves the other field
 * null. unbind clears both fields and the target reference.
 */
public class FilterHolder_ViewBinding implements Unbinder {
    private FilterHolder target;

    @UiThread
    public FilterHolder_ViewBinding(FilterHolder target, View source) {
        this.target = target;

        target.mMoreFilterAppCompatCheckBox = Utils.findOptionalViewAsType(source, R.id.itemMoreFilterLayout_moreAppCompatCheckBox, "field 'mMoreFilterAppCompatCheckBox'", AppCompatCheckBox.class);
        target.mFilterAppCompatCheckBox = Utils.findOptionalViewAsType(source, R.id.itemFilterLayout_filterAppCompatCheckBox, "field 'mFilterAppCompatCheckBox'", AppCompatCheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final FilterHolder target = this.target;
        // A second unbind throws, because the target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMoreFilterAppCompatCheckBox = null;
        target.mFilterAppCompatCheckBox = null;
    }
}
