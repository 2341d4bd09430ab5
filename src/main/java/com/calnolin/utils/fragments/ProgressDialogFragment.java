package com.calnolin.utils.fragments;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.R;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Fragment dialog class displaying a message to the user while an action is taking place
 */
@Deprecated
public class ProgressDialogFragment extends DialogFragment {

  /**
   * Tag used for this fragment
   */
  public static final String TAG = ProgressDialogFragment.class.getSimpleName();
  /**
   * Current instance of this progress dialog
   */
  private static ProgressDialogFragment INSTANCE;
  /**
   * Map of instances (if multiple progress dialogs need to be shown)
   */
  private static ConcurrentHashMap<Object, ProgressDialogFragment> DIALOG_INSTANCES = new
      ConcurrentHashMap<>();

  /**
   * Displays the progress dialog
   * @param key instance to hold record of the progress dialog
   * @param fragmentManager fragment manager to handle the transaction
   */
  public static void showProgressDialog(final Object key, FragmentManager
      fragmentManager) {
    if (ObjectUtils.isNull(DIALOG_INSTANCES.get(key))) {
      try {
        ProgressDialogFragment progressDialogFragment = new
            ProgressDialogFragment();
        progressDialogFragment.show(fragmentManager, TAG + key.hashCode());
        DIALOG_INSTANCES.put(key, progressDialogFragment);
      } catch (Exception e) {
        DIALOG_INSTANCES.remove(key);
      }
    }
  }

  /**
   * Dismisses an existing progress dialog
   * @param key instance holding the progress dialog
   */
  public static void dismissProgressDialog(Object key) {
    ProgressDialogFragment instance = DIALOG_INSTANCES.get(key);
    if (ObjectUtils.isNotNull(instance)) {
      try {
        instance.dismiss();
      } catch (Exception e) {
        // silence
      }
      DIALOG_INSTANCES.remove(key);
    }
  }

  /**
   * Displays the progress dialog
   * @param fragmentManager fragment manager to handle the transaction
   */
  @Deprecated
  public static void showProgressDialog(FragmentManager fragmentManager) {
    if (INSTANCE == null) {
      INSTANCE = new ProgressDialogFragment();
      INSTANCE.show(fragmentManager, TAG);
    }
  }

  /**
   * Dismisses an existing progress dialog instance
   */
  @Deprecated
  public static void dismissProgressDialog() {
    if (INSTANCE != null) {
      try {
        INSTANCE.dismiss();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    INSTANCE = null;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      // re-point the static references to the restored fragment after recreation
      if (TAG.equals(getTag())) {
        INSTANCE = this;
      }
      for (Object key : DIALOG_INSTANCES.keySet()) {
        if ((TAG + key.hashCode()).equals(getTag())) {
          DIALOG_INSTANCES.put(key, this);
        }
      }
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(
        android.graphics.Color.TRANSPARENT));
    setCancelable(false);
    return inflater.inflate(R.layout.progress_dialog_layout, container, false);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new Dialog(getActivity(), android.R.style.Theme_Black_NoTitleBar);
  }
}
