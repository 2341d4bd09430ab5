/*
 * Hosts the home screen: a bottom navigation bar whose tabs come from navigation pages, and a
 * frame layout in which the router swaps the tab fragments. On creation it injects its
 * controllers, binds its views and builds the presenter, whose synchronous load calls
 * showHomeInformation to set the tab icons. On every start, loadFragment shows either the saved
 * fragment or home. Tab taps, toolbar clicks and alert actions all go through the presenter.
 * mCurrentFragmentIndex is the state shared between these paths and the saved instance state.
 */
package com.calnolin.danapoint.homecontainer.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calnolin.android.core.controllers.AuthorizationController;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.base.BaseActivity;
import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.entities.AlertEntity;
import com.calnolin.danapoint.entities.HomeBottomEntity;
import com.calnolin.danapoint.entities.HomeContainerEntity;
import com.calnolin.danapoint.entities.MapEntity;
import com.calnolin.danapoint.handlers.HomeBottomOptionsHandler;
import com.calnolin.danapoint.handlers.HomeFragmentHandler;
import com.calnolin.danapoint.handlers.HomeToolbarHandler;
import com.calnolin.danapoint.home.view.HomeFragment;
import com.calnolin.danapoint.homecontainer.HomeContainerContracts;
import com.calnolin.danapoint.homecontainer.presenter.HomeContainerPresenter;
import com.calnolin.danapoint.homemap.view.HomeMapFragment;
import com.calnolin.danapoint.interfaces.AlertActionsListener;
import com.calnolin.danapoint.utils.DeepLinkHelper;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.danapoint.views.CustomBottomNavigationView;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.builders.ActivityBuilder;

import java.util.ArrayList;

import javax.inject.Inject;

