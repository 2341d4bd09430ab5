/*
 * Screen where the user picks subcategory filters plus either a date range (event links) or a
 * distance (other links), then returns those choices to its caller. Builder puts the RSS link and
 * earlier choices into the Intent. onCreate reads them, closes when the link is invalid, and asks
 * FiltersPresenter to load the filters, which arrive later in showFilters and fill the
 * RecyclerView. Adapter clicks update the fields in place, and Apply returns them under the same
 * extra keys Builder writes, so a caller can feed them into the next Builder.
 */
package com.calnolin.danapoint.filters.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.base.BaseActivity;
import com.calnolin.danapoint.controllers.CustomListingController;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.filters.FiltersContract;
import com.calnolin.danapoint.filters.presenter.FiltersPresenter;
import com.calnolin.danapoint.filters.view.adapters.FiltersAdapter;
import com.calnolin.danapoint.utils.DeepLinkHelper;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.builders.ActivityBuilder;

import java.util.ArrayList;

import javax.inject.Inject;

import net.tribe7.common.base.Predicate;
import net.tribe7.common.collect.Collections2;
import net.tribe7.common.collect.Lists;

public class FiltersActivity extends BaseActivity implements FiltersContract.View {

    public static final String EXTRA_SELECTED_FILTER_ENTITIES = "EXTRA_SELECTED_FILTER_ENTITIES";
    public static final String EXTRA_SELECTED_FILTER_DISTANCE = "EXTRA_SELECTED_FILTER_DISTANCE";
    public static final String EXTRA_SELECTED_FILTER_START_DATE = "EXTRA_SELECTED_FILTER_START_DATE";
    public static final String EXTRA_SELECTED_FILTER_END_DATE = "EXTRA_SELECTED_FILTER_END_DATE";
    /**
     * Fallbacks used when the Intent lacks a distance or date extra, so a date of -1 means none
     * was passed in.
     */
    public static final double DEFAULT_DISTANCE = 0;
    public static final long DEFAULT_DATE = -1;
    /**
     * Private, so outside code sets the link through Builder.setRssLink.
     */
    private static final String EXTRA_RSS_LINK = "EXTRA_RSS_LINK";
    @Inject
    CustomListingController mCustomListingController;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerLayout_recyclerView)
    RecyclerView mRecyclerView;
    private String mRssLink;
    private ArrayList<FilterEntity> mSelectedFilterEntities;
    private double mSelectedDistance;
    private long mSelectedStartDate;
    private long mSelectedEndDate;
    private FiltersContract.Presenter mPresenter;
    /**
     * The loaded list shown by the adapter. Its entities' checked flags are changed in place, and
     * the whole list is returned on Apply.
     */
    private ArrayList<FilterEntity> mFiltersEntities;
    /**
     * Receives the adapter's clicks and keeps the chosen distance, dates and checked flags in this
     * activity's fields, which are what Apply returns.
     */
    private FiltersAdapter.OnFiltersAdapterListener mOnFiltersAdapterListener = new FiltersAdapter.OnFiltersAdapterListener() {
        @Override
        public void onDistancesAnyClicked(double distance) {
            mSelectedDistance = distance;
            // Choosing the any option also tells the adapter to switch that option on.
            getAdapter().toggleDistanceAnyOption(true);
        }

        @Override
        public void onDistancesItemClicked(double distance) {
            mSelectedDistance = distance;
        }

        @Override
        public void onDatesResetClicked(int position) {
            // A reset stores 0 for both dates, not DEFAULT_DATE, and the adapter redraws with
            // those values.
            mSelectedStartDate = 0;
            mSelectedEndDate = 0;
            getAdapter().resetDates(mSelectedStartDate, mSelectedEndDate, position + 1);
        }

        @Override
        public void onStartDateClicked(long date) {
            mSelectedStartDate = date;
        }

        @Override
        public void onEndDateClicked(long date) {
            mSelectedEndDate = date;
        }

        @Override
        public void onSubcategoriesAllClicked(boolean checked, int position) {
            // Sets every subcategory to the all option's state, refreshes the all row at position
            // 3 and the subcategory rows after it, then recomputes the all option.
            for (int i = 0; i < mFiltersEntities.size(); i++) {
                mFiltersEntities.get(i).setChecked(checked);
            }
            getAdapter().notifyItemRangeChanged(FiltersAdapter.FILTER_SUBCATEGORIES_ALL_POSITION, mFiltersEntities.size() + 1);
            toggleSubcategoriesAllOption();
        }

        @Override
        public void onSubcategoriesItemClicked(FilterEntity entity, int position) {
            if (ObjectUtils.isNotNull(entity)) {
                // Flips the clicked entity's checked flag, redraws only that row, then recomputes
                // the all option from the whole list.
                entity.setChecked(!entity.isChecked());
                getAdapter().notifyItemChanged(position);
                toggleSubcategoriesAllOption();
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_new_design);
        ButterKnife.bind(this);
        InjectorUtils.getInjector(this).inject(this);

        // Without a valid RSS link there is nothing to load, so the screen closes before the
        // toolbar or presenter is set up.
        if (!loadArguments()) {
            finish();
            return;
        }

        initToolbar();
        initPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();

        trackScreen();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filters, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Apply returns the choices with RESULT_OK and Cancel returns RESULT_CANCELED with no
        // data. Up only finishes and leaves the result unset.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.menuFilters_apply:
                applyFilters();
                return true;
            case R.id.menuFilters_cancel:
                cancelFilters();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showActivityIndicator() {

    }

    @Override
    public void trackScreen() {

    }

    @Override
    public void hideActivityIndicator() {

    }

    /**
     * Called by the presenter once the loader delivers. Each call replaces the list and builds a
     * new adapter.
     */
    @Override
    public void showFilters(ArrayList<FilterEntity> entities) {
        mFiltersEntities = entities;
        initAdapter(mFiltersEntities);
    }

    /**
     * Reads the extras Builder sets, using 0 for distance and -1 for dates when they are absent,
     * and reports whether the RSS link is usable. A missing entities extra leaves the earlier
     * selections null.
     */
    private boolean loadArguments() {
        mRssLink = getIntent().getStringExtra(EXTRA_RSS_LINK);
        mSelectedFilterEntities = getIntent().getParcelableArrayListExtra(EXTRA_SELECTED_FILTER_ENTITIES);
        mSelectedDistance = getIntent().getDoubleExtra(EXTRA_SELECTED_FILTER_DISTANCE, DEFAULT_DISTANCE);
        mSelectedStartDate = getIntent().getLongExtra(EXTRA_SELECTED_FILTER_START_DATE, DEFAULT_DATE);
        mSelectedEndDate = getIntent().getLongExtra(EXTRA_SELECTED_FILTER_END_DATE, DEFAULT_DATE);
        return StringUtils.isValidString(mRssLink);
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(R.string.filters_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void initPresenter() {
        mPresenter = new FiltersPresenter(this, this);
        mPresenter.onCreate(mRssLink, mSelectedFilterEntities);
    }

    private void initAdapter(ArrayList<FilterEntity> entities) {
        FiltersAdapter adapter;
        DeepLinkHelper deepLinkHelper = new DeepLinkHelper();
        // Chooses the adapter kind with the same isEvents test the loader uses: event links get
        // the date range and other links get the distance.
        if (deepLinkHelper.isEvents(mRssLink)) {
            adapter = new FiltersAdapter(mSelectedStartDate, mSelectedEndDate, entities, mOnFiltersAdapterListener);
        } else {
            adapter = new FiltersAdapter(entities, mSelectedDistance, mOnFiltersAdapterListener);
        }
        mRecyclerView.setAdapter(adapter);
    }

    private void cancelFilters() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void applyFilters() {
        Intent intent = new Intent();
        // The full list goes back, checked and unchecked alike, and it is still null if Apply is
        // tapped before the filters have loaded.
        intent.putParcelableArrayListExtra(EXTRA_SELECTED_FILTER_ENTITIES, mFiltersEntities);
        intent.putExtra(EXTRA_SELECTED_FILTER_DISTANCE, mSelectedDistance);
        intent.putExtra(EXTRA_SELECTED_FILTER_START_DATE, mSelectedStartDate);
        intent.putExtra(EXTRA_SELECTED_FILTER_END_DATE, mSelectedEndDate);
        setResult(RESULT_OK, intent);
        finish();
    }

    private FiltersAdapter getAdapter() {
        // The cast holds because initAdapter is the only place here that sets an adapter, and it
        // always sets a FiltersAdapter.
        return (FiltersAdapter) mRecyclerView.getAdapter();
    }

    /**
     * Collects the checked entities and passes the adapter the negation of ListUtils.isValidList
     * on that list, so the all option follows whether any subcategory is checked. Needs
     * mFiltersEntities to be loaded.
     */
    public void toggleSubcategoriesAllOption() {
        Predicate<FilterEntity> predicate;
        predicate = new Predicate<FilterEntity>() {
            @Override
            public boolean apply(@Nullable FilterEntity filterEntity) {
                return filterEntity.isChecked();
            }
        };
        ArrayList<FilterEntity> checkedItems = Lists.newArrayList(Collections2.filter(mFiltersEntities, predicate));
        boolean isNoCategorySelected = !ListUtils.isValidList(checkedItems);
        getAdapter().toggleSubcategoriesAllOption(isNoCategorySelected);
    }

    /**
     * Fills the Intent extras that loadArguments reads. setRssLink is required, since the activity
     * finishes without a valid link.
     */
    public static class Builder extends ActivityBuilder {

        protected Builder(Context context, Class clazz) {
            super(context, clazz);
        }

        public static Builder newInstance(Context context) {
            return new Builder(context, FiltersActivity.class);
        }

        public Builder setRssLink(String rssLink) {
            mIntent.putExtra(EXTRA_RSS_LINK, rssLink);
            return this;
        }

        /**
         * Both dates go in together, under the same keys applyFilters returns.
         */
        public Builder setPreselectedDateRange(long preselectedDateFrom, long preselectedDateTo) {
            mIntent.putExtra(EXTRA_SELECTED_FILTER_START_DATE, preselectedDateFrom);
            mIntent.putExtra(EXTRA_SELECTED_FILTER_END_DATE, preselectedDateTo);
            return this;
        }

        public Builder setFilterEntities(ArrayList<FilterEntity> selectedFilterEntities) {
            mIntent.putExtra(EXTRA_SELECTED_FILTER_ENTITIES, selectedFilterEntities);
            return this;
        }

        public Builder setDistance(double distance) {
            mIntent.putExtra(EXTRA_SELECTED_FILTER_DISTANCE, distance);
            return this;
        }
    }
}
