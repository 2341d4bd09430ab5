/*
 * Connects a CustomDialogFragment to its inflated layout. The constructor looks up the four views
 * by id, stores them in the fragment's fields and wires the clicks of both buttons to the
 * fragment's handlers. unbind reverses all of this.
 */
package com.calnolin.danapoint.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calnolin.danapoint.R;
import com.calnolin.utils.views.FontButton;
import com.calnolin.utils.views.FontTextView;

public class CustomDialogFragment_ViewBinding implements Unbinder {
    private CustomDialogFragment target;
    /**
     * The two button views are kept so that unbind can remove the click listeners it set.
     */
    private View view2131361959;
    private View view2131361958;

    @UiThread
    public CustomDialogFragment_ViewBinding(final CustomDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type, and
        // the description string names the field in that error.
        target.mTitleFontTextView = Utils.findRequiredViewAsType(source, R.id.dialogFragmentCustom_title, "field 'mTitleFontTextView'", FontTextView.class);
        target.mMessageFontTextView = Utils.findRequiredViewAsType(source, R.id.dialogFragmentCustom_message, "field 'mMessageFontTextView'", FontTextView.class);
        view = Utils.findRequiredView(source, R.id.dialogFragmentCustom_positiveButton, "field 'mPositiveFontButton' and method 'onPositiveButtonClicked'");
        target.mPositiveFontButton = Utils.castView(view, R.id.dialogFragmentCustom_positiveButton, "field 'mPositiveFontButton'", FontButton.class);
        view2131361959 = view;
        // DebouncingOnClickListener drops clicks that arrive right after a handled one, so a
        // double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPositiveButtonClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialogFragmentCustom_negativeButton, "field 'mNegativeFontButton' and method 'onNegativeButtonClicked'");
        target.mNegativeFontButton = Utils.castView(view, R.id.dialogFragmentCustom_negativeButton, "field 'mNegativeFontButton'", FontButton.class);
        view2131361958 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onNegativeButtonClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomDialogFragment target = this.target;
        // A second call to unbind fails here, because the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleFontTextView = null;
        target.mMessageFontTextView = null;
        target.mPositiveFontButton = null;
        target.mNegativeFontButton = null;

        // Removing the listeners stops them from calling the fragment's handlers after its views
        // are gone.
        view2131361959.setOnClickListener(null);
        view2131361959 = null;
        view2131361958.setOnClickListener(null);
        view2131361958 = null;
    }
}
