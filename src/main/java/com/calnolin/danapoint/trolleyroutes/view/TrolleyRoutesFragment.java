/*
 * Shows the route list and implements the View side of the contract. It builds its presenter in
 * onViewCreated and starts the load at once. On each resume it subscribes and reports the screen
 * to analytics, it unsubscribes on pause, and on destroy the presenter drops its view. Presenter
 * callbacks switch between the progress bar, the list and the empty-state container, and all three
 * error kinds fall back to the empty state. Row taps come back from the adapter through
 * OnRouteListener and go to the presenter, which opens the stop list or the map.
 */
package com.calnolin.danapoint.trolleyroutes.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.entities.RouteEntity;
import com.calnolin.danapoint.trolleyroutes.TrolleyRoutesContract;
import com.calnolin.danapoint.trolleyroutes.presenter.TrolleyRoutesPresenter;
import com.calnolin.danapoint.utils.InjectorUtils;

import java.util.List;

import javax.inject.Inject;

public class TrolleyRoutesFragment extends Fragment implements TrolleyRoutesContract.View, TrolleyRoutesAdapter.OnRouteListener {

  /**
   * Used by the hosting activity to find an existing instance before adding a new one.
   */
  public static final String TAG = "TrolleyRoutesFragment";

  @BindView(R.id.trolley_routes_list) RecyclerView mRecyclerView;
  @BindView(R.id.trolley_routes_empty_state_container) View mEmptyStateContainer;
  @BindView(R.id.trolley_routes_progress_bar) ProgressBar mProgressBar;

  /**
   * Set by the injector in onCreate. trackScreen in onResume depends on that having happened.
   */
  @Inject CustomAnalyticsController mAnalyticsController;

  private TrolleyRoutesContract.Presenter presenter;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection runs before any view exists, so mAnalyticsController is ready by the first
    // onResume.
    InjectorUtils.getInjector(this).inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_trolley_routes, container, false);
    // Fills the @BindView fields from this inflated view. The view-contract methods below assume
    // those fields are set.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // A new presenter is made each time the view is created, so every rebuilt view starts a fresh
    // load.
    presenter = new TrolleyRoutesPresenter(getActivity(), this);
    presenter.onCreate();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Pairs with onUnsubscribe in onPause, so subscribe and unsubscribe calls alternate with the
    // resume and pause cycle.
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
    // Lets the presenter drop its view reference, so any load result delivered afterwards is
    // ignored.
    presenter.onDestroy();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override
  public void trackScreen() {
    // getString needs the fragment attached, which holds while it is being resumed.
    mAnalyticsController.trackScreen(getActivity(), getString(R.string.com_omniex_trk_screen_trolley_routes_list));
    mAnalyticsController.trackEventViewList(getString(R.string.com_omniex_trk_category_routes_list));
  }

  //===========================================================================================================================
  // VIEW CONTRACT IMPLEMENTATION
  //===========================================================================================================================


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
  public void showRoutes(List<RouteEntity> routeEntityList) {
    // Each successful load builds a fresh adapter over the given list and installs it with a new
    // LinearLayoutManager.
    TrolleyRoutesAdapter adapter = new TrolleyRoutesAdapter(routeEntityList);
    adapter.setRouteListener(this);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    mRecyclerView.setAdapter(adapter);

    // Undoes showEmptyState, so a successful load after an earlier empty or failed one shows the
    // list again.
    mEmptyStateContainer.setVisibility(View.GONE);
    mRecyclerView.setVisibility(View.VISIBLE);
  }

  @Override
  public void showLoadRoutesErrorNetwork() {
    // Every error kind shows the same empty state; only the presenter tells them apart.
    showEmptyState();
  }

  @Override
  public void showLoadRoutesErrorServer() {
    showEmptyState();
  }

  @Override
  public void showLoadRoutesErrorUnknown() {
    showEmptyState();
  }

  @Override
  public void onRouteClick(RouteEntity routeEntity) {
    // Taps go to the presenter rather than straight to the router, which keeps navigation out of
    // the view.
    presenter.onRouteTap(routeEntity);
  }

  @Override
  public void onMapClick(RouteEntity routeEntity) {
    presenter.onRouteMapTap(routeEntity);
  }

  //===========================================================================================================================
  // BUILDER IMPLEMENTATION
  //===========================================================================================================================

  public static class Builder {

    /**
     * Stays empty. The fragment takes no arguments but still receives a Bundle through
     * setArguments.
     */
    private final Bundle mArguments = new Bundle();

    public TrolleyRoutesFragment build() {
      TrolleyRoutesFragment trolleyRoutesFragment = new TrolleyRoutesFragment();
      trolleyRoutesFragment.setArguments(mArguments);
      return trolleyRoutesFragment;
    }

  }

}
