/*
 * Shows one recreation listing, using the shared detail screen and a recreation presenter. The
 * listing id comes in through the launching intent, which the Builder fills. When the favorite
 * state changes, that change is sent back to the caller as the activity result. The presenter's
 * subscribe, unsubscribe and destroy calls follow the activity lifecycle.
 */
package com.calnolin.danapoint.recreationdetail.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calnolin.danapoint.controllers.CustomListingController;
import com.calnolin.danapoint.detail.view.DetailActivity;
import com.calnolin.danapoint.recreationdetail.presenter.RecreationDetailPresenter;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.builders.ActivityBuilder;

import javax.inject.Inject;

public class RecreationDetailActivity extends DetailActivity {

    private static final String EXTRA_LISTING_ID = "EXTRA_LISTING_ID";

    private static final int INVALID_NUMBER = -1;

    @Inject
    CustomListingController mCustomListingController;

    private int mListingId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initPresenter, because the presenter is given
        // mCustomListingController. loadArguments must run first as well, so that mListingId is
        // set before presenter.onCreate uses it.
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
        // Unsubscribing happens before super.onPause, the mirror of onResume, which subscribes
        // after super.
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
        // Each favorite refresh overwrites the pending result, so the caller sees only the last
        // state.
        sendResult(isFavorite);
    }

    private void loadArguments() {
        final Intent intent = getIntent();
        // If the extra is missing, the id becomes -1 and is still passed to the presenter
        // unchanged.
        mListingId = intent.getIntExtra(EXTRA_LISTING_ID, INVALID_NUMBER);
    }

    private void initPresenter() {
        mPresenter = new RecreationDetailPresenter(this, this, mCustomListingController);
        mPresenter.onCreate(mListingId);
    }

    private void sendResult(boolean isFavorite) {
        final Intent resultIntent = new Intent();
        // The same key the Builder uses for input is reused here, so the caller can match the
        // result to the listing it opened.
        resultIntent.putExtra(EXTRA_LISTING_ID, mListingId);
        resultIntent.putExtra("EXTRA_FAVORITE", isFavorite);
        setResult(RESULT_OK, resultIntent);
    }

    /**
     * Builds the launch intent for this activity. Call setListingId, because a missing id leaves
     * the screen with -1.
     */
    public static class Builder extends ActivityBuilder {

        protected Builder(Context context, Class activityClass) {
            super(context, activityClass);
        }

        public Builder setListingId(int listingId) {
            mIntent.putExtra(EXTRA_LISTING_ID, listingId);
            return this;
        }

        public static Builder newInstance(Context context) {
            return new Builder(context, RecreationDetailActivity.class);
        }
    }
}
