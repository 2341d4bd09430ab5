/*
 * Hotel list screen: the builder turns the stored list arguments into a new fragment. onCreate
 * builds a HotelsPresenter, onStart asks it to connect the Google API client, and onStop disconnects
 * it. onDestroy releases the presenter before the fragment itself is torn down.
 */
package com.calnolin.danapoint.hotels.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.calnolin.danapoint.hotels.presenter.HotelsPresenter;
import com.calnolin.danapoint.list.view.ListFragment;

public class HotelsFragment extends ListFragment {
    public static final String TAG = "HotelsFragment";

    public static class Builder extends ListFragment.Builder {
        @Override
        public HotelsFragment build() {
            HotelsFragment fragment = new HotelsFragment();
            // mArguments is filled by the base builder's setters, so those setters must be called
            // before build.
            fragment.setArguments(mArguments);
            return fragment;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter has to exist before the connect call in onStart.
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
        mPresenter.onDestroy();
        super.onDestroy();
    }

    private void initPresenter() {
        mPresenter = new HotelsPresenter(getActivity(), this);
        mPresenter.onCreate();
    }
}
