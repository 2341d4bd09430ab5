/*
 * Hosts a map with a swipeable pager of listing cards and a row of filter chips, and keeps the
 * three in step. On creation it injects controllers, restores the selected page, reads the RSS
 * link from its arguments and builds the presenter. Once the map view is ready, applyFilters asks
 * the presenter to load entities; the list that reaches showMapEntities rebuilds markers, pager
 * and filters, then asks the presenter to connect the Google API client, whose callback checks
 * location permission and reloads. mMarkerMap links entities and markers both ways: selecting a
 * page enlarges its marker, and tapping a marker selects its page.
 */
package com.calnolin.danapoint.homemap.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.adapters.FilterAdapter;
import com.calnolin.danapoint.base.BaseFragment;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomFavoriteController;
import com.calnolin.danapoint.controllers.ParkingMapController;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.entities.HomeMapEntity;
import com.calnolin.danapoint.entities.MapEntity;
import com.calnolin.danapoint.filters.view.FiltersActivity;
import com.calnolin.danapoint.handlers.HomeToolbarHandler;
import com.calnolin.danapoint.homecontainer.view.HomeActivity;
import com.calnolin.danapoint.homemap.presenter.HomeMapPresenter;
import com.calnolin.danapoint.homemap.view.adapters.HomeMapFragmentAdapter;
import com.calnolin.danapoint.map.MapContract;
import com.calnolin.danapoint.utils.DanaPoint;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.tribe7.common.collect.BiMap;
import net.tribe7.common.collect.ImmutableBiMap;

public class HomeMapFragment extends BaseFragment implements MapContract.View{

    //Constants
    public static final String TAG = "HomeMapFragment";

    /**
     * Bundle keys: EXTRA_NAME and EXTRA_RSS_LINK are written by Builder and read in loadArguments,
     * and CURRENT_SELECTED_PAGE holds the pager index across recreation.
     */
    private static final String EXTRA_NAME = "EXTRA_NAME";
    private static final String EXTRA_RSS_LINK = "EXTRA_RSS_LINK";
    private static final String CURRENT_SELECTED_PAGE = "CURRENT_SELECTED_PAGE";

    /**
     * Request codes that route results in onActivityResult and onRequestPermissionsResult to this
     * fragment's own handlers.
     */
    private static final int OPEN_FILTERS_REQUEST_CODE = 596;
    private static final int REQUEST_PERMISSION_LOCATION = 739;
    private static final int FIRST_PAGE = 0;
    /**
     * Multiplier for the selected pin, so a 40x60 pixel icon is drawn at 80x120.
     */
    private static final float SCALE_FACTOR = 2.0f;

    private String mRssLink;
    private String mName;
    private ArrayList<MapEntity> mMapEntities;
    /**
     * Pager index, saved in onSaveInstanceState and reset to FIRST_PAGE in initAdapter when it
     * does not fit the new data.
     */
    private int mCurrentSelectedPage;
    /**
     * Kept so addMarkers can put the parking pins back after it clears the map.
     */
    private List<MapEntity> mParkingEntities;

    protected MapContract.Presenter mPresenter;

    //Views
    @BindView(R.id.fragmentHomeMap_wrapContentViewPager)
    ViewPager mViewPager;
    @BindView(R.id.fragmentHomeMap_filtersRecyclerView)
    RecyclerView mFiltersRecyclerView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @Inject
    CustomFavoriteController mCustomFavoriteController;
    @Inject
    CustomAnalyticsController mAnalyticsController;


    //Activities handlers
    private HomeToolbarHandler mHomeToolbarHandler;

    /**
     * Passed to the pager adapter so card taps and favourite taps go to the presenter.
     */
    private OnMapFragmentListener mOnMapFragmentListener = new OnMapFragmentListener() {
        @Override
        public void onItemClick(MapEntity item) {
            mPresenter.onItemTap(item.getId());
        }

        @Override
        public void onFavoriteClick(MapEntity item) {
            mPresenter.onBtnFavoriteTap(item);
        }
    };

