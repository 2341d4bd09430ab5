/*
 * Shows a bottom sheet with two options, take a photo or choose from the gallery, and passes the
 * tapped option to a listener the caller supplies. setupDialog inflates the layout and binds the
 * two click handlers. It then attaches a callback to the sheet's BottomSheetBehavior so that
 * dragging the sheet fully hidden dismisses the fragment. If setListener has not been called, a
 * tap does nothing and the sheet stays open.
 */
package com.calnolin.danapoint.profilepicture.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calnolin.danapoint.R;
import com.calnolin.utils.ObjectUtils;

public class AddPictureOptionsBottomSheetDialogFragment extends BottomSheetDialogFragment {
    public static final String TAG = "AddPictureOptionsBottomSheetDialogFragment";

    private AddPictureOptionsListener mListener;

    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Swiping the sheet away only hides the sheet view. Dismissing here also closes the
            // dialog and fragment, while other states such as collapsed leave it open.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    public interface AddPictureOptionsListener {
        void onTakePhotoClick(View view);
        void onChooseFromGalleryClick(View view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        final View contentView = LayoutInflater.from(dialog.getContext())
                .inflate(R.layout.add_picture_optios_bottom_sheet_dialog_fragment, null, false);
        // Binding attaches the two @OnClick methods below to the option layouts in contentView.
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);
        // The content view only gets a parent, the sheet container whose layout params hold the
        // behavior, after setContentView, so this step must come after it.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        // The instanceof test already rejects null, so the callback is attached only when the
        // container really has a BottomSheetBehavior.
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }
    }

    public void setListener(final AddPictureOptionsListener listener) {
        mListener = listener;
    }

    @OnClick(R.id.addPictureOptions_takePhotoLayout)
    void onTakePhotoClick(View view) {
        // With no listener the click is ignored and the sheet stays open.
        if (ObjectUtils.isNotNull(mListener)) {
            mListener.onTakePhotoClick(view);
            // The sheet is dismissed after the listener runs, so the listener still sees it shown.
            dismiss();
        }
    }

    @OnClick(R.id.addPictureOptions_chooseFromGalleryLayout)
    void onChooseFromGalleryClick(View view) {
        if (ObjectUtils.isNotNull(mListener)) {
            mListener.onChooseFromGalleryClick(view);
            dismiss();
        }
    }
}
