/*
 * Reuses the filters-container screen for categories and sub-categories. The nested Builder only
 * fixes this class as the activity to start. onCreate creates a FiltersContainerPresenter after
 * the parent's onCreate has run, then hands it the inherited RSS link and filter fields.
 */
package com.calnolin.danapoint.categoriesfilterscontainer.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calnolin.danapoint.filterscontainer.presenter.FiltersContainerPresenter;
import com.calnolin.danapoint.filterscontainer.view.FiltersContainerActivity;

/**
 * Listings of a category or sub-category as LIST and MAP, with the parent's pager adapter.
 */
public class CategoriesFiltersContainerActivity extends FiltersContainerActivity {

    public static class Builder extends FiltersContainerActivity.Builder {

        protected Builder(Context context, Class activityClass) {
            super(context, activityClass);
        }

        public static CategoriesFiltersContainerActivity.Builder newInstance(Context context) {
            return new CategoriesFiltersContainerActivity.Builder(context, CategoriesFiltersContainerActivity.class);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created here because the next line calls it.
        initPresenter();
        mPresenter.onCreate(mRssLink, mFilterEntities);
    }

    private void initPresenter() {
        // The activity itself fills both constructor arguments.
        mPresenter = new FiltersContainerPresenter(this, this);
    }
}
