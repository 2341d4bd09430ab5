/*
 * Hotel detail screen: a builder packs the listing id into the launch intent. onCreate injects the
 * listing controller, reads the id and creates the presenter, in that order. The presenter stays
 * subscribed only while the screen is resumed. Whenever the favourite state is redrawn, the id and
 * the new state are set as this activity's result for the caller.
 */
package com.calnolin.danapoint.hotelsdetail.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calnolin.danapoint.controllers.CustomListingController;
import com.calnolin.danapoint.detail.view.DetailActivity;
import com.calnolin.danapoint.hotelsdetail.presenter.HotelDetailPresenter;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.builders.ActivityBuilder;

import javax.inject.Inject;

public class HotelDetailActivity extends DetailActivity {

    /**
     * Filled by injection in onCreate and null before it, so initPresenter must run after the
     * inject call.
     */
    @Inject
    CustomListingController mCustomListingController;

    private static final String EXTRA_LISTING_ID = "EXTRA_LISTING_ID";
    /**
     * Default id used when the intent carries no id extra.
     */
    private static final int INVALID_NUMBER = -1;

    private int mListingId;

    public static class Builder extends ActivityBuilder {

        protected Builder(Context context, Class activityClass) {
            super(context, activityClass);
        }

        public Builder setListingId(int listingId) {
            mIntent.putExtra(EXTRA_LISTING_ID, listingId);
            return this;
        }

        public static Builder newInstance(Context context) {
            return new Builder(context, HotelDetailActivity.class);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorUtils.getInjector(this).inject(this);
        loadArguments();
        initPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.onSubscribe();
    }

    @Override
    protected void onPause() {
        // Mirrors onResume, so the subscription only lasts between resume and pause.
        mPresenter.onUnsubscribe();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void refreshFavoriteView(boolean favorite) {
        super.refreshFavoriteView(favorite);

        // Each favourite change overwrites the previous result, so the caller sees only the latest
        // state.
        sendResult(favorite);
    }

    private void loadArguments() {
        mListingId = getIntent().getIntExtra(EXTRA_LISTING_ID, INVALID_NUMBER);
    }

    private void initPresenter() {
        mPresenter = new HotelDetailPresenter(this, this, mCustomListingController);
        mPresenter.onCreate(mListingId);
    }

    private void sendResult(boolean favorite) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_LISTING_ID, mListingId);
        // The favourite flag uses a literal key, which the caller must read back with exactly the
        // same string.
        intent.putExtra("EXTRA_FAVORITE", favorite);
        setResult(RESULT_OK, intent);
    }
}
