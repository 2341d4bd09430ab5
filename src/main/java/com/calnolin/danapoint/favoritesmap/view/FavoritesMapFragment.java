/*
 * Shows favorite places on a Google map with a swipeable pager of cards below it, keeping the
 * selected card and an enlarged marker in step. On start it adds a map fragment; once the map is
 * ready, it asks the presenter to connect the API client and load parking pins. After the client
 * connects and location permission is held, it loads entities using the filters from its
 * arguments. Loaded entities replace all markers, are linked to their markers in a bimap, and feed
 * a new pager adapter. Card swipes, marker taps and removals all go through moveToCurrentPage and
 * changeMarkerSize, which share mCurrentPosition and mPreviousMarker.
 */
package com.calnolin.danapoint.favoritesmap.view;

import android.Manifest;
import android.app.Activity;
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
import com.calnolin.danapoint.entities.FavoriteMapEntity;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.entities.MapEntity;
import com.calnolin.danapoint.favoritesfilterscontainer.view.FavoritesFiltersContainerActivity;
import com.calnolin.danapoint.favoritesmap.FavoritesMapContract;
import com.calnolin.danapoint.favoritesmap.presenter.FavoritesMapPresenter;
import com.calnolin.danapoint.favoritesmap.view.adapters.FavoritesMapFragmentAdapter;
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
 * Maps view to interact with user responsible to forward information
 * to View and View can make calls to Presenter based on interaction
 */
public class FavoritesMapFragment extends BaseFragment implements FavoritesMapContract.View {

    public static final String TAG = "FavoritesMapFragment";

    /**
     * Request code used to match the location permission result in onRequestPermissionsResult and
     * in the snackbar retry.
     */
    private static final int REQUEST_PERMISSION_LOCATION = 739;

    /**
     * Argument keys written by Builder and read back in loadArguments.
     */
    private static final String EXTRA_FILTER_ENTITIES = "EXTRA_FILTER_ENTITIES";
    private static final String EXTRA_FILTER_DISTANCE = "EXTRA_FILTER_DISTANCE";

    /** Scale up value for selected markers **/
    private static final float SCALE_FACTOR = 2.0f;

    @BindView(R.id.fragmentMapContainer_wrapContentViewPager)
    ViewPager mViewPager;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @Inject
    CustomFavoriteController mCustomFavoriteController;

    @Inject
    CustomAnalyticsController mAnalyticsController;

    protected FavoritesMapContract.Presenter mPresenter;
    private Unbinder mUnbinder;
    private GoogleMap mGoogleMap;

    /**
     * Two-way link between each entity that has coordinates and its marker, rebuilt on every
     * addMarkers call. Entities skipped for zero coordinates have no entry.
     */
    private BiMap<FavoriteMapEntity, Marker> mMarkerMap;
    /**
     * Marker currently shown enlarged. It is cleared in removeItem because addMarkers clears the
     * map it belonged to.
     */
    private Marker mPreviousMarker;
    /**
     * Index of the selected pager page, kept across adapter rebuilds and clamped by
     * moveToCurrentPage.
     */
    private int mCurrentPosition = 0;

    private ParkingMapController mParkingMapController;

    private ArrayList<FilterEntity> mFilterEntities;

    private ArrayList<FavoriteMapEntity> mFavoriteMapEntities;

    /**
     * Parking pins are cached so they can be added again after addMarkers clears the map.
     */
    private List<MapEntity> mParkingEntities;

    private double mFilterDistance;

    /** Listeners **/

    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            mCurrentPosition = position;

            // The adapter is built from this same list, so the page index is also the list index.
            FavoriteMapEntity item = mFavoriteMapEntities.get(position);
            if (ObjectUtils.isNotNull(item))
                changeMarkerSize(item);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private GoogleMap.OnMarkerClickListener mOnMarkerClickListener = new GoogleMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            // Parking pins carry their MapEntity as the tag. A tap on one opens its listing detail
            // directly; coordinates and distance are zero because the router uses only the type
            // and id.
            Object tag = marker.getTag();
            if(tag instanceof MapEntity){
                MapEntity mapEntity = (MapEntity) tag;
                if(DanaPoint.PARKING_CATEGORY_ID == mapEntity.getCategoryId()){
                    mPresenter.onItemTap(new FavoriteMapEntity(mapEntity.getId(), mapEntity.getImagePath(), mapEntity.getTitle(),
                            mapEntity.getSubtitle(), 0, 0, 0, mapEntity.isFavorite(), FavoriteMapEntity.TYPE_LISTING));

                    return true;
                }
            }
            
            // Any other marker is a favorite; the inverse of the bimap finds the entity for the
            // tapped marker.
            FavoriteMapEntity mapEntity = mMarkerMap.inverse().get(marker);

