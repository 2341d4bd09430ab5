/*
 * List screen as a fragment, configured through a Bundle that Builder creates with an RSS link,
 * filter entities and a filter distance. onCreate reads those arguments, onCreateView inflates and
 * binds the views, and onViewCreated adds the list divider. Loading follows the same permission
 * flow as the activity version, but passes the filters and distance to the presenter.
 * onDestroyView unbinds the views, so the view callbacks are only usable between onViewCreated and
 * onDestroyView.
 */
package com.calnolin.danapoint.list.view;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.entities.ListEntity;
import com.calnolin.danapoint.list.ListContract;
import com.calnolin.danapoint.list.view.adapters.ListAdapter;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;

public class ListFragment extends BaseFragment implements ListContract.View {

    /**
     * Same request code for the fragment's own permission requests; other codes are passed to the
     * superclass.
     */
    private static final int REQUEST_PERMISSION_LOCATION = 251;
    private static final String EXTRA_RSS_LINK = "EXTRA_RSS_LINK";
    private static final String EXTRA_FILTER_ENTITIES = "EXTRA_FILTER_ENTITIES";
    private static final String EXTRA_FILTER_DISTANCE = "EXTRA_FILTER_DISTANCE";

    /**
     * Every load and tap path dereferences this presenter, so it must be set before those
     * callbacks run.
     */
    protected ListContract.Presenter mPresenter;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.recyclerLayout_recyclerView)
    RecyclerView mRecyclerView;

    private Unbinder mUnbinder;

    /**
     * This field outlives the view, so when the view is recreated configureRecyclerView first
     * removes the old reference before adding a fresh divider.
     */
    private DividerItemDecoration mDividerItemDecoration;

    private String mRssLink;
    /**
     * Either filter value may come back empty: getParcelableArrayList gives null for a missing
     * key, and getDouble gives 0.0.
     */
    protected ArrayList<FilterEntity> mFilterEntities;
    protected double mFilterDistance;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (REQUEST_PERMISSION_LOCATION == requestCode) {
            if (hasAllPermissions()) {
                // Loads only when both location permissions are granted right now; otherwise the
                // Snackbar offers to ask again.
                mPresenter.onLoadListings(mRssLink, mFilterEntities, mFilterDistance);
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
        // Arguments are read once per fragment instance, before any view exists, so a recreated
        // view reuses the same link and filters.
        loadArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);

        // The Unbinder is kept so onDestroyView can release the views bound to this inflated
        // layout.
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        configureRecyclerView();
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the bound views, so later calls to showActivityIndicator,
        // hideActivityIndicator or showListings would hit null views.
        mUnbinder.unbind();
        super.onDestroyView();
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
        if (hasAllPermissions()) {
            // The stored filters and distance are sent unchanged with every load.
            mPresenter.onLoadListings(mRssLink, mFilterEntities, mFilterDistance);
        } else {
            askForPermission(REQUEST_PERMISSION_LOCATION);
        }
    }

    @Override
    public void showListings(ArrayList<ListEntity> listings) {
        // A new adapter replaces any previous one on each call.
        initAdapter(listings);
    }

    @Override
    public void trackScreen() {
    }

    /**
     * Method used to load extras arguments
     */
    private void loadArguments() {
        // getArguments is non-null only when the fragment came from Builder.build or otherwise had
        // arguments set.
        mRssLink = getArguments().getString(EXTRA_RSS_LINK);
        mFilterEntities = getArguments().getParcelableArrayList(EXTRA_FILTER_ENTITIES);
        mFilterDistance = getArguments().getDouble(EXTRA_FILTER_DISTANCE);
    }

    /**
     * Configuring RecyclerView to be used in fragment.
     */
    private void configureRecyclerView() {
        if (ObjectUtils.isNotNull(mDividerItemDecoration)) {
            mRecyclerView.removeItemDecoration(mDividerItemDecoration);
        }

        // Uses getActivity as the context, which is attached by the time onViewCreated runs.
        mDividerItemDecoration = new DividerItemDecoration(getActivity(), R.drawable.listing_divider_horizontal, LinearLayoutManager.VERTICAL);
        mRecyclerView.addItemDecoration(mDividerItemDecoration);
    }

    /**
     * Method to initialize the adapter to be used in the RecyclerView
     *
     * @param listings to be used on the RecyclerView adapter
     */
    private void initAdapter(ArrayList<ListEntity> listings) {
        ListAdapter adapter = new ListAdapter(listings, mOnListingMileClickListener);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Method used to open tap on the desired listing item.
     *
     * @param id of the listing item
     */
    private void openDetailView(int id) {
        mPresenter.onItemTap(id);
    }

    /**
     * Method used to validate if the user has both location permissions accepted
     *
     * @return true if the user has permissions
     */
    private boolean hasAllPermissions() {
        int resultFine = ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_FINE_LOCATION);
        int resultCoarse = ActivityCompat.checkSelfPermission(getContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION);

        return resultFine == PackageManager.PERMISSION_GRANTED && resultCoarse == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Method used to ask the user for permissions
     *
     * @param requestCode to be received in the onRequestPermissionResult
     */
    private void askForPermission(int requestCode) {
        // The fragment's own requestPermissions is used, so the answer reaches this fragment's
        // onRequestPermissionsResult rather than only the activity's.
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, requestCode);
    }

    /**
     * Method to show the permission message to the user
     *
     * @param requestCode to be used on the ask for permission method
     */
    private void showPermissionMessage(int requestCode) {
        // The Snackbar is anchored to the bound RecyclerView, so it can only be shown while the
        // view is bound; its action asks again with the same request code.
        Snackbar.make(mRecyclerView, R.string.location_permission_message, Snackbar.LENGTH_LONG)
                .setActionTextColor(ContextCompat.getColor(getContext(), android.R.color.white))
                .setAction(R.string.allow, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        askForPermission(requestCode);
                    }
                }).show();
    }

    /**
     * Shared by every adapter that initAdapter creates; null entities are ignored, and other taps
     * send the entity id to the presenter.
     */
    private ListAdapter.OnListingsAdapterListener mOnListingMileClickListener = new ListAdapter.OnListingsAdapterListener() {
        @Override
        public void onItemClick(View view, ListEntity listEntity) {
            if (ObjectUtils.isNotNull(listEntity)) {
                openDetailView(listEntity.getId());
            }
        }
    };

    /**
     * Collects the arguments in a Bundle; any setter that is skipped leaves its key absent, which
     * loadArguments reads as null or 0.0.
     */
    public static class Builder {

        protected final Bundle mArguments;

        public Builder() {
            super();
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

        public Builder setFilterDistance(double distance) {
            mArguments.putDouble(EXTRA_FILTER_DISTANCE, distance);
            return this;
        }

        /**
         * Each build creates a new fragment but hands it this builder's own Bundle, so further
         * setter calls after build also change that fragment's arguments.
         */
        public ListFragment build() {
            ListFragment fragment = new ListFragment();
            fragment.setArguments(mArguments);
            return fragment;
        }
    }
}
