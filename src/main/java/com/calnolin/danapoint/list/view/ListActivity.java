/*
 * Screen that shows listings from an RSS link passed in the launching Intent, in a
 * toolbar-and-RecyclerView layout. onCreate injects the analytics controller, binds views, reads
 * the extras and sets up the toolbar and list divider. When the presenter reports a connected
 * Google API client, the activity checks both location permissions and either asks the presenter
 * to load listings or requests them. Denied permissions show a Snackbar whose action asks again.
 * Loaded listings come back through showListings, and a tap on an item is forwarded to the
 * presenter by its id.
 */
package com.calnolin.danapoint.list.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.base.BaseActivity;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.decorators.DividerItemDecoration;
import com.calnolin.danapoint.entities.ListEntity;
import com.calnolin.danapoint.list.ListContract;
import com.calnolin.danapoint.list.view.adapters.ListAdapter;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.builders.ActivityBuilder;

import java.util.ArrayList;

import javax.inject.Inject;

public class ListActivity extends BaseActivity implements ListContract.View {

    /**
     * Request code sent by askForPermission and matched in onRequestPermissionsResult; results
     * with any other code go to the superclass.
     */
    private static final int REQUEST_PERMISSION_LOCATION = 251;

    /**
     * Intent extra keys written by Builder and read by loadArguments, so both sides must use the
     * same constants.
     */
    private static final String EXTRA_NAME = "EXTRA_NAME";
    private static final String EXTRA_RSS_LINK = "EXTRA_RSS_LINK";

    /**
     * Every load and tap path dereferences this presenter, so it must be set before
     * connectedGoogleApiClient, a permission result or an item tap arrives.
     */
    protected ListContract.Presenter mPresenter;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.recyclerLayout_recyclerView)
    RecyclerView mRecyclerView;

    @Inject
    CustomAnalyticsController mAnalyticsController;

    /**
     * Kept so configureRecyclerView can remove the divider it added earlier before adding a new
     * one, which prevents stacked dividers if it runs more than once.
     */
    private DividerItemDecoration mDividerItemDecoration;

    private String mName;
    private String mRssLink;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_recycler_layout);

        // Injection fills mAnalyticsController, which trackScreen uses from onResume.
        InjectorUtils.getInjector(this).inject(this);
        // Binding has to happen before initToolbar and configureRecyclerView, because both use the
        // bound views.
        ButterKnife.bind(this);

        // Extras are read before initToolbar because the toolbar title comes from mName.
        loadArguments();
        initToolbar();
        configureRecyclerView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (REQUEST_PERMISSION_LOCATION == requestCode) {
            // Permission state is checked again rather than read from grantResults, so both fine
            // and coarse location must be granted for the load to run.
            if (hasAllPermissions()) {
                // The activity holds no filter state, so it always loads with null filters and a
                // distance of 0.
                mPresenter.onLoadListings(mRssLink, null, 0);
            } else {
                showPermissionMessage(REQUEST_PERMISSION_LOCATION);
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up/home button closes this screen instead of going to a parent
                // activity.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracking runs on every resume, so returning to the screen logs the screen view and list
        // event again.
        trackScreen();
    }

    @Override
    public void trackScreen() {
        mAnalyticsController.trackScreen(this, getString(R.string.com_omniex_trk_screen_listings_list));
        // With no EXTRA_NAME in the Intent, the list event falls back to the generic listings
        // category string.
        mAnalyticsController.trackEventViewList(mName != null ? mName : getString(R.string.com_omniex_trk_category_listings_list));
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
        // Entry point for loading: a granted state loads right away; otherwise the request's
        // answer arrives in onRequestPermissionsResult with REQUEST_PERMISSION_LOCATION.
        if (hasAllPermissions()) {
            mPresenter.onLoadListings(mRssLink, null, 0);
        } else {
            askForPermission(REQUEST_PERMISSION_LOCATION);
        }
    }

    @Override
    public void showListings(ArrayList<ListEntity> listings) {
        // Each call builds a new adapter and replaces the previous one, so the list shows only the
        // latest listings.
        initAdapter(listings);
    }

    /**
     * Method used to load extras arguments
     */
    private void loadArguments() {
        // getStringExtra returns null for a missing extra, so both fields may be null; mName then
        // gives a null title and the tracking fallback.
        mName = getIntent().getStringExtra(EXTRA_NAME);
        mRssLink = getIntent().getStringExtra(EXTRA_RSS_LINK);
    }

    /**
     * Method that init the toolbar and sets the required params.
     */
    private void initToolbar() {
        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was called on the line
        // above.
        getSupportActionBar().setTitle(mName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Configuring RecyclerView to be used in activity.
     */
    private void configureRecyclerView() {
        // On the first call the field is still null, so nothing is removed.
        if (ObjectUtils.isNotNull(mDividerItemDecoration)) {
            mRecyclerView.removeItemDecoration(mDividerItemDecoration);
        }

        mDividerItemDecoration = new DividerItemDecoration(this, R.drawable.listing_divider_horizontal, LinearLayoutManager.VERTICAL);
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
        int resultFine = ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION);
        int resultCoarse = ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION);

        // Both permissions must be granted; for example, coarse granted but fine denied returns
        // false.
        return resultFine == PackageManager.PERMISSION_GRANTED && resultCoarse == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Method used to ask the user for permissions
     *
     * @param requestCode to be received in the onRequestPermissionResult
     */
    private void askForPermission(int requestCode) {
        // Both permissions are requested together with the given code, and the answer is delivered
        // to onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, requestCode);
    }

    /**
     * Method to show the permission message to the user
     *
     * @param requestCode to be used on the ask for permission method
     */
    private void showPermissionMessage(int requestCode) {
        // The Snackbar's "allow" action re-requests with the same code, so each denial can lead to
        // another prompt and another result callback.
        Snackbar.make(mRecyclerView, R.string.location_permission_message, Snackbar.LENGTH_LONG)
                .setActionTextColor(ContextCompat.getColor(this, android.R.color.white))
                .setAction(R.string.allow, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        askForPermission(requestCode);
                    }
                }).show();
    }

    /**
     * One listener shared by every adapter that initAdapter creates; clicks with a null entity are
     * ignored, and others forward the entity's id to the presenter.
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
     * Builds the launching Intent with the extras that loadArguments reads back; the constructor
     * is protected, so callers start from newInstance.
     */
    public static class Builder extends ActivityBuilder {

        protected Builder(Context applicationContext, Class activityClass) {
            super(applicationContext, activityClass);
        }

        public Builder setName(String name) {
            mIntent.putExtra(EXTRA_NAME, name);
            return this;
        }

        public Builder setRssLink(String rssLink) {
            mIntent.putExtra(EXTRA_RSS_LINK, rssLink);
            return this;
        }

        public static Builder newInstance(Context applicationContext) {
            return new Builder(applicationContext, ListActivity.class);
        }


    }
}
