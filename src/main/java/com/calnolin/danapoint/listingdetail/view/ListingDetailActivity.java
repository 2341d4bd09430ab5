/*
 * Detail screen for a single listing. In onCreate it injects its dependencies, reads the listing
 * id from the launching intent, and builds a ListingDetailPresenter that loads the listing. The
 * presenter's subscription follows onResume and onPause. Each favorite change is sent back to the
 * caller as an activity result, and callers launch the screen through the nested Builder.
 */
package com.calnolin.danapoint.listingdetail.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calnolin.danapoint.controllers.CustomListingController;
import com.calnolin.danapoint.detail.view.DetailActivity;
import com.calnolin.danapoint.listingdetail.presenter.ListingDetailPresenter;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.builders.ActivityBuilder;

import javax.inject.Inject;

public class ListingDetailActivity extends DetailActivity {

    public static final String EXTRA_LISTING_ID = "EXTRA_LISTING_ID";
    /**
     * Default returned by getIntExtra when the intent carries no listing id.
     */
    private static final int INVALID_NUMBER = -1;

    @Inject CustomListingController mCustomListingController;

    private int mListingId;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before initPresenter, because the presenter constructor receives
        // mCustomListingController and would otherwise get null.
        InjectorUtils.getInjector(this).inject(this);
        // Arguments are read before the presenter is created, since presenter.onCreate immediately
        // loads data for mListingId.
        loadArguments();
        initPresenter();
    }

    @Override protected void onResume() {
        super.onResume();
        // Subscribing on resume and unsubscribing on pause keeps the two calls paired across every
        // foreground and background cycle.
        mPresenter.onSubscribe();
    }

    @Override protected void onPause() {
        // Unsubscribe runs before super.onPause so the presenter stops before the base class
        // handles the pause.
        mPresenter.onUnsubscribe();
        super.onPause();
    }

    @Override protected void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }

    private void loadArguments() {
        mListingId = getIntent().getIntExtra(EXTRA_LISTING_ID, INVALID_NUMBER);
    }

    private void initPresenter() {
        mPresenter = new ListingDetailPresenter(this, this, mCustomListingController);
        mPresenter.onCreate(mListingId);
    }

    /**
     * Every refresh of the favorite state also replaces the activity result, so the caller sees
     * the latest value.
     */
    @Override public void refreshFavoriteView(final boolean isFavorite) {
        super.refreshFavoriteView(isFavorite);
        sendResult(isFavorite);
    }

    /**
     * setResult overwrites any earlier result, so only the last favorite state before the activity
     * finishes reaches the caller.
     */
    private void sendResult(final boolean isFavorite) {
        final Intent intent = new Intent();
        intent.putExtra(EXTRA_LISTING_ID, mListingId);
        intent.putExtra("EXTRA_FAVORITE", isFavorite);
        setResult(RESULT_OK, intent);
    }

    /**
     * Builds the launch intent; setListingId stores the id under the same extra key that
     * loadArguments reads back.
     */
    public static class Builder extends ActivityBuilder {

        protected Builder(final Context context, final Class theClass) {
            super(context, theClass);
        }

        public Builder setListingId(final int listingId) {
            mIntent.putExtra(EXTRA_LISTING_ID, listingId);
            return this;
        }

        public static Builder newInstance(final Context context) {
            return new Builder(context, ListingDetailActivity.class);
        }
    }
}
