/*
 * Base Fragment that passes title changes to a host implementing TitleListener and shows simple
 * themed message dialogs with a dismiss button.
 */
package com.calnolin.danapoint.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;

import com.calnolin.danapoint.R;

public class BaseFragment extends Fragment {

    protected TitleListener mTitleListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is optional: hosts that are not TitleListeners leave it null, and setTitle
        // then does nothing.
        if (context instanceof TitleListener) {
            mTitleListener = (TitleListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mTitleListener = null;
    }

    /**
     * Takes effect only while attached to a TitleListener host; before onAttach or after onDetach
     * the title is dropped.
     */
    public void setTitle(String title) {
        if (mTitleListener != null) {
            mTitleListener.setTitle(title);
        }
    }

    public void showMessageDialog(@StringRes int message) {
        // getActivity() supplies the dialog's context, and it exists only while the fragment is
        // attached.
        new AlertDialog.Builder(getActivity(), R.style.DanaPoint_Theme_Light_Dialog_Alert)
                .setMessage(message)
                .setPositiveButton(R.string.dismiss, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Close  dialog when clicked.
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Same as the one-argument version, with a title string resource shown above the message.
     */
    public void showMessageDialog(@StringRes int title, @StringRes int message) {
        new AlertDialog.Builder(getActivity(), R.style.DanaPoint_Theme_Light_Dialog_Alert)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.dismiss, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Close dialog when clicked.
                        dialogInterface.dismiss();
                    }
                })
                .show();
    }
}
