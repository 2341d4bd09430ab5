/*
 * Hosts the search screen: a toolbar search field whose every edit or submit runs a query, a
 * result list and a progress bar. The activity is the view for SearchPresenter, which it builds
 * after injection and drives from its lifecycle, and the presenter answers through the View
 * methods. Each search first checks both location permissions and requests them when missing. The
 * permission result either runs the pending query or offers a snackbar to ask again. mCurrentQuery
 * is the shared state read by the text listeners, the permission callback, the connection callback
 * and list clicks.
 */
package com.calnolin.danapoint.search.view;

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
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.base.BaseActivity;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomListingController;
import com.calnolin.danapoint.controllers.SearchController;
import com.calnolin.danapoint.decorators.DividerItemDecoration;
import com.calnolin.danapoint.entities.SearchEntity;
import com.calnolin.danapoint.search.SearchContracts;
import com.calnolin.danapoint.search.presenter.SearchPresenter;
import com.calnolin.danapoint.search.view.adapters.SearchAdapter;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.models.Listing;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.builders.ActivityBuilder;

import java.lang.reflect.Field;

import javax.inject.Inject;

public class SearchActivity extends BaseActivity implements SearchContracts.View, SearchView.OnQueryTextListener {

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult,
     * including when the snackbar action asks again.
     */
    private static final int    REQUEST_PERMISSION_LOCATION = 527;

    @BindView(R.id.toolbar)                     Toolbar                     mToolbar;
    @BindView(R.id.activitySearch_recyclerView) RecyclerView                mSearchRecyclerView;
    @BindView(R.id.progress_bar)                ProgressBar                 mProgressBar;

    @Inject SearchController                mSearchController;
    @Inject CustomListingController         mCustomListingController;
    @Inject CustomAnalyticsController       mAnalyticsController;

    private AutoCompleteTextView            mSearchTextView;
    private DividerItemDecoration           mDividerItemDecoration;
    private SearchContracts.Presenter       mPresenter;

    /**
     * Last text seen in the search field; it is still null before any typing, and a delayed search
     * after a permission grant or an API connection uses it.
     */
    private String                          mCurrentQuery;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        // Injection must come before building the presenter, which receives the injected
        // controllers, and binding must follow setContentView so the views exist.
        InjectorUtils.getInjector(this).inject(this);
        ButterKnife.bind(this);

        initToolbar();
        configureRecyclerView();

        mPresenter = new SearchPresenter(this, this, mSearchController, mCustomListingController);
        mPresenter.onCreate();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // Relies on the search item being the first entry of menu_search.
        MenuItem searchMenuItem = menu.getItem(0);
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setOnQueryTextListener(this);
        // Keeps the field open rather than shown as an icon, and the unlimited max width below
        // lets it fill the toolbar.
        searchView.setIconifiedByDefault(false);
        searchView.requestFocusFromTouch();
        searchView.setMaxWidth(Integer.MAX_VALUE);
        // The magnifier is looked up by its SearchView id; when no such view is found, the hiding
        // is skipped.
        ImageView searchIcon = (ImageView) searchView.findViewById(R.id.search_mag_icon);
        if (ObjectUtils.isNotNull(searchIcon)) {
            searchIcon.setVisibility(View.GONE);
        }
        mSearchTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
        try {
            // Clearing the cursor drawable makes the cursor use the text color
            Field cursorField = TextView.class.getDeclaredField("mCursorDrawableRes");
            cursorField.setAccessible(true);
            cursorField.set(mSearchTextView, 0);
            mSearchTextView.setHint(R.string.search);
            // Puts back the query kept in mCurrentQuery whenever the menu is built again.
            mSearchTextView.setText(mCurrentQuery);
        } catch (Exception ignore) { }

