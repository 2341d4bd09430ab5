/*
 * Screen for one event's details: it reads the event id from its launch Intent, builds an
 * EventDetailPresenter with itself as both context and view, and forwards its lifecycle calls to
 * that presenter. The presenter's subscription is active only between onResume and onPause. Each
 * favorite refresh also sets the activity result with the id and flag, and the nested Builder
 * creates the launch Intent that carries the id.
 */
package com.calnolin.danapoint.eventdetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calnolin.danapoint.controllers.CustomEventsController;
import com.calnolin.danapoint.detail.view.DetailActivity;
import com.calnolin.danapoint.eventdetails.presenter.EventDetailPresenter;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.builders.ActivityBuilder;

import javax.inject.Inject;

public class EventDetailActivity extends DetailActivity {

    public static final String EXTRA_EVENT_ID   = "EXTRA_EVENT_ID";

    /**
     * Used when the launch Intent has no id extra; -1 is then passed on to the presenter
     * unchanged.
     */
    private static final int INVALID_ID = -1;

    @Inject
    CustomEventsController mEventsController;

    private int mEventId;

    @Override
    protected void onCreate(@Nullable Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        // Must run before initPresenter, because mEventsController is handed to the presenter and
        // is only set by injection.
        InjectorUtils.getInjector(this).inject(this);
        // Must run before initPresenter, since the presenter's onCreate loads details for
        // mEventId.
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

    private void loadArguments() {
        mEventId = getIntent().getIntExtra(EXTRA_EVENT_ID, INVALID_ID);
    }

    private void initPresenter() {
        mPresenter = new EventDetailPresenter(this, this, mEventsController);
        mPresenter.onCreate(mEventId);
    }

    @Override
    public void refreshFavoriteView(boolean pIsFavorite) {
        super.refreshFavoriteView(pIsFavorite);
        // Every favorite refresh overwrites the activity result, so the caller receives the last
        // state shown.
        sendResult(pIsFavorite);
    }

    private void sendResult(boolean pIsFavorite) {
        Intent data = new Intent();
        data.putExtra(EXTRA_EVENT_ID, mEventId);
        // Key is a literal; whoever reads this result must use the same string.
        data.putExtra("EXTRA_FAVORITE", pIsFavorite);
        setResult(Activity.RESULT_OK, data);
    }
    /**
     *
     * Builder
     *
     */

    public static class Builder extends ActivityBuilder {

        protected Builder(Context pContext, Class pTargetClass) {
            super(pContext, pTargetClass);
        }

        public Builder setEventId(int pId) {
            // Stores the id under the same key that loadArguments reads.
            mIntent.putExtra(EXTRA_EVENT_ID, pId);
            return this;
        }

        public static Builder newInstance(Context pContext) {
            return new Builder(pContext, EventDetailActivity.class);
        }
    }
}
