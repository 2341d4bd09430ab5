/*
 * Shows the user's favorites in a list and drives their loading through the presenter. onCreate
 * reads the link, filters and distance that Builder packed, then creates the presenter, which
 * creates the location API client; onStart and onStop connect and disconnect it. Once the client
 * is connected, the fragment checks both location permissions and either requests listings or asks
 * for the permissions. Loaded favorites get a new adapter, whose change notifications switch
 * between the list and an empty-state layout.
 */
package com.calnolin.danapoint.favorites.view;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.base.BaseFragment;
import com.calnolin.danapoint.decorators.DividerItemDecoration;
import com.calnolin.danapoint.entities.FavoriteEntity;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.favorites.FavoritesContract;
import com.calnolin.danapoint.favorites.presenter.FavoritesPresenter;
import com.calnolin.danapoint.favorites.view.adapters.FavoritesAdapter;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;

public class FavoritesFragment extends BaseFragment implements FavoritesContract.View {

    public static final String TAG = "FavoritesFragment";

    /**
     * The request code is sent with the location permission request and matched in
     * onRequestPermissionsResult to tell this request from others.
     */
    private static final int REQUEST_PERMISSION_LOCATION = 0xFB;

    private static final String EXTRA_RSS_LINK = "EXTRA_RSS_LINK";
    private static final String EXTRA_FILTER_ENTITIES = "EXTRA_FILTER_ENTITIES";
    private static final String EXTRA_FILTER_DISTANCE = "EXTRA_FILTER_DISTANCE";

    protected FavoritesContract.Presenter mPresenter;
    private Unbinder mUnbinder;

    private String mRssLink;
    private ArrayList<FilterEntity> mFilterEntities;
    /**
     * Holds the last list delivered by showListings; removeItem edits it, and showEmptyView reads
     * it to decide which view to show.
     */
    private ArrayList<FavoriteEntity> mFavoriteEntities;
    private double mFilterDistance;

