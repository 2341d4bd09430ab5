/*
 * Hotel version of the filters container screen: it reuses the parent's builder and state and
 * creates a FiltersContainerPresenter bound to this activity. It also supplies a pager adapter
 * whose pages are a hotel list and a map, both built from the same RSS link, filters and distance.
 */
package com.calnolin.danapoint.hotelsfilterscontainer.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calnolin.danapoint.filterscontainer.presenter.FiltersContainerPresenter;
import com.calnolin.danapoint.filterscontainer.view.FiltersContainerActivity;
import com.calnolin.danapoint.hotelsfilterscontainer.view.adapters.HotelsFiltersContainerFragmentStatePagerAdapter;

public class HotelsFiltersContainerActivity extends FiltersContainerActivity {

    public static class Builder extends FiltersContainerActivity.Builder {

        protected Builder(Context context, Class activityClass) {
            super(context, activityClass);
        }

        public static HotelsFiltersContainerActivity.Builder newInstance(Context context) {
            return new HotelsFiltersContainerActivity.Builder(context, HotelsFiltersContainerActivity.class);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is built after super.onCreate and given mRssLink and mFilterEntities, so
        // those fields must already be set by then.
        initPresenter();
        mPresenter.onCreate(mRssLink, mFilterEntities);
    }

    @Override
    public void initAdapter() {
        mStatePagerAdapter = new HotelsFiltersContainerFragmentStatePagerAdapter(this, getSupportFragmentManager(), mRssLink, mFilterEntities, mFilterDistance);
    }

    private void initPresenter() {
        mPresenter = new FiltersContainerPresenter(this, this);
    }
}