    //Filters
    private ArrayList<FilterEntity> mFilterEntities;
    private double mFilterDistanceSelected;
    /**
     * A chip tap flips its checked flag and reloads with the new filter set.
     */
    private FilterAdapter.OnFilterAdapterListener mOnFilterAdapterListener = new FilterAdapter.OnFilterAdapterListener() {
        @Override
        public void onFilterClick(FilterEntity entity, int position) {
            entity.setChecked(!entity.isChecked());
            // The reload clears the map and its markers, so the old enlarged marker is dropped
            // rather than resized later.
            mPreviousMarker = null;
            applyFilters();
        }

        @Override
        public void onMoreFilterClick() {
            openFilters();
        }
    };

    private Unbinder mUnbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The toolbar handler stays null when the activity does not implement HomeToolbarHandler,
        // and the toolbar click methods then do nothing.
        HomeActivity activity = (HomeActivity) context;
        if (activity instanceof HomeToolbarHandler)
            mHomeToolbarHandler = activity;
    }

    /**
     * Only onPageSelected acts: it records the page and enlarges that entity's marker.
     */
    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {}

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

        @Override
        public void onPageSelected(int position) {
            final MapEntity item = mMapEntities.get(position);
            if (ObjectUtils.isNotNull(item)) {
                mCurrentSelectedPage = position;
                changeMarkerSize(item);
            }
        }
    };

    //Map
    private GoogleMap mGoogleMap;
    /**
     * Two-way lookup between entities and their markers, rebuilt on every addMarkers call.
     */
    private BiMap<MapEntity, Marker> mMarkerMap;
    /**
     * Marker currently drawn enlarged; changeMarkerSize shrinks it on the next selection and the
     * click listener uses it to spot a second tap.
     */
    private Marker mPreviousMarker;
    /**
     * Returns true in every case, so the map's default marker tap handling is not run.
     */
    private GoogleMap.OnMarkerClickListener mOnMarkerClickListener = new GoogleMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            Object tag = marker.getTag();
            if (tag instanceof MapEntity) {
                MapEntity parking = (MapEntity) tag;
                // Parking pins open the item directly
                if (DanaPoint.PARKING_CATEGORY_ID == parking.getCategoryId()) {
                    // A marker tagged with a parking-category entity opens the item directly
                    // without touching the pager.
                    mPresenter.onItemTap(parking.getId());
                    return true;
                }
            }
            MapEntity mapEntityClicked = mMarkerMap.inverse().get(marker);

            // A tap on the marker that is already enlarged opens its item, so the first tap
            // selects and the second opens.
            if (mPreviousMarker != null && mMarkerMap.inverse().get(mPreviousMarker).getId() == mapEntityClicked.getId()) {
                mPresenter.onItemTap(mapEntityClicked.getId());
                return true;
            }

            // Finds the page whose entity has the same id; scrolling there fires onPageSelected,
            // which enlarges the marker and moves the camera.
            for (int i = 0; i < mMapEntities.size(); i++) {
                if (mMapEntities.get(i).getId() == mapEntityClicked.getId()) {
                    mViewPager.setCurrentItem(i, true);
                    break;
                }
            }

            return true;
        }
    };

    /**
     * Created in onMapReady, since it needs the GoogleMap instance.
     */
    private ParkingMapController mParkingMapController;

    //Lifecycle

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reads whatever the filters screen returned and reloads; with null data
        // performFiltersRequest changes nothing, so the reload uses the current filters.
        switch (requestCode) {
            case OPEN_FILTERS_REQUEST_CODE:
                performFiltersRequest(data);
                applyFilters();
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if(REQUEST_PERMISSION_LOCATION == requestCode) {
            // Both location permissions granted reloads the data; otherwise a snackbar offers to
            // ask again.
            if (hasAllPermissions())
                applyFilters();
            else
                showPermissionMessage(REQUEST_PERMISSION_LOCATION);
        } else
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before initPresenter because the presenter is built with the injected
        // controllers.
        InjectorUtils.getInjector(this).inject(this);

        // Restores the page before any data arrives, so initAdapter can return to it.
        restoreInstanceState(savedInstanceState);
        loadArguments();
        initPresenter();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(CURRENT_SELECTED_PAGE, mCurrentSelectedPage);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_home_map, container, false);
        // The unbinder is kept so the bindings are released in onDestroyView.
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map is created only after the views are bound, since its callback triggers loading
        // that fills the pager and filter list.
        loadMap();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackScreen();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The client is connected again when the next entity list arrives in showMapEntities.
        mPresenter.onDisconnectGoogleApiClient();
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }

    //Event Handlers

    @OnClick(R.id.profile_iv)
    public void onProfileImageViewClicked() {
        if (ObjectUtils.isNotNull(mHomeToolbarHandler)) {
            mHomeToolbarHandler.onProfileIconClick();
        }
    }

    @OnClick(R.id.font_iv)
    public void onSearchFontTextViewClicked() {
        if (ObjectUtils.isNotNull(mHomeToolbarHandler)) {
            mHomeToolbarHandler.onSearchClick();
        }
    }

    @Override
    public void showAddFavoriteError() {

    }

    @OnClick(R.id.inbox_iv)
    public void onInboxImageViewClicked() {
        if (ObjectUtils.isNotNull(mHomeToolbarHandler)) {
            mHomeToolbarHandler.onInboxClick();
        }
    }

    //Contract implementation

    @Override
    public void trackScreen() {
        // Runs on every onResume, so each return to the screen is tracked.
        mAnalyticsController.trackScreen(getActivity(), getString(R.string.com_omniex_trk_screen_listings_list));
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
    public void connectedGoogleApiClient() {
        // Without permission the request is made here, and its answer arrives in
        // onRequestPermissionsResult with REQUEST_PERMISSION_LOCATION.
        if (hasAllPermissions()) {
            applyFilters();
        } else {
            askForPermission(REQUEST_PERMISSION_LOCATION);
        }
    }

    @Override
    public void showMapEntities(ArrayList<MapEntity> entities) {
        // Markers, pager and filters are built before the client connection is requested, so its
        // callback finds them in place.
        initData(entities);
        mPresenter.onConnectGoogleApiClient();
    }

    /**
     * Called once Parkings pines have been loaded.
     *
     * @param parkingEntities parking entities.
     */
    @Override
    public void showParkingPinsLoaded(@NonNull List<MapEntity> parkingEntities) {
        // The list is stored because addMarkers clears the map and must draw these pins again.
        mParkingEntities = parkingEntities;
        mParkingMapController.addParkingPins(parkingEntities);
    }

    @Override
    public void refreshFavoriteView(MapEntity entity) {
        // Finds the entity through its equals method, copies the favourite flag onto the stored
        // item and redraws the pages.
        int position = mMapEntities.indexOf(entity);
        mMapEntities.get(position).setFavorite(entity.isFavorite());
        mViewPager.getAdapter().notifyDataSetChanged();
    }

    private void restoreInstanceState(Bundle savedInstanceState) {
        if (ObjectUtils.isNotNull(savedInstanceState)) {
            // When the key is missing the page falls back to FIRST_PAGE.
            mCurrentSelectedPage = savedInstanceState.getInt(CURRENT_SELECTED_PAGE, FIRST_PAGE);
        }
    }

    private void loadArguments() {
        // Needs arguments set on the fragment, as Builder does before returning it.
        mRssLink = getArguments().getString(EXTRA_RSS_LINK);
        mName = getArguments().getString(EXTRA_NAME);
    }

    private void initPresenter() {
        mPresenter = new HomeMapPresenter(getActivity(), this, mCustomFavoriteController, mAnalyticsController);
        mPresenter.onCreate();
    }

    private void initData(ArrayList<MapEntity> entities) {
        // Markers are built before the pager because initAdapter fires onPageSelected, which reads
        // mMarkerMap.
        mMapEntities = entities;
        addMarkers(mMapEntities);
        initAdapter(mMapEntities);
        loadFilters();
    }

    private void loadMap() {
        // A new map fragment is made each time the view is created; the callback runs once it has
        // a map to hand over.
        final SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                // When the map is ready, the my-location button is hidden, marker taps are routed
                // to mOnMarkerClickListener and data loading starts; then the parking controller
                // is built and the presenter is told.
                mGoogleMap = googleMap;
                mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
                mGoogleMap.setOnMarkerClickListener(mOnMarkerClickListener);
                applyFilters();
                mParkingMapController = new ParkingMapController(getActivity(), mGoogleMap);
                mPresenter.onMapReady();
            }
        });

        // Puts the map fragment into its container in this fragment's own child manager.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fragmentHomeMap_mapFragmentContainer, mapFragment, "SupportMapFragment").commit();
    }

    private void loadFilters() {
        // Filters come from the first entity, cast to HomeMapEntity. The adapter is created only
        // once; later loads just refresh it, because performFiltersRequest refills the same list
        // in place.
        if (ListUtils.isValidList(mMapEntities)) {
            HomeMapEntity homeMapEntity = (HomeMapEntity) mMapEntities.get(0);
            if (ObjectUtils.isNotNull(homeMapEntity)) {
                if (ListUtils.isValidList(mFilterEntities)) {
                    mFiltersRecyclerView.getAdapter().notifyDataSetChanged();
                } else {
                    mFilterEntities = homeMapEntity.getFilterEntities();
                    FilterAdapter adapter = new FilterAdapter(mFilterEntities, mOnFilterAdapterListener);
                    mFiltersRecyclerView.setAdapter(adapter);
                }
            }
        }
    }

    private void initAdapter(ArrayList<MapEntity> data) {
        // A new adapter is built for each load, holding the latest list.
        HomeMapFragmentAdapter adapter = new HomeMapFragmentAdapter(getChildFragmentManager(), mOnMapFragmentListener, data);
        mViewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Removing first keeps the listener registered only once across repeated loads.
        mViewPager.removeOnPageChangeListener(mOnPageChangeListener);
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);
        mViewPager.setPageMargin(getActivity().getResources().getDimensionPixelSize(R.dimen.map_pager_margin));
        // Out-of-range pages reset to the first, e.g. a saved page 7 with 5 entities becomes page
        // 0.
        if (!ListUtils.isValidList(data) || mCurrentSelectedPage >= data.size()) {
            mCurrentSelectedPage = FIRST_PAGE;
        }
        mViewPager.setCurrentItem(mCurrentSelectedPage);
        // ViewPager does not report a page that is already current, so the listener is called
        // directly to enlarge the selected marker.
        if (ListUtils.isValidList(data)) {
            mOnPageChangeListener.onPageSelected(mCurrentSelectedPage);
        }
    }

    private void addMarkers(ArrayList<MapEntity> data) {
        // Clearing removes every marker, parking pins included, which is why they are added back
        // next.
        mGoogleMap.clear();

        // We need to add to de map again the parking entities.
        if (mParkingEntities != null) {
            mParkingMapController.addParkingPins(mParkingEntities);
        }

        ImmutableBiMap.Builder<MapEntity, Marker> builder = ImmutableBiMap.builder();

        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        boolean hasBoundsPoints = false;
        for (MapEntity item : data) {

            // Entities with latitude or longitude exactly 0 get no marker and no map entry, so
            // selecting their page leaves the markers unchanged.
            if (0 == item.getLatitude() || 0 == item.getLongitude()) {
                continue;
            }

            LatLng latLng = new LatLng(item.getLatitude(), item.getLongitude());
            MarkerOptions markerOptions = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin_blue))
                    .title(item.getTitle())
                    .position(latLng);

            Marker marker = this.mGoogleMap.addMarker(markerOptions);
            builder.put(item, marker);
            boundsBuilder.include(latLng);
            hasBoundsPoints = true;
        }

        // With at least one marker, the camera fits all of them inside the screen size with 14
        // pixels of padding.
        if (hasBoundsPoints) {
            LatLngBounds bounds = boundsBuilder.build();
            Point screenSize = ScreenUtils.getScreenSize(getActivity());
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, screenSize.x, screenSize.y, 14);
            mGoogleMap.moveCamera(cu);
        }

        try {
            // If building fails, for instance on repeated entries, the error is printed and
            // mMarkerMap keeps its previous value.
            mMarkerMap = builder.build();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    private void changeMarkerSize(MapEntity item) {
        // Only entities that have a marker are handled; others leave the current highlight in
        // place.
        if (mMarkerMap.containsKey(item)) {
            if (mPreviousMarker != null) {
                try {
                    // The previous pin goes back to the small blue icon before the new one is
                    // enlarged.
                    mPreviousMarker.setIcon(getDownScaledMarker());
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }

            Marker marker = mMarkerMap.get(item);
            marker.setIcon(getUpScaledMarker());
            mPreviousMarker = marker;

            // Centres on the selected marker at zoom 14 with an animation.
            CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 14.0f);
            mGoogleMap.animateCamera(cu);
        }
    }

    private BitmapDescriptor getUpScaledMarker() {
        // Scales the pin by SCALE_FACTOR, without filtering, and wraps the result as a marker
        // icon.
        Bitmap bMap = BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.ic_map_pin);
        Bitmap bMapScaled = Bitmap.createScaledBitmap(bMap, (int) (bMap.getWidth() * SCALE_FACTOR), (int) (bMap.getHeight() * SCALE_FACTOR), false);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bMapScaled);
        bMapScaled.recycle();
        return bitmapDescriptor;
    }

    private BitmapDescriptor getDownScaledMarker() {
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin_blue);
    }

    private boolean hasAllPermissions() {
        // True only when both fine and coarse location are granted.
        final int fineLocationPermission = ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        final int coarseLocationPermission = ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
        return fineLocationPermission == PackageManager.PERMISSION_GRANTED && coarseLocationPermission == PackageManager.PERMISSION_GRANTED;
    }

    private void askForPermission(int requestCode) {
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                requestCode);
    }

    private void showPermissionMessage(final int requestCode) {
        // The snackbar's action asks again with the same request code, so the answer returns to
        // onRequestPermissionsResult.
        Snackbar snackbar = Snackbar.make(getView(), R.string.location_permission_message, Snackbar.LENGTH_LONG);
        snackbar.setActionTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        snackbar.setAction(R.string.allow, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                askForPermission(requestCode);
            }
        }).show();
    }

    private void performFiltersRequest(Intent data) {
        if (ObjectUtils.isNotNull(data)) {
            // The distance falls back to 0 when the extra is absent. Filters are copied into the
            // existing list so the FilterAdapter, which holds that list, sees them.
            final ArrayList<FilterEntity> entities = data.getParcelableArrayListExtra("EXTRA_SELECTED_FILTER_ENTITIES");
            mFilterDistanceSelected = data.getDoubleExtra("EXTRA_SELECTED_FILTER_DISTANCE", 0);
            if (ListUtils.isValidList(entities)) {
                if (ListUtils.isValidList(mFilterEntities)) {
                    mFilterEntities.clear();
                    mFilterEntities.addAll(entities);
                } else {
                    mFilterEntities = entities;
                }
            }
        }
    }

    private void openFilters() {
        // Passes the current link, filters and distance so the filters screen starts from the
        // present selection.
        Intent i = FiltersActivity.Builder.newInstance(getActivity())
                .setRssLink(mRssLink)
                .setFilterEntities(mFilterEntities)
                .setDistance(mFilterDistanceSelected)
                .build();
        startActivityForResult(i,OPEN_FILTERS_REQUEST_CODE);
    }

    private void applyFilters() {
        // Every reload path goes through here: chip taps, filter results, permission grants,
        // client connection and map ready.
        mPresenter.onLoadMapEntities(mRssLink, mFilterEntities, mFilterDistanceSelected);
    }

    /**
     * Implemented by mOnMapFragmentListener and handed to the pager adapter for card and favourite
     * taps.
     */
    public interface OnMapFragmentListener {
        void onItemClick(MapEntity item);
        void onFavoriteClick(MapEntity item);
    }


    /**
     * Collects arguments into a Bundle; the fragment reads them in loadArguments during onCreate.
     */
    public static class Builder {
        protected final Bundle mArguments;

        public Builder() {
            mArguments = new Bundle();
        }

        public Builder setName(String name) {
            mArguments.putString(EXTRA_NAME, name);
            return this;
        }

        public Builder setRssLink(String rssLink) {
            mArguments.putString(EXTRA_RSS_LINK, rssLink);
            return this;
        }

        public HomeMapFragment build() {
            HomeMapFragment fragment = new HomeMapFragment();
            fragment.setArguments(mArguments);
            return fragment;
        }
    }
}