    /**
     * Kept so configureRecyclerView can remove the previous divider before adding a new one.
     */
    private DividerItemDecoration mDividerItemDecoration;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.fragmentFavorites_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.fragmentFavorites_noFavoriteContainer)
    ConstraintLayout mNoFavoritesConstraintLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_favorites, container, false);

        mUnbinder = ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        configureRecyclerView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments are read before the presenter exists, so the fields are already set by the
        // time a load can be requested.
        loadArguments();

        initPresenter();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Connecting on each start pairs with the disconnect in onStop; the load itself waits for
        // connectedGoogleApiClient.
        mPresenter.onConnectGoogleApiClient();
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
        // Tells the presenter to drop its reference to this view before the fragment itself is
        // destroyed.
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
        // Both fine and coarse permission are needed before listings are requested; otherwise the
        // system dialog is shown and its answer arrives in onRequestPermissionsResult.
        if (hasAllPermissions()) {
            mayLoadData();
        } else {
            askForPermission(REQUEST_PERMISSION_LOCATION);
        }
    }

    @Override
    public void trackScreen() {

    }

    @Override
    public void showListings(ArrayList<FavoriteEntity> favoriteEntities) {
        mFavoriteEntities = favoriteEntities;
        initAdapter(favoriteEntities);
    }

    /**
     * Removal goes through FavoriteEntity.equals against an entity built from the id alone, and
     * nothing happens when ListUtils.isValidList rejects the list. Notifying the adapter fires the
     * observer from initAdapter, so the empty layout appears once the last item is gone.
     */
    public void removeItem(int id) {
        if (ListUtils.isValidList(mFavoriteEntities)) {
            FavoriteEntity favoriteEntity = new FavoriteEntity(id);
            mFavoriteEntities.remove(favoriteEntity);

            FavoritesAdapter adapter = getAdapter();
            if (ObjectUtils.isNotNull(adapter)) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the location request is handled here. The grant is checked again rather than read
        // from grantResults, and a refusal shows a message offering to ask again.
        if (REQUEST_PERMISSION_LOCATION == requestCode) {
            if (hasAllPermissions()) {
                mayLoadData();
            } else {
                showPermissionMessage(REQUEST_PERMISSION_LOCATION);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void loadArguments() {
        mRssLink = getArguments().getString(EXTRA_RSS_LINK);

        mFilterEntities = getArguments().getParcelableArrayList(EXTRA_FILTER_ENTITIES);
        mFilterDistance = getArguments().getDouble(EXTRA_FILTER_DISTANCE, 0);
    }

    private void initPresenter() {
        mPresenter = new FavoritesPresenter(getActivity(), this);
        mPresenter.onCreate();
    }

    private void configureRecyclerView() {
        // Removing the earlier decoration keeps dividers from stacking if this runs again for the
        // same list.
        if (ObjectUtils.isNotNull(mDividerItemDecoration)) {
            mRecyclerView.removeItemDecoration(mDividerItemDecoration);
        }

        mDividerItemDecoration = new DividerItemDecoration(getActivity(), R.drawable.listing_divider_horizontal, LinearLayoutManager.VERTICAL);

        mRecyclerView.addItemDecoration(mDividerItemDecoration);
    }

    private void mayLoadData() {
        mPresenter.onLoadListings(mRssLink, mFilterEntities, mFilterDistance);
    }

    private void initAdapter(ArrayList<FavoriteEntity> favoriteEntities) {
        FavoritesAdapter adapter = new FavoritesAdapter(favoriteEntities, mOnListingMileClickListener);

        // The observer runs showEmptyView on every full data-set change, including the
        // notification just below and those from removeItem.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();

                showEmptyView();
            }
        });

        mRecyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }

    private void showEmptyView() {
        // Both views are hidden first, then exactly one is shown: the list when
        // ListUtils.isValidList accepts mFavoriteEntities, the empty-state layout otherwise.
        mRecyclerView.setVisibility(View.GONE);
        mNoFavoritesConstraintLayout.setVisibility(View.GONE);

        if (ListUtils.isValidList(mFavoriteEntities)) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mNoFavoritesConstraintLayout.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mNoFavoritesConstraintLayout.setVisibility(View.VISIBLE);
        }
    }

    private void openDetailView(FavoriteEntity favoriteEntity) {
        mPresenter.onItemTap(favoriteEntity);
    }

    private boolean hasAllPermissions() {
        int fineLocationPermission = ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        int coarseLocationPermission = ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION);

        boolean hasAcceptedFineLocation = PackageManager.PERMISSION_GRANTED == fineLocationPermission;
        boolean hasAcceptedCoarseLocation = PackageManager.PERMISSION_GRANTED == coarseLocationPermission;

        // If either permission is refused, this is false and the fragment takes the permission
        // path instead of loading.
        return hasAcceptedFineLocation && hasAcceptedCoarseLocation;
    }

    private void askForPermission(int requestCode) {
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, requestCode);
    }

    private void showPermissionMessage(final int requestCode) {
        // The Snackbar action asks again with the same request code, so the answer returns to
        // onRequestPermissionsResult.
        Snackbar.make(mRecyclerView, R.string.location_permission_message, Snackbar.LENGTH_LONG)
                .setActionTextColor(ContextCompat.getColor(getContext(), android.R.color.white))
                .setAction(R.string.allow, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        askForPermission(requestCode);
                    }
                }).show();
    }

    private FavoritesAdapter getAdapter() {
        // Returns null when the view is not bound or no listings have arrived yet; the cast relies
        // on initAdapter being where the adapter is set.
        if (ObjectUtils.isNotNull(mRecyclerView) && ObjectUtils.isNotNull(mRecyclerView.getAdapter())) {
            return (FavoritesAdapter) mRecyclerView.getAdapter();
        }

        return null;
    }

    /**
     * Replaces the filters and requests listings again straight away, without rechecking
     * permissions or the API client connection.
     */
    public void refreshFilters(ArrayList<FilterEntity> filterEntities, double filterDistance) {
        mFilterEntities = filterEntities;
        mFilterDistance = filterDistance;

        mayLoadData();
    }
    private FavoritesAdapter.OnFavoritesAdapterListener mOnListingMileClickListener = new FavoritesAdapter.OnFavoritesAdapterListener() {

        @Override
        public void onItemClick(View view, FavoriteEntity favoriteEntity) {
            // Taps on a null entry are ignored; others go to the presenter, which routes them to
            // the matching detail screen.
            if (ObjectUtils.isNotNull(favoriteEntity)) {

                openDetailView(favoriteEntity);
            }
        }

    };

    /**
     * Packs the arguments that loadArguments reads in onCreate; an unset distance is read back as
     * 0, and an unset link or filter list as null.
     */
    public static class Builder {

        protected final Bundle mArguments;

        public Builder() {
            mArguments = new Bundle();
        }

        public Builder setRssLink(String rssLink) {
            mArguments.putString(EXTRA_RSS_LINK, rssLink);

            return this;
        }

        public Builder setFilterEntities(ArrayList<FilterEntity> filterEntities) {
            mArguments.putParcelableArrayList(EXTRA_FILTER_ENTITIES, filterEntities);

            return this;
        }

        public Builder setFilterDistance(double filterDistance) {
            mArguments.putDouble(EXTRA_FILTER_DISTANCE, filterDistance);

            return this;
        }

        public FavoritesFragment build() {
            FavoritesFragment fragment = new FavoritesFragment();
            fragment.setArguments(mArguments);

            return fragment;
        }

    }
}
