/*
 * Listings screen fragment that creates its ListingsPresenter in onCreate. It ties the presenter's
 * API client connection to the fragment's visible lifetime, connecting in onStart and
 * disconnecting in onStop. List display comes from ListFragment, and the Builder returns an
 * instance carrying the accumulated argument bundle.
 */
package com.calnolin.danapoint.listings.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.list.view.ListFragment;
import com.calnolin.danapoint.listings.presenter.ListingsPresenter;

import java.util.ArrayList;

public class ListingsFragment extends ListFragment {

    public static final String TAG = "ListingsFragment";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so that mPresenter is set before onStart, onStop and onDestroy call into
        // it.
        initPresenter();
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.onConnectGoogleApiClient();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.onDisconnectGoogleApiClient();
    }

    @Override
    public void onDestroy() {
        // The presenter is notified before the base class runs its own teardown.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    public void refreshFilters(ArrayList<FilterEntity> filterEntities) {
        // Only replaces the stored reference; nothing here reloads or redraws the list.
        this.mFilterEntities = filterEntities;
    }

    private void initPresenter() {
        mPresenter = new ListingsPresenter(getActivity(), this);
        mPresenter.onCreate();
    }

    public static class Builder extends ListFragment.Builder {

        @Override
        public ListingsFragment build() {
            ListingsFragment myListingsFragment = new ListingsFragment();
            // Passing the bundle through setArguments lets the system restore the arguments if it
            // recreates the fragment.
            myListingsFragment.setArguments(mArguments);
            return myListingsFragment;
        }
    }

}