            // A second tap on the marker that is already enlarged opens its detail, while a first
            // tap only selects it.
            if (ObjectUtils.isNotNull(mPreviousMarker)) {
                FavoriteMapEntity previousEntity = mMarkerMap.inverse().get(mPreviousMarker);
                if (previousEntity.getId() == mapEntity.getId()) {
                    mPresenter.onItemTap(mapEntity);
                    return true;
                }
            }
            // Selecting the matching page lets the page listener enlarge the marker and center the
            // camera.
            for(int i=0; i<mFavoriteMapEntities.size(); i++){
                if( mFavoriteMapEntities.get(i).getId() == mapEntity.getId() ){
                    mViewPager.setCurrentItem(i, true);
                    break;
                }
            }

            // Returning true consumes the click, so the map skips its default info window and
            // camera move.
            return true;
        }
    };

    /**
     * Receives card taps from the pager pages and forwards them to the presenter.
     */
    private OnMapFragmentListener mOnMapFragmentListener = new OnMapFragmentListener() {
        @Override
        public void onItemClick(FavoriteMapEntity favoriteMapEntity) {
            mPresenter.onItemTap(favoriteMapEntity);
        }

        @Override
        public void onFavoriteClick(FavoriteMapEntity favoriteMapEntity) {
            mPresenter.onBtnFavoriteTap(favoriteMapEntity);
        }
    };

    /** view methods **/

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the location request is handled here. If it was granted, entities load with the
        // current filters; otherwise a snackbar offers to ask again.
        if (REQUEST_PERMISSION_LOCATION == requestCode) {
            if (hasAllPermissions()) {
                mPresenter.onLoadMapEntities(null, mFilterEntities, mFilterDistance);
            } else {
                showPermissionMessage(REQUEST_PERMISSION_LOCATION);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before initPresenter, which passes the injected controllers into the
        // presenter.
        InjectorUtils.getInjector(this).inject(this);
        loadArguments();
        initPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map_container, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The map fragment is recreated on every start, and its ready callback reconnects the API
        // client that onStop disconnects.
        loadMap();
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

    @Override
    public void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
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
        // Called after the API client connects. Without both location permissions it asks for
        // them, and loading waits for onRequestPermissionsResult.
        if (hasAllPermissions()) {
            mPresenter.onLoadMapEntities(null, mFilterEntities, mFilterDistance);
        } else {
            askForPermission(REQUEST_PERMISSION_LOCATION);
        }
    }

    @Override
    public void showMapEntities(ArrayList<FavoriteMapEntity> favoriteEntities) {
        // Markers are built before the adapter because initAdapter ends in moveToCurrentPage,
        // which looks up markers in the bimap built by addMarkers.
        mFavoriteMapEntities = favoriteEntities;
        addMarkers(mFavoriteMapEntities);
        initAdapter(mFavoriteMapEntities);
    }

    @Override
    public void showParkingPinsLoaded(@NonNull List<MapEntity> parkingEntities) {
        mParkingEntities = parkingEntities;
        mParkingMapController.addParkingPins(parkingEntities);
    }

    @Override
    public void refreshFavoriteView(FavoriteMapEntity entity) {
        // The entity is removed from this map and the host's list fragment is told about the same
        // id. The cast requires the host to be FavoritesFiltersContainerActivity.
        if(ListUtils.isValidList(mFavoriteMapEntities)){
            removeItem(entity.getId());
            ((FavoritesFiltersContainerActivity)getActivity()).refreshListFragment(entity.getId());
        }
    }

    /**
     * Load values from bundle
     **/
    private void loadArguments() {
        // A missing distance reads as 0, and the filters are null if the builder never set them.
        mFilterEntities = getArguments().getParcelableArrayList(EXTRA_FILTER_ENTITIES);
        mFilterDistance = getArguments().getDouble(EXTRA_FILTER_DISTANCE, 0);
    }

    /**
     * Init presenter for calling presenter methods and view's lifecycle onCreate
     **/
    private void initPresenter() {
        // The presenter builds the API client right away in its onCreate.
        mPresenter = new FavoritesMapPresenter(getActivity(), this, mCustomFavoriteController, mAnalyticsController);
        mPresenter.onCreate();
    }

    /**
     * Loads map
     **/
    private void loadMap() {
        SupportMapFragment supportMapFragment = SupportMapFragment.newInstance();
        supportMapFragment.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                // The parking controller is created before onMapReady triggers parking pin
                // loading, because the loaded pins are handed to it in showParkingPinsLoaded.
                mGoogleMap = googleMap;
                mGoogleMap.getUiSettings().setMyLocationButtonEnabled(false);
                mGoogleMap.setOnMarkerClickListener(mOnMarkerClickListener);
                mPresenter.onConnectGoogleApiClient();
                mParkingMapController = new ParkingMapController(getActivity(), mGoogleMap);
                mPresenter.onMapReady();
            }
        });

        try {
            // Replace swaps out the map fragment added on a previous start under the same tag.
            // commitAllowingStateLoss lets the transaction run even after state was saved, and any
            // failure is only logged.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fragmentMapContainer_mapFragmentContainer, supportMapFragment,
                            SupportMapFragment.class.getSimpleName())
                    .commitAllowingStateLoss();


        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Show info from favorite map entity to view pager from bottom
     **/
    private void initAdapter(ArrayList<FavoriteMapEntity> favoriteEntities) {
        FavoritesMapFragmentAdapter adapter = new FavoritesMapFragmentAdapter(getChildFragmentManager(), mOnMapFragmentListener, favoriteEntities);
        mViewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Removing the listener before adding it keeps exactly one registration across repeated
        // loads.
        mViewPager.removeOnPageChangeListener(mOnPageChangeListener);
        mViewPager.addOnPageChangeListener(mOnPageChangeListener);

        mViewPager.setPageMargin(getActivity().getResources().getDimensionPixelSize(R.dimen.map_pager_margin));
        // Calls the page listener directly so the current page's marker is enlarged and centered
        // after each reload.
        moveToCurrentPage();
    }

    private void moveToCurrentPage() {
        if (ListUtils.isValidList(mFavoriteMapEntities)) {
            // Clamps the position to the last index when the list has shrunk; for example,
            // position 4 with 3 entities becomes 2.
            if (mFavoriteMapEntities.size() <= mCurrentPosition) {
                mCurrentPosition = mFavoriteMapEntities.size() - 1;
            }
            mOnPageChangeListener.onPageSelected(mCurrentPosition);
        }
    }

    /**
     * Display markers in map
     **/
    private void addMarkers(ArrayList<FavoriteMapEntity> favoriteEntities) {
        // Clearing the map also removes the parking pins, so they are re-added from the cache.
        mGoogleMap.clear();

        if(null != mParkingEntities)
            mParkingMapController.addParkingPins(mParkingEntities);

        ImmutableBiMap.Builder<FavoriteMapEntity, Marker> builder = ImmutableBiMap.builder();
        LatLngBounds.Builder llbuilder = LatLngBounds.builder();
        boolean hasBoundsPoints = false;

        for (FavoriteMapEntity entity : favoriteEntities) {
            Marker marker = null;
            // Entities with a zero latitude or longitude get no marker and no bimap entry, so
            // selecting their page leaves the markers unchanged.
            if(0.0 == entity.getLatitude() || 0.0 == entity.getLongitude())
                continue;

            LatLng latLng = new LatLng(entity.getLatitude(), entity.getLongitude());
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin_blue));
            markerOptions.title(entity.getTitle());
            markerOptions.position(latLng);

            marker = mGoogleMap.addMarker(markerOptions);
            builder.put(entity, marker);
            llbuilder.include(latLng);
            hasBoundsPoints = true;
        }

        // Bounds can only be built when at least one point was included
        if (favoriteEntities.size() > 0 && hasBoundsPoints) {
            // Fits all favorite markers on screen, using the full screen size in pixels and 14 px
            // of padding.
            LatLngBounds bounds = llbuilder.build();
            Point point = ScreenUtils.getScreenSize(getActivity());
            CameraUpdate boundsUpdate = CameraUpdateFactory.newLatLngBounds(bounds,
                    point.x, point.y, 14);
            mGoogleMap.moveCamera(boundsUpdate);
        }

        try {
            // ImmutableBiMap rejects duplicate keys or values when built; if it throws, mMarkerMap
            // keeps its previous value.
            mMarkerMap = builder.build();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Enlarges the marker for the given entity, restores the previously enlarged one to the blue
     * pin, and zooms the camera to level 14 on it. It does nothing before the first markers exist
     * or for an entity without a marker.
     */
    private void changeMarkerSize(FavoriteMapEntity favoriteMapEntity) {
        if (ObjectUtils.isNull(mMarkerMap))
            return;

        if (mMarkerMap.containsKey(favoriteMapEntity)) {
            if (ObjectUtils.isNotNull(mPreviousMarker)) {
                try {
                    mPreviousMarker.setIcon(getDownScaledMarker());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            Marker marker = mMarkerMap.get(favoriteMapEntity);
            marker.setIcon(getUpScaledMarker());
            mPreviousMarker = marker;
            CameraUpdate centerCameraUpdate = CameraUpdateFactory.newLatLngZoom(mPreviousMarker.getPosition(), 14);
            mGoogleMap.animateCamera(centerCameraUpdate);
        }
    }

    /**
     * Upscale the size of current marker
     **/
    private BitmapDescriptor getUpScaledMarker() {
        // Decodes the pin drawable and scales it by SCALE_FACTOR, so a 40x60 px pin becomes
        // 80x120, then recycles the decoded source. The enlarged pin uses ic_map_pin, a different
        // drawable from the blue pin.
        Bitmap bitmap = BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.ic_map_pin);
        Bitmap upscaled = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() *
                SCALE_FACTOR), (int) (bitmap.getHeight() * SCALE_FACTOR), false);
        BitmapDescriptor bmp = BitmapDescriptorFactory.fromBitmap(upscaled);
        bitmap.recycle();
        return bmp;
    }

    /**
     * Downscale the size of previous marker
     **/
    private BitmapDescriptor getDownScaledMarker() {
        // Returns the same blue pin that addMarkers uses, without any scaling.
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin_blue);
    }

    /**
     * Check for fine &amp; coarse location permission results
     **/
    private boolean hasAllPermissions() {
        int hasLocation = ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        int hasLocationCoarse = ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
        // Both fine and coarse location must be granted; if either is missing, the result is
        // false.
        return (hasLocation == PackageManager.PERMISSION_GRANTED && hasLocationCoarse == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Request whatever permission is passed
     **/
    private void askForPermission(int requestCode) {
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, requestCode);
    }

    /**
     * Shows rationale for permission needed.
     **/
    private void showPermissionMessage(final int requestCode) {
        // The allow action requests the same code again, so the result comes back through
        // onRequestPermissionsResult.
        Snackbar
                .make(getView(), R.string.location_permission_message, Snackbar.LENGTH_LONG)
                .setActionTextColor(ContextCompat.getColor(getContext(), android.R.color.white))
                .setAction(R.string.allow, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        askForPermission(requestCode);
                    }
                }).show();
    }

    /**
     * Implemented by mOnMapFragmentListener and handed to the pager adapter so that cards can
     * report taps.
     */
    public interface OnMapFragmentListener {
        void onItemClick(FavoriteMapEntity favoriteMapEntity);

        void onFavoriteClick(FavoriteMapEntity favoriteMapEntity);
    }


    @Override
    public void trackScreen() {

    }

    /**
     * Builds the fragment with filter arguments that onCreate reads back; values never set read as
     * null filters and a distance of 0.
     */
    public static class Builder {
        protected final Bundle mArguments = new Bundle();

        /**
         * @param mFilterEntities
         * @return Builder
         */
        public Builder setFilterEntities(ArrayList<FilterEntity> mFilterEntities) {
            mArguments.putParcelableArrayList(EXTRA_FILTER_ENTITIES, mFilterEntities);
            return this;
        }

        /**
         * @param mFilterDistance
         * @return Builder
         */
        public Builder setFilterDistance(double mFilterDistance) {
            mArguments.putDouble(EXTRA_FILTER_DISTANCE, mFilterDistance);
            return this;
        }

        public FavoritesMapFragment build() {
            FavoritesMapFragment fragment = new FavoritesMapFragment();
            fragment.setArguments(mArguments);
            return fragment;
        }
    }

    /**
     * Removes item from favorite event markers
     * @param id
     */
    public void removeItem(int id) {
        // Removal matches by FavoriteMapEntity equality against an entity built from the id alone.
        // Afterwards the markers are rebuilt, the adapter is refreshed, and the clamped position
        // is selected again.
        if (ListUtils.isValidList(mFavoriteMapEntities)) {

            final FavoriteMapEntity entity = new FavoriteMapEntity(id);
            mFavoriteMapEntities.remove(entity);

            mPreviousMarker = null;
            addMarkers(mFavoriteMapEntities);

            if (ObjectUtils.isNotNull(mViewPager) && ObjectUtils.isNotNull(mViewPager.getAdapter())) {
                mViewPager.getAdapter().notifyDataSetChanged();
            }

            moveToCurrentPage();

            //Update previous list to remove deleted item
            getActivity().setResult(Activity.RESULT_OK);
        }
    }

    /**
     * method to be called from Activity to filter markers based on selected filters
     *
     * @param filterEntities
     * @param filterDistance
     */
    public void refreshFilters(ArrayList<FilterEntity> filterEntities, double filterDistance) {
        // The new filters are stored so that a later permission grant or reconnect reloads with
        // them, and they are applied right away.
        mFilterEntities = filterEntities;
        mFilterDistance = filterDistance;
        mPresenter.onLoadMapEntities(null, mFilterEntities, mFilterDistance);
    }
}
