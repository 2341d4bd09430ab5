/*
 * A dialog fragment showing a title, a message and up to two buttons, whose texts travel in the
 * fragment's argument Bundle. Builder fills that Bundle and attaches it, and onCreate reads it
 * into fields. onCreateView inflates the layout and binds the views, and onStart copies the texts
 * into them. Button clicks go to an optional OnCustomDialogListener set by the caller.
 */
package com.calnolin.danapoint.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.calnolin.danapoint.R;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.views.FontButton;
import com.calnolin.utils.views.FontTextView;

public class CustomDialogFragment extends DialogFragment {
    public static final String TAG = "CustomDialogFragment";
    /**
     * Bundle keys shared by Builder, which writes them, and loadArguments, which reads them.
     */
    private static final String EXTRA_TITLE = "EXTRA_TITLE";
    private static final String EXTRA_MESSAGE = "EXTRA_MESSAGE";
    private static final String EXTRA_TITLE_POSITIVE_BUTTON = "EXTRA_TITLE_POSITIVE_BUTTON";
    private static final String EXTRA_TITLE_NEGATIVE_BUTTON = "EXTRA_TITLE_NEGATIVE_BUTTON";
    @BindView(R.id.dialogFragmentCustom_title)
    FontTextView mTitleFontTextView;
    @BindView(R.id.dialogFragmentCustom_message)
    FontTextView mMessageFontTextView;
    @BindView(R.id.dialogFragmentCustom_positiveButton)
    FontButton mPositiveFontButton;
    @BindView(R.id.dialogFragmentCustom_negativeButton)
    FontButton mNegativeFontButton;
    private Unbinder mUnbinder;
    private String mTitle;
    private String mMessage;
    private String mTitlePositiveButton;
    private String mTitleNegativeButton;
    private OnCustomDialogListener mListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DanaPoint_Theme_Fragment_Dialog_Alert);
        // Needs the arguments Bundle to be set, as Builder.build does; a fragment created without
        // it fails here because getArguments() returns null.
        loadArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_custom, container, false);
        // The returned Unbinder is kept so onDestroyView can clear the bound view fields.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The listener is a plain field, not an argument, so it is not restored when the system
     * recreates the fragment and must be set again.
     */
    public void setOnCustomDialogListener(OnCustomDialogListener listener) {
        mListener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        mTitleFontTextView.setText(mTitle);
        mMessageFontTextView.setText(mMessage);

        // Each button is hidden first and shown only when StringUtils.isValidString accepts its
        // title, so an unset title leaves that button gone.
        mPositiveFontButton.setVisibility(View.GONE);
        if (StringUtils.isValidString(mTitlePositiveButton)) {
            mPositiveFontButton.setVisibility(View.VISIBLE);
            mPositiveFontButton.setText(mTitlePositiveButton);
        }

        mNegativeFontButton.setVisibility(View.GONE);
        if (StringUtils.isValidString(mTitleNegativeButton)) {
            mNegativeFontButton.setVisibility(View.VISIBLE);
            mNegativeFontButton.setText(mTitleNegativeButton);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and click listeners; the next onCreateView binds them
        // again.
        mUnbinder.unbind();
    }

    @Nullable
    @OnClick(R.id.dialogFragmentCustom_positiveButton)
    public void onPositiveButtonClicked(View view) {
        // With no listener set, a positive click does nothing and the dialog stays open.
        if (ObjectUtils.isNotNull(mListener)) {
            mListener.onPositiveButtonClick(this, view);
        }
    }

    @Nullable
    @OnClick(R.id.dialogFragmentCustom_negativeButton)
    public void onNegativeButtonClicked(View view) {
        if (ObjectUtils.isNotNull(mListener)) {
            // The listener decides whether to dismiss; the negative button closes the dialog
            // itself only when there is no listener.
            mListener.onNegativeButtonClick(this, view);
        } else {
            dismiss();
        }
    }

    private void loadArguments() {
        mTitle = getArguments().getString(EXTRA_TITLE);
        mMessage = getArguments().getString(EXTRA_MESSAGE);
        mTitlePositiveButton = getArguments().getString(EXTRA_TITLE_POSITIVE_BUTTON);
        mTitleNegativeButton = getArguments().getString(EXTRA_TITLE_NEGATIVE_BUTTON);
    }

    public interface OnCustomDialogListener {
        void onPositiveButtonClick(DialogFragment dialogFragment, View buttonView);

        void onNegativeButtonClick(DialogFragment dialogFragment, View buttonView);
    }

    /**
     * Collects the texts in one Bundle, and each setter returns the Builder for chaining. A text
     * that is never set is read back as null.
     */
    public static class Builder {
        private final Bundle mArguments = new Bundle();

        public Builder() {
        }

        public Builder setTitle(String title) {
            mArguments.putString(EXTRA_TITLE, title);
            return this;
        }

        public Builder setMessage(String message) {
            mArguments.putString(EXTRA_MESSAGE, message);
            return this;
        }

        public Builder setTitlePositiveButton(String title) {
            mArguments.putString(EXTRA_TITLE_POSITIVE_BUTTON, title);
            return this;
        }

        public Builder setTitleNegativeButton(String title) {
            mArguments.putString(EXTRA_TITLE_NEGATIVE_BUTTON, title);
            return this;
        }

        public CustomDialogFragment build() {
            CustomDialogFragment dialogFragment = new CustomDialogFragment();
            dialogFragment.setArguments(mArguments);
            return dialogFragment;
        }
    }
}
