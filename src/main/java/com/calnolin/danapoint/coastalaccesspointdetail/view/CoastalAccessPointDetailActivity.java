/*
 * Detail screen for one coastal access point. onCreate injects the listing controller, reads the
 * listing id from the launching Intent, then builds the presenter with both. The presenter is
 * subscribed while the activity is resumed and released in onDestroy. Each favorite refresh also
 * sets the activity result, so the caller can learn the listing's new favorite state.
 */
package com.calnolin.danapoint.coastalaccesspointdetail.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calnolin.danapoint.coastalaccesspointdetail.presenter.CoastalAccessPointDetailPresenter;
import com.calnolin.danapoint.controllers.CustomListingController;
import com.calnolin.danapoint.detail.view.DetailActivity;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.builders.ActivityBuilder;

import javax.inject.Inject;

public class CoastalAccessPointDetailActivity extends DetailActivity {

    private static final String EXTRA_LISTING_ID = "EXTRA_LISTING_ID";
    /**
     * Default listing id when the Intent has no EXTRA_LISTING_ID extra.
     */
    private static final int INVALID_NUMBER = -1;
    @Inject
    CustomListingController mCustomListingController;
    private int mListingId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initPresenter, which passes mCustomListingController to the presenter.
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
        mPresenter.onUnsubscribe();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void refreshFavoriteView(boolean isFavorite) {
        super.refreshFavoriteView(isFavorite);
        // setResult replaces any earlier result, so the caller receives the state from the last
        // refresh.
        sendResult(isFavorite);
    }

    private void loadArguments() {
        mListingId = getIntent().getIntExtra(EXTRA_LISTING_ID, INVALID_NUMBER);
    }

    private void initPresenter() {
        mPresenter = new CoastalAccessPointDetailPresenter(this, this, mCustomListingController);
        mPresenter.onCreate(mListingId);
    }

    private void sendResult(boolean isFavorite) {
        Intent dataIntent = new Intent();
        dataIntent.putExtra(EXTRA_LISTING_ID, mListingId);
        dataIntent.putExtra("EXTRA_FAVORITE", isFavorite);
        setResult(RESULT_OK, dataIntent);
    }

    public static class Builder extends ActivityBuilder {
        protected Builder(Context context, Class aClass) {
            super(context, aClass);
        }

        /**
         * Uses the same key that loadArguments reads.
         */
        public Builder setListingId(int listingId) {
            mIntent.putExtra(EXTRA_LISTING_ID, listingId);
            return this;
        }

        public static Builder newInstance(Context context) {
            return new Builder(context, CoastalAccessPointDetailActivity.class);
        }
    }
}