public class HomeActivity extends BaseActivity implements HomeContainerContracts.View,
                                                          BottomNavigationView.OnNavigationItemSelectedListener,
                                                          HomeToolbarHandler,
                                                          HomeFragmentHandler,
                                                          HomeBottomOptionsHandler,
                                                          AlertActionsListener {
    public static final String TAG = "HomeActivity";
    /**
     * Request code for detail screens opened for a result; only results with this code and
     * RESULT_OK refresh the map's favourites.
     */
    public static final int OPEN_DETAIL_REQUEST_CODE = 427;
    private static final String CURRENT_BOTTOM_OPTIONS = "CURRENT_BOTTOM_OPTIONS";
    private static final String CURRENT_FRAGMENT_INDEX = "CURRENT_FRAGMENT_INDEX";
    private static final int BOTTOM_ICON_WIDTH_SIZE = 100;
    private static final int BOTTOM_ICON_HEIGHT_SIZE = 100;
    @BindView(R.id.activityHome_bottomNavigationView)
    CustomBottomNavigationView mBottomNavigationView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @Inject
    CustomPagesController mCustomPagesController;
    @Inject
    AuthorizationController mAuthorizationController;
    private HomeContainerContracts.Presenter mPresenter;
    /**
     * Bottom-tab data in menu order; set by showHomeInformation and saved across recreation.
     */
    private ArrayList<HomeBottomEntity> mBottomCmsPages;
    /**
     * A value of 0 or less means home is shown on the next start. Each tab selection sets it to 1,
     * so later starts go through onLoadFragment instead.
     */
    private int mCurrentFragmentIndex;

    /**
     * Order matters here. Injection must come before the presenter is built, because the presenter
     * needs mCustomPagesController. Binding must come before mPresenter.onCreate, because the data
     * arrives synchronously and initBottomNavigation uses mBottomNavigationView.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        InjectorUtils.getInjector(this).inject(this);
        ButterKnife.bind(this);
        restoreInstanceState(savedInstanceState);
        mPresenter = new HomeContainerPresenter(this, this, mCustomPagesController);
        mPresenter.onCreate();
    }

    /**
     * Only a successful result from a screen opened with OPEN_DETAIL_REQUEST_CODE updates the map;
     * any other result goes only to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (OPEN_DETAIL_REQUEST_CODE == requestCode && RESULT_OK == resultCode) {
            performRefreshData(data);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList(CURRENT_BOTTOM_OPTIONS, mBottomCmsPages);
        outState.putInt(CURRENT_FRAGMENT_INDEX, mCurrentFragmentIndex);
    }

    /**
     * On a fresh start the bundle is null and the fields keep their defaults. A saved bundle
     * without the index yields -1, which loadFragment treats as home.
     */
    private void restoreInstanceState(final Bundle savedInstanceState) {
        if (ObjectUtils.isNotNull(savedInstanceState)) {
            mBottomCmsPages = savedInstanceState.getParcelableArrayList(CURRENT_BOTTOM_OPTIONS);
            mCurrentFragmentIndex = savedInstanceState.getInt(CURRENT_FRAGMENT_INDEX, -1);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        loadFragment();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * When home is not shown, back selects the first tab instead of leaving. The default back
     * behaviour runs only when home is shown or the menu is empty.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG) == null) {
            if (mBottomNavigationView.getMenu() != null && mBottomNavigationView.getMenu().size() > 0) {
                MenuItem item = mBottomNavigationView.getMenu().getItem(0);
                mBottomNavigationView.setSelectedItemId(item.getItemId());
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Menu order is one-based while mBottomCmsPages is zero-based, so an item with order 3 reads
     * the entity at index 2. The entity is looked up before the switch, even for home and the more
     * menu, which do not use it. Returning true keeps the tapped item shown as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        HomeBottomEntity homeBottom = mBottomCmsPages.get(item.getOrder() - 1);
        switch (item.getItemId()) {
            case R.id.menuHomeBottom_option1:
                openHomeFragment();
                break;
            case R.id.menuHomeBottom_option2:
                openMapFragment(homeBottom);
                break;
            case R.id.menuHomeBottom_option3:
                openDineFragment(homeBottom);
                break;
            case R.id.menuHomeBottom_option4:
                openPlayFragment(homeBottom);
                break;
            case R.id.menuHomeBottom_option5:
                openMoreMenuFragment();
                break;
        }
        return true;
    }

    /**
     * Logged-in users go straight to the profile; everyone else gets a login-required alert built
     * from string resources instead.
     */
    @Override
    public void onProfileIconClick() {
        if (mAuthorizationController.isLoggedIn()) {
            mPresenter.onBtnProfileTap();
        } else {
            mPresenter.onLoginRequired(new AlertEntity(getString(R.string.there_no_better_time_than_now), getString(R.string.before_you_need_to_sign_up), getString(R.string.login_sign_up), getString(R.string.cancel), ""));
        }
    }

    @Override
    public void onSearchClick() {
        mPresenter.onSearchBoxTap();
    }

    @Override
    public void onInboxClick() {
        mPresenter.onBtnInboxTap();
    }

    /**
     * Stores the index that loadFragment will use on the next start.
     */
    @Override
    public void setCurrentFragmentIndex(int index) {
        mCurrentFragmentIndex = index;
    }

    /**
     * Does nothing if the navigation view is not bound.
     */
    @Override
    public void setSelectedItemId(@IdRes int itemId) {
        if (ObjectUtils.isNotNull(mBottomNavigationView)) {
            mBottomNavigationView.setSelectedItemId(itemId);
        }
    }

    @Override
    public void showActivityIndicator() {
        mProgressBar.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void hideActivityIndicator() {
        mProgressBar.setVisibility(android.view.View.GONE);
    }

    @Override
    public void showHomeInformation(final HomeContainerEntity homeInformation) {
        mBottomCmsPages = homeInformation.getBottomOptionPages();
        initBottomNavigation(mBottomCmsPages);
    }

    /**
     * Example: a fresh start leaves the index at 0, so home opens and the index becomes 1. A later
     * start then passes 1 to onLoadFragment.
     */
    private void loadFragment() {
        if (mCurrentFragmentIndex > 0) {
            mPresenter.onLoadFragment(mCurrentFragmentIndex);
        } else {
            openHomeFragment();
        }
    }

    private void openHomeFragment() {
        mCurrentFragmentIndex = 1;
        mPresenter.onBtnHomeTap();
    }

    /**
     * Unlike dine and play, the map tab is given the listings feed link from DeepLinkHelper rather
     * than the tab's own link.
     */
    private void openMapFragment(final HomeBottomEntity homeBottom) {
        mCurrentFragmentIndex = 1;
        DeepLinkHelper deepLinkHelper = new DeepLinkHelper();
        mPresenter.onBtnMapTap(homeBottom.getId(), homeBottom.getName(), deepLinkHelper.getListingsRssLink());
    }

    private void openDineFragment(final HomeBottomEntity homeBottom) {
        mCurrentFragmentIndex = 1;
        mPresenter.onBtnDineTap(homeBottom.getId(), homeBottom.getName(), homeBottom.getRssLink());
    }

    private void openPlayFragment(final HomeBottomEntity homeBottom) {
        mCurrentFragmentIndex = 1;
        mPresenter.onBtnPlayTap(homeBottom.getId(), homeBottom.getName(), homeBottom.getRssLink());
    }

    private void openMoreMenuFragment() {
        mCurrentFragmentIndex = 1;
        mPresenter.onBtnMoreMenuTap();
    }

    /**
     * Primary action of the login-required alert: the router starts login and finishes this
     * activity.
     */
    @Override
    public void onPrimaryActionSelected() {
        mPresenter.onLoginRequired();
    }

    /**
     * The secondary action needs nothing here.
     */
    @Override
    public void onSecondaryActionSelected() {
        /* ignore */
    }

    /**
     * Installs the listener, then gives each menu item the icon of the entity at the same index.
     * Icons load asynchronously with Glide and are set only when ready. Each callback captures its
     * own final menu item, so a late load still lands on the right tab.
     */
    private void initBottomNavigation(final ArrayList<HomeBottomEntity> bottomNavigationEntities) {
        mBottomNavigationView.setOnNavigationItemSelectedListener(this);
        for (int index = 0; index < bottomNavigationEntities.size(); index++) {
            final MenuItem menuItem = mBottomNavigationView.getMenu().getItem(index);
            String buttonImage = bottomNavigationEntities.get(index).getImagePath();
            Glide.with(this).asDrawable().load(Uri.parse(buttonImage)).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    menuItem.setIcon(resource);
                }
            });
        }
    }

    /**
     * Lets other code switch to the dine tab without a tap on the bar; showPlay does the same for
     * play.
     */
    public void showDine() {
        mBottomNavigationView.setSelectedItemId(R.id.menuHomeBottom_option3);
    }

    public void showPlay() {
        mBottomNavigationView.setSelectedItemId(R.id.menuHomeBottom_option4);
    }

    /**
     * Reads the listing id and favourite flag from the result; missing extras give -1 and false. A
     * null intent is ignored.
     */
    private void performRefreshData(final Intent data) {
        if (ObjectUtils.isNotNull(data)) {
            final int listingId = data.getIntExtra("EXTRA_LISTING_ID", -1);
            final boolean favoriteItem = data.getBooleanExtra("EXTRA_FAVORITE", false);
            refreshHomeMapFragmentItem(listingId, favoriteItem);
        }
    }

    /**
     * Updates the favourite state only if a map fragment is currently attached under
     * HomeMapFragment.TAG. It passes that fragment a MapEntity built from the id and the flag.
     */
    private void refreshHomeMapFragmentItem(final int listingId, final boolean isFavorite) {
        if (ObjectUtils.isNotNull(getSupportFragmentManager())) {
            HomeMapFragment homeMapFragment = (HomeMapFragment) getSupportFragmentManager().findFragmentByTag(HomeMapFragment.TAG);
            if (ObjectUtils.isNotNull(homeMapFragment)) {
                final MapEntity mapEntity = new MapEntity(listingId);
                mapEntity.setFavorite(isFavorite);
                homeMapFragment.refreshFavoriteView(mapEntity);
            }
        }
    }

    /**
     * Builder for starting this activity; newInstance fixes the target class to HomeActivity.
     */
    public static class Builder extends ActivityBuilder {

        protected Builder(final Context context, final Class clazz) {
            super(context, clazz);
        }

        public static Builder newInstance(Context context) {
            return new Builder(context, HomeActivity.class);
        }
    }
}
