package com.calnolin.danapoint.map.view;

import android.Manifest;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.calnolin.danapoint.base.BaseFragment;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomFavoriteController;
import com.calnolin.danapoint.controllers.ParkingMapController;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.entities.MapEntity;
import com.calnolin.danapoint.map.MapContract;
import com.calnolin.danapoint.map.presenter.MapPresenter;
import com.calnolin.danapoint.map.view.adapters.MapFragmentAdapter;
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

/**
 * class that will show a Map and a listener of the pagerview
 *
 */
public class MapFragment extends BaseFragment implements MapContract.View {

    public static final String TAG = MapFragment.class.getSimpleName();
    private static final float SCALE_FACTOR = 1.2F;

    //region Bundle constants and related keys

    private static final String EXTRA_RSS_LINK = "EXTRA_RSS_LINK";
    private static final String EXTRA_FILTER_ENTITIES = "EXTRA_FILTER_ENTITIES";
    private static final String EXTRA_FILTER_DISTANCE = "EXTRA_FILTER_DISTANCE";

    //endregion Bundle constants and related keys

    //region Permissions constants

    private static final int REQUEST_PERMISSION_LOCATION = 739;

    //endregion Permissions constants

    // region views

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.fragmentMapContainer_wrapContentViewPager)
    ViewPager mViewPager;

    // endregion views
    @Inject
    CustomAnalyticsController mAnalyticsController;

    @Inject
    CustomFavoriteController mCustomFavoriteController;

    protected MapContract.Presenter mPresenter;

    private String mRssLink;
    private ArrayList<FilterEntity> mFilterEntities;
    private double mFilterDistance;
    private BiMap<MapEntity, Marker> mMarkerMap;
    private GoogleMap mGoogleMap;
    private ArrayList<MapEntity> mMapEntities;
    private ParkingMapController mParkingMapController;
    private Unbinder mUnbinder;
    private Marker mPreviousMarker;

    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // nothing to do here
        }

        @Override
        public void onPageSelected(int position) {
            MapEntity mapEntity = mMapEntities.get(position);
            if (ObjectUtils.isNotNull(mapEntity)) {
                changeMarkerSize(mapEntity);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // nothing to do here
        }
    };

    private GoogleMap.OnMarkerClickListener mOnMarkerClickListener = new GoogleMap.OnMarkerClickListener() {

        /**
         * Called when a marker is clicked or tapped.
         * <p>Parking pins open their detail directly. Tapping the already selected marker opens its detail,
         * any other marker is selected in the pager.</p>
         *
         * @param marker The marker that was clicked or tapped.
         * @return always true, the event is consumed and the default behavior does not occur
         */
        @Override
        public boolean onMarkerClick(Marker marker) {
            Object tag = marker.getTag();

            if (tag instanceof MapEntity) {
                final MapEntity mapEntity = (MapEntity) tag;
                if (DanaPoint.PARKING_CATEGORY_ID == mapEntity.getCategoryId()) { // is parking pin click
                    mPresenter.onItemTap(mapEntity.getId());

                    return true;
                }
            }

            // normal click
            MapEntity mapEntity = mMarkerMap.inverse().get(marker);
            final boolean isClickingOnSelectedMarker = mPreviousMarker != null && mMarkerMap.inverse()
                    .get(mPreviousMarker)
                    .getId() == mapEntity.getId();

            if (isClickingOnSelectedMarker) {
                mPresenter.onItemTap(mapEntity.getId());

            } else {
                for (int i = 0; i < mMapEntities.size(); i++) {
                    MapEntity pageEntity = mMapEntities.get(i);
                    if (pageEntity.getId() == mapEntity.getId()) {
                        mViewPager.setCurrentItem(i, true);
                        break;
                    }
                }
            }

            return true;
        }
    };

    private OnMapFragmentListener mOnMapFragmentListener = new OnMapFragmentListener() {
        @Override
        public void onItemClick(final MapEntity mapEntity) {
            mPresenter.onItemTap(mapEntity.getId());
        }

        @Override
        public void onFavoriteClick(final MapEntity mapEntity) {
            mPresenter.onBtnFavoriteTap(mapEntity);
        }
    };

    // region permissions

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        switch (requestCode) {
            case REQUEST_PERMISSION_LOCATION:
                if (hasAllPermissions()) {
                    mPresenter.onLoadMapEntities(mRssLink, mFilterEntities, mFilterDistance);
                } else {
                    showPermissionMessage(REQUEST_PERMISSION_LOCATION);
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    // endregion permissions

    // region fragment lifecycle

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorUtils.getInjector(this).inject(this);
        loadArguments(getArguments());
        initPresenter();
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.onConnectGoogleApiClient();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_map_container, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onStop() {
        super.onStop();

        mPresenter.onDisconnectGoogleApiClient();
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();

        super.onDestroyView();
    }

    // endregion fragment lifecycle

    // region view implementation

    @Override
    public void trackScreen() {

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
        mayLoadEntities();
    }

    @Override
    public void showMapEntities(final ArrayList<MapEntity> mapEntities) {
        mMapEntities = mapEntities;

        loadMap();
    }

    @Override
    public void showParkingPinsLoaded(@NonNull final List<MapEntity> parkingPins) {
        mParkingMapController.addParkingPins(parkingPins);
    }

    @Override
    public void refreshFavoriteView(final MapEntity mapEntity) {
        int indexOf = mMapEntities.indexOf(mapEntity);
        mMapEntities.get(indexOf).setFavorite(mapEntity.isFavorite());

        mViewPager.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showAddFavoriteError() {

    }

    // endregion view implementation

    // region public methods

    /**
     * Notify that the favorite data has changed
     *
     * @param listingId It being used to identify the listing that changed the favorite value
     * @param isFavorite This identifies whether the listing has been added or removed to favorites
     */
    public void refreshItem(final int listingId, final boolean isFavorite) {
        if (ListUtils.isValidList(mMapEntities)) {
            MapEntity mapEntity = new MapEntity(listingId);
            int indexOf = mMapEntities.indexOf(mapEntity);
            if (indexOf >= 0) {
                mMapEntities.get(indexOf).setFavorite(isFavorite);
            }

            if (ObjectUtils.isNotNull(mViewPager) && ObjectUtils.isNotNull(mViewPager.getAdapter())) {
                mViewPager.getAdapter()
                        .notifyDataSetChanged();
            }
        }
    }

    // endregion public methods

    // region private methods

    private void loadArguments(@Nullable final Bundle args) {
        if (args != null) {
            mRssLink = args.getString(EXTRA_RSS_LINK);
            mFilterEntities = args.getParcelableArrayList(EXTRA_FILTER_ENTITIES);
            mFilterDistance = args.getDouble(EXTRA_FILTER_DISTANCE);
        }
    }

    private void initPresenter() {
        if (ObjectUtils.isNull(mPresenter)) {
            mPresenter = new MapPresenter(getActivity(), this, mCustomFavoriteController, mAnalyticsController);

        }
        mPresenter.onCreate();
    }

    private void mayLoadEntities() {
        if (ListUtils.isValidList(mMapEntities)) {
            loadMap();
        } else {
            mPresenter.onLoadMapEntities(mRssLink, mFilterEntities, mFilterDistance);
        }
    }

    private void loadMap() {
        // create the map fragment and add it to the container
        final SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        mapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(final GoogleMap googleMap) {
                // now that the map is ready, show the listings
                mGoogleMap = googleMap;
                mGoogleMap.getUiSettings()
                        .setMyLocationButtonEnabled(false);
                mGoogleMap.setOnMarkerClickListener(mOnMarkerClickListener);

                addMarkers(mMapEntities);
                initAdapter(mMapEntities);
                mParkingMapController = new ParkingMapController(getActivity(), mGoogleMap);

                mPresenter.onMapReady();
            }
        });

        try {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fragmentMapContainer_mapFragmentContainer, mapFragment, SupportMapFragment.class.getSimpleName())
                    .commitAllowingStateLoss();

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void initAdapter(final ArrayList<MapEntity> mapEntities) {
        MapFragmentAdapter adapter = new MapFragmentAdapter(getChildFragmentManager(), mOnMapFragmentListener, mapEntities);
        mViewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        mViewPager.removeOnPageChangeListener(mOnPageChangeListener);
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);

        int pageMargin = getActivity().getResources()
                .getDimensionPixelSize(R.dimen.map_pager_margin);
        mViewPager.setPageMargin(pageMargin);

        if (ListUtils.isValidList(mapEntities)) {
            mOnPageChangeListener.onPageSelected(0);
        }
    }

    private void addMarkers(final ArrayList<MapEntity> mapEntities) {
        // clear previous markers
        mGoogleMap.clear();

        // retrieve the latitude and longitude data from the listings and add them to the map as markers
        ImmutableBiMap.Builder<MapEntity, Marker> builder = ImmutableBiMap.builder();
        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
        int numberOfMarkers = 0;
        for (MapEntity mapEntity : mapEntities) {
            double latitude = mapEntity.getLatitude();
            double longitude = mapEntity.getLongitude();

            // check that the latitude and longitude are not 0
            if (latitude == 0.0 || longitude == 0.0) {
                continue;
            }
            final LatLng latLng = new LatLng(latitude, longitude);

            // build the marker
            final MarkerOptions options = new MarkerOptions();
            options.icon(getDownScaledMarker());
            options.title(mapEntity.getTitle());
            options.position(latLng);
            final Marker marker = mGoogleMap.addMarker(options);

            // map the entity to its new marker
            builder.put(mapEntity, marker);
            boundsBuilder.include(latLng);
            numberOfMarkers++;
        }

        if (numberOfMarkers > 0) {
            // center the map based on the markers
            final LatLngBounds bounds = boundsBuilder.build();
            final Point screenSize = ScreenUtils.getScreenSize(getActivity());
            final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, screenSize.x, screenSize.y, 14); // 14 = padding
            mGoogleMap.moveCamera(cameraUpdate);
        }

        try {
            mMarkerMap = builder.build();
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Change the marker icon when the ViewPage Changed its position. The current Marker selected is enlarged
     *
     * @param mapEntity The current position page entity to retrieve the marker from
     */
    private void changeMarkerSize(MapEntity mapEntity) {
        if (mMarkerMap.containsKey(mapEntity)) {
            // first scale the previous marker down
            if (mPreviousMarker != null) {
                try {
                    mPreviousMarker.setIcon(getDownScaledMarker());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            // then, scale the current marker up
            Marker marker = mMarkerMap.get(mapEntity);
            marker.setIcon(getUpScaledMarker());

            mPreviousMarker = marker;

            //Move the map's camera to the currently selected marker
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 14.0F);
            mGoogleMap.animateCamera(cameraUpdate);
        }
    }

    private BitmapDescriptor getUpScaledMarker() {
        Bitmap bitmap = BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.ic_map_pin);

        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    private BitmapDescriptor getDownScaledMarker() {
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin_blue);
    }

    /**
     * Check if the app has permissions
     *
     * @return {@code true} if the app has permissions. {@code false} otherwise
     */
    private boolean hasAllPermissions() {
        final int fineLocationPermission = ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        final int coarseLocationPermission = ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION);

        return fineLocationPermission == PackageManager.PERMISSION_GRANTED && coarseLocationPermission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Requests the location permissions from the user.
     *
     * @param requestCode unique id for requesting the permission
     */
    private void askForPermission(final int requestCode) {
        // Trigger a system request for the permissions. The result is received at the onRequestPermissionsResult callback.
        final String fineLocationPermission = Manifest.permission.ACCESS_FINE_LOCATION;
        final String coarseLocationPermission = Manifest.permission.ACCESS_COARSE_LOCATION;
        requestPermissions(new String[] {fineLocationPermission, coarseLocationPermission}, requestCode);
    }

    /**
     * Show a SnackBar to alert the user about required permissions, with an action that asks for them again
     * using the given requestCode
     *
     * @param requestCode unique id for requesting the permission
     */
    private void showPermissionMessage(final int requestCode) {
        Snackbar.make(getView(), R.string.location_permission_message, Snackbar.LENGTH_LONG)
                .setActionTextColor(ContextCompat.getColor(getContext(), android.R.color.white))
                .setAction(R.string.allow, new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        askForPermission(requestCode);
                    }
                })
                .show();
    }

    // endregion private methods

    // region builder (determined arguments)

    public static class Builder {

        protected final Bundle mArguments = new Bundle();

        public Builder setRssLink(final String rssLink) {
            mArguments.putString(EXTRA_RSS_LINK, rssLink);

            return this;
        }

        public Builder setFilterEntities(final ArrayList<FilterEntity> filterEntities) {
            mArguments.putParcelableArrayList(EXTRA_FILTER_ENTITIES, filterEntities);

            return this;
        }

        public Builder setFilterDistance(final double filterDistance) {
            mArguments.putDouble(EXTRA_FILTER_DISTANCE, filterDistance);

            return this;
        }

        public MapFragment build() {
            MapFragment fragment = new MapFragment();
            fragment.setArguments(mArguments);

            return fragment;
        }
    }

    // endregion builder (determined arguments)

    public interface OnMapFragmentListener {
        void onItemClick(final MapEntity mapEntity);

        void onFavoriteClick(final MapEntity mapEntity);
    }
}