        // Expanding the item opens the field at once, so the user can type without tapping it
        // first.
        searchMenuItem.expandActionView();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull final String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_PERMISSION_LOCATION:
                // Both fine and coarse location must be granted; a partial grant shows the
                // snackbar instead of searching.
                if (hasAllPermissions()) {
                    mPresenter.onQuerySearch(mCurrentQuery);
                } else {
                    showPermissionMessage(requestCode);
                }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Connecting here and disconnecting in onStop ties the client to the visible lifetime; a
        // successful connection reaches onConnectedGoogleApiClient below, which runs a search.
        mPresenter.connectGoogleApiClient();
    }

    @Override
    protected void onResume() {
        super.onResume();
        trackScreen();
    }

    @Override
    protected void onStop() {
        mPresenter.disconnectGoogleApiClient();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The presenter drops its view reference before the activity is torn down.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        mCurrentQuery = query;
        mayDoSearch();
        // Returning false leaves SearchView's own submit handling in place, since the search
        // itself already ran through mayDoSearch.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        mCurrentQuery = query;
        mayDoSearch();
        // Every change starts a new query, so typing "cafe" one character at a time issues four
        // searches.
        return true;
    }

    @Override
    public void trackScreen() {
        mAnalyticsController.trackScreen(this, getString(R.string.com_omniex_trk_screen_search));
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
    public void showSearchInformation(SearchEntity searchEntity) {
        SearchAdapter searchAdapter = new SearchAdapter(searchEntity, mSearchAdapterClickListener);
        // The first result set attaches an adapter, and later ones use swapAdapter with true, so
        // existing item views are removed and recycled rather than handed to the new adapter.
        if (ObjectUtils.isNull(mSearchRecyclerView.getAdapter())) {
            mSearchRecyclerView.setAdapter(searchAdapter);
        } else {
            mSearchRecyclerView.swapAdapter(searchAdapter, true);
        }
    }

    @Override
    public void putPreviousQueryOnSearch(String query) {
        // Setting the text also reaches onQueryTextChange through SearchView's text watcher, which
        // runs mayDoSearch as well as the explicit call below.
        mSearchTextView.setText(query);
        mCurrentQuery = query;
        mPresenter.onQuerySearch(mCurrentQuery);
    }

    @Override
    public void onConnectedGoogleApiClient() {
        mayDoSearch();
    }

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");
    }

    private void configureRecyclerView() {
        // Removing the previous decoration first keeps repeated calls from stacking dividers; on
        // the first call the field is still null.
        if (ObjectUtils.isNotNull(mDividerItemDecoration)) {
            mSearchRecyclerView.removeItemDecoration(mDividerItemDecoration);
        }
        mDividerItemDecoration = new DividerItemDecoration(this, R.drawable.listing_divider_horizontal, LinearLayoutManager.VERTICAL);
        mSearchRecyclerView.addItemDecoration(mDividerItemDecoration);
    }

    private void mayDoSearch() {
        // Without both permissions the query is not run now; onRequestPermissionsResult runs it
        // once the user grants them.
        if (hasAllPermissions()) {
            mPresenter.onQuerySearch(mCurrentQuery);
        } else {
            askForPermission(REQUEST_PERMISSION_LOCATION);
        }
    }

    private boolean hasAllPermissions() {
        int resultLocationFine = ContextCompat.checkSelfPermission(SearchActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
        int resultLocationCoarse = ContextCompat.checkSelfPermission(SearchActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION);

        return  resultLocationFine == PackageManager.PERMISSION_GRANTED &&
                resultLocationCoarse == PackageManager.PERMISSION_GRANTED;
    }

    private void askForPermission(int requestPermission) {
        ActivityCompat.requestPermissions(SearchActivity.this, new String[] {
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION }, requestPermission);
    }

    private void showPermissionMessage(final int requestPermission) {
        // Anchored to the toolbar; the Allow action repeats the request with the same code, so a
        // grant lands back in onRequestPermissionsResult.
        Snackbar.make(mToolbar, R.string.location_permission_message, Snackbar.LENGTH_LONG)
                .setActionTextColor(ContextCompat.getColor(SearchActivity.this, android.R.color.white))
                .setAction(R.string.allow, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        askForPermission(requestPermission);
                    }
                }).show();
    }

    /**
     * As a field initializer it exists before onCreate and is passed to each new SearchAdapter; it
     * reports the clicked listing's id together with the current query.
     */
    private SearchAdapter.OnSearchAdapterClickListener mSearchAdapterClickListener = new SearchAdapter.OnSearchAdapterClickListener() {

        @Override
        public void onListingClick(Listing listing) {
            mPresenter.onSearchItemClick(mCurrentQuery, listing.getListingId());
        }
    };

    /**
     * Launch builder for this screen, giving ActivityBuilder SearchActivity as the target class.
     */
    public static class Builder extends ActivityBuilder {
        protected Builder(Context context, Class c) {
            super(context, c);
        }

        public static Builder newInstance(Context context) {
            return new Builder(context, SearchActivity.class);
        }
    }
}
