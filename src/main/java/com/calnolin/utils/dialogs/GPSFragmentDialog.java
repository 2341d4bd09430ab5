package com.calnolin.utils.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.calnolin.utils.R;
import com.calnolin.utils.ViewUtils;

/**
 * Dialog fragment class handling a prompt to open the location settings
 * TODO: THIS CLASS IS DEPRECATED. YOU SHOULD IMPLEMENT BEST PRACTICES WHEN IT COMES TO
 * MANAGING LOCATION.
 */
@Deprecated
public class GPSFragmentDialog extends DialogFragment {

  public static final String TAG = GPSFragmentDialog.class.getSimpleName();
  private static final String ARG_TITLE = "titleString";
  private static final String ARG_CONTENT = "contentString";
  private static final String ARG_POSITIVE = "positiveButtonText";
  private static final String ARG_NEGATIVE = "negativeButtonText";
  /**
   * Negative button text
   */
  private String mNegativeButtonText;
  /**
   * Title text
   */
  private String mTitleString;
  /**
   * Content text
   */
  private String mContentString;
  /**
   * Positive button text
   */
  private String mPositiveButtonText;
  /**
   * Text view component used to load the title
   */
  private TextView mTitle;
  /**
   * Text view component used to load the content info
   */
  private TextView mContent;
  /**
   * Button component used to set the positive action
   */
  private Button mPositiveButton;
  /**
   * Button component used to set the negative action
   */
  private Button mNegativeButton;
  /**
   * OnclickListener for click events
   */
  private View.OnClickListener mOnClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      final int viewId = v.getId();
      if (viewId == R.id.simpleDialogLayout_negativeButton) {
        if (mOnCancelClickListener != null) {
          mOnCancelClickListener.onClick(v);
        }
        dismiss();
      } else if (viewId == R.id.simpleDialogLayout_positiveButton) {
        Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(myIntent);
        dismiss();
      }
    }
  };
  /**
   * On cancel click listener method
   */
  private View.OnClickListener mOnCancelClickListener;

  /**
   * Create a new instance of the fragment with all arguments
   * @param titleString The dialog title string
   * @param contentString The dialog content string
   * @param positiveButtonText The positive button text
   * @param negativeButtonText The negative button text
   * @return Dialog fragment with all the specified arguments
   */
  public static GPSFragmentDialog newInstance(String titleString, String contentString,
                                                String positiveButtonText,
                                                String negativeButtonText) {
    GPSFragmentDialog dialogFragment = new GPSFragmentDialog();
    Bundle args = new Bundle();
    args.putString(ARG_TITLE, titleString);
    args.putString(ARG_CONTENT, contentString);
    args.putString(ARG_POSITIVE, positiveButtonText);
    args.putString(ARG_NEGATIVE, negativeButtonText);
    dialogFragment.setArguments(args);
    return dialogFragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    final View dialogLayout = inflater.inflate(R.layout.simple_dialog_layout,
        container, false);
    configureView(dialogLayout);
    return dialogLayout;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    configureViews();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    return dialog;
  }

  /**
   * Setter for the on cancel click listener property
   * @param onCancelClickListener The cancel click listener object to be set for this
   *                              dialog
   */
  public void setOnCancelClickListener(View.OnClickListener onCancelClickListener) {
    mOnCancelClickListener = onCancelClickListener;
  }

  /**
   * Set up the views for this dialog
   */
  private void configureViews() {
    Bundle args = getArguments();
    if (args != null) {
      mTitleString = args.getString(ARG_TITLE);
      mContentString = args.getString(ARG_CONTENT);
      mPositiveButtonText = args.getString(ARG_POSITIVE);
      mNegativeButtonText = args.getString(ARG_NEGATIVE);
    }
    mTitle.setText(mTitleString);
    mContent.setText(mContentString);
    mPositiveButton.setText(mPositiveButtonText);
    mNegativeButton.setText(mNegativeButtonText);
  }

  /**
   * Set up views for this dialog
   * @param dialogLayout View instance resource layout for the this dialog fragment
   */
  private void configureView(View dialogLayout) {
    mTitle = ViewUtils.findViewById(dialogLayout,
        R.id.simpleDialogLayout_title);
    mContent = ViewUtils.findViewById(dialogLayout,
        R.id.simpleDialogLayout_content);
    mPositiveButton = ViewUtils.findViewById(dialogLayout,
        R.id.simpleDialogLayout_positiveButton);
    mNegativeButton = ViewUtils.findViewById(dialogLayout,
        R.id.simpleDialogLayout_negativeButton);
    mPositiveButton.setOnClickListener(mOnClickListener);
    mNegativeButton.setOnClickListener(mOnClickListener);
  }

}
