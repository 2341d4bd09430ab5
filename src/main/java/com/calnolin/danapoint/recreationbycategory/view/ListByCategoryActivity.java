/*
 * Screen that shows the listings of one recreation category. It builds its presenter in onCreate
 * and then asks it to connect the Google API client that the interactor uses for location. It
 * disconnects the client in onStop and releases the presenter in onDestroy. The Builder starts
 * this activity through the ListActivity builder.
 */
package com.calnolin.danapoint.recreationbycategory.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calnolin.danapoint.list.view.ListActivity;
import com.calnolin.danapoint.recreationbycategory.presenter.ListByCategoryPresenter;

public class ListByCategoryActivity extends ListActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before it is asked to connect in onStart.
        initPresenter();
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.onConnectGoogleApiClient();
    }

    @Override
    public void onStop() {
        // Disconnect before the superclass stop so that the presenter finishes its cleanup while
        // the activity is still in a stopping state.
        mPresenter.onDisconnectGoogleApiClient();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }

    private void initPresenter() {
        // The activity serves as both the FragmentActivity and the ListContract.View.
        mPresenter = new ListByCategoryPresenter(this, this);
        mPresenter.onCreate();
    }

    public static class Builder extends ListActivity.Builder {

        protected Builder(Context context, Class clazz) {
            super(context, clazz);
        }

        /**
         * The static factory fixes the target class, so callers cannot start a different activity
         * through this builder.
         */
        public static ListByCategoryActivity.Builder newInstance(Context context) {
            return new ListByCategoryActivity.Builder(context, ListByCategoryActivity.class);
        }
    }
}
