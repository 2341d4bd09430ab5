/*
 * Hosts the events list. It injects its controllers, binds the toolbar and list views, reads the
 * menu entity from its intent, builds the presenter and asks it for events with the current
 * filters. Taps on list rows go through a click listener to the presenter. Screens opened for a
 * result return here: a filter result replaces the date range and filters and reloads the list,
 * while an event detail result updates one row's favorite flag. Screen tracking runs on each
 * resume once the menu entity is known.
 */
package com.calnolin.danapoint.events.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomEventsController;
import com.calnolin.danapoint.entities.EventEntity;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.entities.MenuEntity;
import com.calnolin.danapoint.events.EventsContract;
import com.calnolin.danapoint.events.presenter.EventsPresenter;
import com.calnolin.danapoint.filters.view.FiltersActivity;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.builders.ActivityBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EventsActivity extends AppCompatActivity implements EventsContract.View {

    /**
     * These request codes tell onActivityResult which screen returned, and the router uses the
     * same values.
     */
    public static final int SELECT_FILTERS_REQUEST_CODE = 1;
    public static final int OPEN_EVENT_DETAIL_REQUEST_CODE = 2;
    /**
     * Key for the menu entity in both the launch intent and the saved instance state.
     */
    public static final String ENTITY_EXTRA = "ENTITY_EXTRA";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.events_list_items)
    RecyclerView mRecyclerView;

    @Inject
    CustomAnalyticsController mAnalyticsController;

    @Inject
    CustomEventsController mEventsController;

    private MenuEntity mEntity;
    private EventsContract.Presenter mPresenter;
    private EventsAdapter.OnEventClickListener mOnEventClickListener;
    /**
     * Current filter selection and date range in epoch milliseconds. They stay null and 0 until a
     * filter result arrives, and the interactor treats those values as no filtering.
     */
    private ArrayList<FilterEntity> mFiltersSelected;
    private long mStartDateSelected;
    private long mEndDateSelected;

    public static class Builder extends ActivityBuilder {

        protected Builder(Context context, Class activity) {
            super(context, activity);
        }

        public EventsActivity.Builder addEntity(MenuEntity entity) {
            mIntent.putExtra(ENTITY_EXTRA,entity);
            return this;
        }

        public static EventsActivity.Builder newInstance(Context context) {
            return new EventsActivity.Builder(context, EventsActivity.class);
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_events);

        // Injection and binding must run before the injected and bound fields are used below.
        InjectorUtils.getInjector(this).inject(this);

        ButterKnife.bind(this);

        // The listener reads mPresenter only when a click arrives, so it can be built before the
        // presenter exists.
        mOnEventClickListener = new EventsAdapter.OnEventClickListener() {
            @Override
            public void onFilterClick(View v) {
                mPresenter.onBtnFilterTap(mEntity.getDeeplink(), mStartDateSelected, mEndDateSelected, mFiltersSelected);
            }

            @Override
            public void onEventClick(EventEntity entity, int itemPosition, View view) {
                mPresenter.onEventTap(entity);
            }

            @Override
            public void onShareClick(EventEntity entity) {
                mPresenter.onBtnShareTap(entity.getImagePath());
            }

            @Override
            public void onFavoriteClick(EventEntity entity, int itemPosition) {
                mPresenter.onBtnFavoriteTap(entity, itemPosition);
            }
        };

        restoreInstanceState(savedInstanceState);
        // The menu entity must be read before updateEvents, which takes the deep link from it.
        loadArguments();
        configureToolbar();

        mPresenter = new EventsPresenter(this, mEventsController, this);

        updateEvents();
    }

    @Override
    protected void onResume() {
        super.onResume();
        trackScreen();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter drop its view, so late results are not shown.
        mPresenter.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ENTITY_EXTRA, mEntity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are ignored, keeping the current list and filters.
        if (RESULT_OK != resultCode) {
            return;
        }

        if (SELECT_FILTERS_REQUEST_CODE == requestCode) {
            updateFilters(data);
            updateEvents();
        } else if (OPEN_EVENT_DETAIL_REQUEST_CODE == requestCode) {
            updateEvent(data);
        }
    }

    @Override
    public void trackScreen() {
        if (mEntity == null) {
            return;
        }

        mAnalyticsController.trackScreen(this, getString(R.string.com_omniex_trk_screen_events_list));
        mAnalyticsController.trackEventViewList(mEntity.getTitle() != null ? mEntity.getTitle() : getString(R.string.com_omniex_trk_category_events_list));
    }

    @Override
    public void showEvents(List<EventEntity> list) {
        // Each load builds a new adapter and layout manager, replacing the previous adapter.
        EventsAdapter eventsAdapter = new EventsAdapter(list, mOnEventClickListener);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(eventsAdapter);
    }

    @Override
    public void refreshFavoriteView(EventEntity entity, int itemPosition) {
        // itemPosition comes from the adapter, where position 0 is the header, so it maps straight
        // to the row.
        if (ObjectUtils.isNotNull(getAdapter())) {
            getAdapter().notifyItemChanged(itemPosition);
        }
    }

    private void restoreInstanceState(Bundle savedInstanceState) {
        if (ObjectUtils.isNotNull(savedInstanceState)) {
            mEntity = savedInstanceState.getParcelable(ENTITY_EXTRA);
        }
    }

    private void loadArguments() {
        mEntity = getIntent().getParcelableExtra(ENTITY_EXTRA);
    }

    @SuppressWarnings("ConstantConditions")
    private void configureToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(R.string.events);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Missing date extras read as -1, which the interactor treats as no range. A non-empty
     * existing list is refilled in place, otherwise the returned list is used. A result without
     * filter entities keeps the previous selection.
     */
    private void updateFilters(Intent data) {
        if (ObjectUtils.isNotNull(data)) {
            ArrayList<FilterEntity> filterEntities = data.getParcelableArrayListExtra("EXTRA_SELECTED_FILTER_ENTITIES");
            mStartDateSelected = data.getLongExtra("EXTRA_SELECTED_FILTER_START_DATE", FiltersActivity.DEFAULT_DATE);
            mEndDateSelected = data.getLongExtra("EXTRA_SELECTED_FILTER_END_DATE", FiltersActivity.DEFAULT_DATE);

            if (filterEntities != null) {
                if (ListUtils.isValidList(mFiltersSelected)) {
                    mFiltersSelected.clear();
                    mFiltersSelected.addAll(filterEntities);
                } else {
                    mFiltersSelected = filterEntities;
                }
            }
        }
    }

    private void updateEvents() {
        mPresenter.onFilterEvents(mEntity.getDeeplink(), mStartDateSelected, mEndDateSelected, mFiltersSelected);
    }

    /**
     * The detail screen returns the event id and its favorite state. Id 0 means none was given.
     * Otherwise the row is updated in place without a reload.
     */
    private void updateEvent(Intent data) {
        boolean isFavorite = data.getBooleanExtra("EXTRA_FAVORITE", false);
        int eventId = data.getIntExtra("EXTRA_EVENT_ID", 0);

        if (eventId != 0) {
            getAdapter().refreshFavorite(eventId, isFavorite);
        }
    }

    /**
     * showEvents is the only place here that sets an adapter, so the cast holds, and the result is
     * null before the first load.
     */
    private EventsAdapter getAdapter() {
        return (EventsAdapter) mRecyclerView.getAdapter();
    }
}
