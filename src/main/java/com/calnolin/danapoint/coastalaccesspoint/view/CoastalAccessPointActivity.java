/*
 * List screen for coastal access points, reusing ListActivity and wiring in
 * CoastalAccessPointPresenter. The presenter is created in onCreate and asked in onStart to connect
 * the Google API client, which the interactor needs for the last known location. The client is
 * disconnected in onStop and the presenter released in onDestroy, each before the superclass call.
 */
package com.calnolin.danapoint.coastalaccesspoint.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calnolin.danapoint.coastalaccesspoint.presenter.CoastalAccessPointPresenter;
import com.calnolin.danapoint.list.view.ListActivity;

public class CoastalAccessPointActivity extends ListActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.onConnectGoogleApiClient();
    }

    @Override
    public void onStop() {
        mPresenter.onDisconnectGoogleApiClient();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }

    private void initPresenter() {
        mPresenter = new CoastalAccessPointPresenter(this, this);
        mPresenter.onCreate();
    }

    public static class Builder extends ListActivity.Builder {
        protected Builder(Context context, Class aClass) {
            super(context, aClass);
        }

        public static CoastalAccessPointActivity.Builder newInstance(Context context) {
            return new CoastalAccessPointActivity.Builder(context, CoastalAccessPointActivity.class);
        }
    }
}
