package com.calnolin.danapoint.trolleyroutemap.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomListingController;
import com.calnolin.danapoint.controllers.TrolleyRouteMapController;
import com.calnolin.danapoint.entities.ArrivalEntity;
import com.calnolin.danapoint.entities.RouteEntity;
import com.calnolin.danapoint.entities.VehicleEntity;
import com.calnolin.danapoint.entities.VisitorCenterEntity;
import com.calnolin.danapoint.trolleyroutemap.TrolleyRouteMapContract;
import com.calnolin.danapoint.trolleyroutemap.presenter.TrolleyRouteMapPresenter;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.ObjectUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * {@link Fragment} holding a {@link GoogleMap}, a {@link RouteEntity} and the {@link VehicleEntity}s from the
 * selected {@link RouteEntity}. Implementing {@link OnMapReadyCallback} handles the callback once the map
 * initialization is finished.
 */
public class TrolleyRouteMapFragment extends Fragment implements
        TrolleyRouteMapContract.View, OnMapReadyCallback {

    public static final String TAG = "TrolleyRouteMapFragment";

    private static final String ENTITY_EXTRA = "ENTITY_EXTRA";

    // Model entity in current context
    private RouteEntity entity;

    // Analytics controller dependency
    @Inject
    CustomAnalyticsController mAnalyticsController;

    // Listing controller dependency
    @Inject
    CustomListingController mListingController;

    // Google Map instance
    private GoogleMap googleMap;

    // Trolley Route Map Controller instance
    private TrolleyRouteMapController mapController;

    // Trolley Route Map Presenter instance
    private TrolleyRouteMapContract.Presenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inject dependencies
        InjectorUtils.getInjector(this).inject(this);

        // Restore instance state
        restoreInstanceState(savedInstanceState);

        // Load arguments
        loadArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate XML model
        View view = inflater.inflate(R.layout.fragment_trolley_route_map, container, false);

        // ButterKnife initialization
        ButterKnife.bind(this, view);

        // Return view
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initialize views
        configureViews();

        // Initialize Presenter
        presenter = new TrolleyRouteMapPresenter(getActivity(), mListingController, this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Add observer
        presenter.onSubscribe();

        // Track screen
        trackScreen();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Unregister the observer
        presenter.onUnsubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Destroy reference to avoid memory leaks
        presenter.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Save model
        outState.putParcelable(ENTITY_EXTRA, entity);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        // Initiate Google Map Controller
        mapController = new TrolleyRouteMapController(getActivity(), this.googleMap);

        // Configure Google Map
        mapController.enableToolbar(false);
        mapController.enableDeviceLocation();
        mapController.addMarkersInfo(entity);
        List<LatLng> latLngList = mapController.addEncodedPolyline(entity.getEncodedPolyline(), entity
                .getRouteColor());
        mapController.moveCameraTo(latLngList);

        // Add stops
        mapController.addStops(entity.getRouteColor(), entity.getStops());

        // Start presenter
        presenter.onCreate();

        // Load arrivals list
        presenter.loadArrivalTimes(entity);

        // Load vehicle list
        presenter.loadVehiclesList(entity);
    }

    @Override
    public void trackScreen() {
        if (entity != null) {
            mAnalyticsController.trackScreen(getActivity(), entity.getRouteName());
            mAnalyticsController.trackEventViewItem(entity.getRouteId(), entity.getRouteName(), getString(R
                    .string.com_omniex_trk_category_map));
        }
    }

    @Override
    public void showVisitorCenter(VisitorCenterEntity entity) {
        // Add Visitor Center Marker
        mapController.addMarker(entity);
    }

    @Override
    public void showArrivalTimes(List<ArrivalEntity> list) {
        // Show Marker Info Dialogs
        mapController.addMarkersInfo(list);
    }

    @Override
    public void showVehiclesList(List<VehicleEntity> list) {
        // Add markers
        mapController.addVehicles(list);
    }

    /**
     * Restore the instance state
     *
     * @param savedInstanceState currently saved bundle
     */
    private void restoreInstanceState(Bundle savedInstanceState) {
        // Check valid data
        if (ObjectUtils.isNotNull(savedInstanceState)) {
            // Load items
            entity = savedInstanceState.getParcelable(ENTITY_EXTRA);
        }
    }

    /**
     * Load fragment arguments from fragment creation
     */
    private void loadArguments() {
        // Check valid data
        if (ObjectUtils.isNotNull(getArguments())) {
            // Load entity item
            entity = getArguments().getParcelable(ENTITY_EXTRA);
        }
    }

    /**
     * Configure any View programmatically
     */
    private void configureViews() {
        // Initialize Map
        configureMap();
    }

    /**
     * Get and configure the Map
     */
    private void configureMap() {
        // Configure Map
        SupportMapFragment smf = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.community_map);
        smf.getMapAsync(this);
    }

    public static class Builder {
        private final Bundle mArguments;

        public Builder() {
            mArguments = new Bundle();
        }

        public TrolleyRouteMapFragment.Builder addEntity(RouteEntity entity) {
            mArguments.putParcelable(TrolleyRouteMapFragment.ENTITY_EXTRA, entity);

            return this;
        }

        public TrolleyRouteMapFragment build() {
            TrolleyRouteMapFragment fragment = new TrolleyRouteMapFragment();
            fragment.setArguments(mArguments);

            return fragment;
        }
    }
}
