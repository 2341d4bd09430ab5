/*
 * Finds the four AlertFragment views by id and assigns them to its fields, then clears those
 * fields on unbind.
 */
package com.calnolin.danapoint.alert.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;

public class AlertFragment_ViewBinding implements Unbinder {
    private AlertFragment target;

    @UiThread
    public AlertFragment_ViewBinding(AlertFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the quoted field name appears in that error.
        target.title = Utils.findRequiredViewAsType(source, R.id.alert_title, "field 'title'", AppCompatTextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.alert_description, "field 'description'", AppCompatTextView.class);
        target.primaryAction = Utils.findRequiredViewAsType(source, R.id.alert_primary_action, "field 'primaryAction'", AppCompatButton.class);
        target.secondaryAction = Utils.findRequiredViewAsType(source, R.id.alert_secondary_action, "field 'secondaryAction'", AppCompatButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlertFragment target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to the destroyed view hierarchy.
        target.title = null;
        target.description = null;
        target.primaryAction = null;
        target.secondaryAction = null;
    }
}
