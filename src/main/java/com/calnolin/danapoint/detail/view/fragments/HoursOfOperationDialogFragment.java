/*
 * Shows a dialog that lists hours of operation in a RecyclerView and can only be closed with its
 * dismiss button, because back and outside taps are turned off. Callers build it through the
 * nested Builder, which puts the list in the fragment's arguments bundle. onCreate reads the list
 * back, onCreateView inflates the layout and binds the views with ButterKnife, and onStart
 * attaches an adapter over the list. If ListUtils.isValidList rejects the list, the dialog
 * dismisses itself while it is being created.
 */
package com.calnolin.danapoint.detail.view.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.detail.view.adapters.HoursOfOperationAdapter;
import com.calnolin.danapoint.entities.HourOfOperationEntity;
import com.calnolin.utils.ListUtils;

import java.util.ArrayList;

public class HoursOfOperationDialogFragment extends DialogFragment {

    /**
     * Public name that callers can use to identify this dialog.
     */
    public static final String TAG = "HoursOfOperationDialogFragment";

    //--------------------------------------------------------------------------------------------
    // Constants Extra

    private static final String EXTRA_LIST_HOURS_OF_OPERATION = "EXTRA_LIST_HOURS_OF_OPERATION";

    /**
     * Assigned when onCreateView binds the layout, and set back to null when onDestroyView
     * unbinds.
     */
    @BindView(R.id.dialogFragmentHoursOfOperation_recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Kept from ButterKnife.bind so onDestroyView can release the bound view and click listener.
     */
    private Unbinder mUnbinder;

    /**
     * Read from the arguments in onCreate and handed to a new adapter on each onStart.
     */
    private ArrayList<HourOfOperationEntity> mHourOfOperationEntities;

    //--------------------------------------------------------------------------------------------
    // Builder Class

    public static class Builder {

        /**
         * The list goes into the fragment's arguments rather than a field, so a fragment the
         * system recreates still finds it in loadArguments.
         */
        private final Bundle mArguments;

        public Builder() {
            mArguments = new Bundle();
        }

        public Builder setHoursOfOperationList(ArrayList<HourOfOperationEntity> hoursOfOperationList) {
            mArguments.putParcelableArrayList(EXTRA_LIST_HOURS_OF_OPERATION, hoursOfOperationList);
            return this;
        }

        /**
         * Creates the fragment with the no-argument constructor and sets the arguments, the form
         * Android needs to recreate fragments.
         */
        public HoursOfOperationDialogFragment build() {
            HoursOfOperationDialogFragment fragment = new HoursOfOperationDialogFragment();
            fragment.setArguments(mArguments);
            return fragment;
        }

    }

    //--------------------------------------------------------------------------------------------
    // Fragment Overrides

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With cancelable off, back presses and outside taps do nothing, so onDismissClicked is
        // the only way out.
        setCancelable(false);
        setStyle(STYLE_NO_TITLE, R.style.DanaPoint_Theme_Fragment_Dialog_Alert);

        // Runs in onCreate so mHourOfOperationEntities is set before onStart builds the adapter.
        loadArguments();
    }

    /**
     * The system calls this when creating the dialog's layout.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_hours_of_operation, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after onCreateView, so mRecyclerView is bound; a new adapter is built over the same
        // list each time the dialog starts.
        initAdapter(mHourOfOperationEntities);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets mRecyclerView to null and removes the button listener, so the destroyed
        // view is not kept alive.
        mUnbinder.unbind();
    }

    //--------------------------------------------------------------------------------------------
    // OnClick methods

    @OnClick(R.id.dialogFragmentHoursOfOperation_dismissAppCompatButton)
    public void onDismissClicked() {
        dismiss();
    }

    //--------------------------------------------------------------------------------------------
    // Private methods

    private void loadArguments() {
        Bundle arguments = getArguments();
        // Gives null when the key is absent, for example when the fragment was built without
        // setHoursOfOperationList.
        mHourOfOperationEntities = arguments.getParcelableArrayList(EXTRA_LIST_HOURS_OF_OPERATION);
        // Any list that ListUtils.isValidList rejects closes the dialog instead of showing it.
        if (!ListUtils.isValidList(mHourOfOperationEntities)) {
            dismiss();
        }
    }

    private void initAdapter(ArrayList<HourOfOperationEntity> hourOfOperationEntities) {
        HoursOfOperationAdapter adapter = new HoursOfOperationAdapter(hourOfOperationEntities);
        mRecyclerView.setAdapter(adapter);
    }

}
