/*
 * Shows the stops of one route and decides what a tap on a stop does, using arrival times fetched
 * for the route. On view creation it builds a TrolleyStopsPresenter with itself as the View and
 * asks for arrival times at once. The receiver for the answer is attached in onResume and detached
 * in onPause. The stop list is drawn only when the presenter reports success or error, and only
 * success stores arrivals, which onStopClick later consults to open the stop screen or raise a
 * no-arrivals dialog.
 */
package com.calnolin.danapoint.trolleystoplist.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.entities.ArrivalEntity;
import com.calnolin.danapoint.entities.RouteEntity;
import com.calnolin.danapoint.entities.RouteStopEntity;
import com.calnolin.danapoint.trolleystoplist.TrolleyStopsContract;
import com.calnolin.danapoint.trolleystoplist.presenter.TrolleyStopsPresenter;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * The Trolley Stop List Fragment.
 */

public class TrolleyStopsFragment extends Fragment
        implements TrolleyStopsAdapter.OnRouteStopListener, TrolleyStopsContract.View {

    /**
     * Tag the host activity uses to find an existing instance before adding a new one.
     */
    public static final String TAG = "TrolleyStopsFragment";

    private static final String ENTITY_EXTRA = "ENTITY_EXTRA";

    /**
     * Package-visible so TrolleyStopsFragment_MembersInjector can assign it during onCreate.
     */
    @Inject CustomAnalyticsController mAnalyticsController;
    @BindView(R.id.trolley_stops_progress_bar) ProgressBar mProgressBar;
    @BindView(R.id.trolley_stops_empty_state_container) View mEmptyStateContainer;
    @BindView(R.id.trolley_stops_list) RecyclerView mRecyclerView;

    private TrolleyStopsContract.Presenter presenter;
    private RouteEntity entity;
    /**
     * Null until a successful load; an error leaves it null, so later taps skip the arrival check.
     */
    private List<ArrivalEntity> arrivals;

    /*
    * Fragment Initialization
    * */

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorUtils.getInjector(this).inject(this);
        restoreInstanceState(savedInstanceState);
        // When arguments exist their entry replaces the restored route, even if that entry is
        // null.
        loadArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trolley_stops, container, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter, and with it a new load, is created each time the view is created.
        presenter = new TrolleyStopsPresenter(getActivity(), this);
        presenter.onCreate();
        // Starts the load before onResume subscribes the receiver; the progress bar shows at once
        // through onPreBackgroundJob.
        presenter.loadArrivalTimes(entity);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onSubscribe();
        trackScreen();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onUnsubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_trolley_stops_list, menu);
        MenuItem trolleyRouteMap = menu.findItem(R.id.menu_item_trolley_stops_list_to_map_view);
        IconDrawable mapViewIcon = new IconDrawable(getActivity(), FontAwesomeIcons.fa_map)
                .colorRes(android.R.color.white)
                .actionBarSize();
        trolleyRouteMap.setIcon(mapViewIcon);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_item_trolley_stops_list_to_map_view) {
            // The item is still passed to the superclass, whose result is returned.
            presenter.onBtnRouteMapTap(entity);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ENTITY_EXTRA, entity);
    }

    /*
    * Implemented Interfaces
    * */

    @Override
    public void onStopClick(RouteStopEntity stopEntity) {
        // If there is a bus arriving to this stop then present the arrival times for this stop.
        if (arrivals == null) {
            // With no arrival data, from an error or before any result, the stop screen opens
            // without checking.
            presenter.onTrolleyStopTap(entity, stopEntity);
            return;
        }
        // A successful load with an empty list means no stop has arrivals, so every tap shows the
        // dialog.
        if (arrivals.size() == 0) {
            showNoArrivalsAlert();
            return;
        }
        for (ArrivalEntity arrivalEntity : arrivals) {
            // Only arrival entries for the tapped stop act; for example, if stop 5 has an entry
            // whose times list is empty, the dialog opens instead of the stop screen.
            if (arrivalEntity.getRouteStopId() == stopEntity.getRouteStopId()) {
                if (ListUtils.isValidList(arrivalEntity.getArrivalTimes())) {
                    presenter.onTrolleyStopTap(entity, stopEntity);
                }  else {
                    showNoArrivalsAlert();
                }
                return;
            }
        }
        showNoArrivalsAlert();
    }

    @Override
    public void trackScreen() {
        // Nothing is tracked without a route, since the event needs its id and name.
        if (entity != null) {
            mAnalyticsController.trackScreen(getActivity(), getString(R.string.com_omniex_trk_screen_trolley_route_details));
            mAnalyticsController.trackEventViewItem(entity.getRouteId(), entity.getRouteName(), getString(R.string.com_omniex_trk_category_list));
        }
    }

    @Override
    public void showActivityIndicator() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideActivityIndicator() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyState() {
        mEmptyStateContainer.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showArrivalTimes(List<ArrivalEntity> arrivalEntityList) {
        // Stores the list for onStopClick before drawing, so taps made once the list appears see
        // it.
        arrivals = arrivalEntityList;
        configureViews();
    }

    @Override
    public void showNoArrivalTimes() {
        // The error path redraws the same stop list and leaves arrivals as they were.
        configureViews();
    }

    /*
    * Fragment Logic
    * */

    /**
     * Restores the state if any of the previously saved properties.
     *
     * @param savedInstanceState the saved properties to restore.
     */
    private void restoreInstanceState(Bundle savedInstanceState) {
        if (ObjectUtils.isNotNull(savedInstanceState)) {
            entity = savedInstanceState.getParcelable(ENTITY_EXTRA);
        }
    }

    /**
     * Retrieves any of the arguments this fragment was created with use it or them to
     * configure the fragment.
     */
    private void loadArguments() {
        if (ObjectUtils.isNotNull(getArguments())) {
            entity = getArguments().getParcelable(ENTITY_EXTRA);
        }
    }

    /**
     * Configures the views for the fragment.
     */
    private void configureViews() {
        // The list is drawn from the route's own stops, not from the arrivals, which only affect
        // taps; a route without valid stops shows the empty state.
        if (entity != null && ListUtils.isValidList(entity.getStops())) {
            TrolleyStopsAdapter adapter = new TrolleyStopsAdapter(entity.getStops(), entity.getRouteColor());
            adapter.setOnRouteStopListener(this);
            // A new adapter and layout manager are set on each call, so a repeated result rebuilds
            // the list.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setAdapter(adapter);
            mEmptyStateContainer.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            showEmptyState();
        }
    }

    private void showNoArrivalsAlert() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity())
                .setCancelable(false)
                .setMessage(R.string.no_arrivals_message)
                .setPositiveButton(R.string.done, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        AlertDialog alertDialog = alertBuilder.create();
        alertDialog.show();
    }

    /*
    * Builder
    * */

    public static class Builder {

        /**
         * Arguments are collected in one Bundle handed over at build; the key matches the one
         * loadArguments reads.
         */
        private final Bundle mArguments = new Bundle();

        public Builder addEntity(RouteEntity entity) {
            mArguments.putParcelable(ENTITY_EXTRA, entity);
            return this;
        }

        public TrolleyStopsFragment build() {
            TrolleyStopsFragment trolleyStopsFragment = new TrolleyStopsFragment();
            trolleyStopsFragment.setArguments(mArguments);
            return trolleyStopsFragment;
        }

    }

}
