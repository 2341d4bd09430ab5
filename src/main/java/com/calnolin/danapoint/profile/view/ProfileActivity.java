/*
 * Shows the user's profile: a header with background image, photo, title and subtitle, and a list
 * of favorites and events drawn by ProfileAdapter. The activity acts as the view of
 * ProfilePresenter, forwarding list taps and the edit menu item to it and receiving data back
 * through showInformation. Screens opened through ProfileRouter report back in onActivityResult,
 * which either reloads through the presenter or edits the cached favorites in place.
 * mCurrentProfileEntity holds the last profile shown, so the collapsing toolbar can show its title
 * and a removed favorite can be dropped without a reload.
 */
package com.calnolin.danapoint.profile.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.base.BaseActivity;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.entities.EventEntity;
import com.calnolin.danapoint.entities.FavoriteEntity;
import com.calnolin.danapoint.entities.ProfileEntity;
import com.calnolin.danapoint.profile.ProfileContract;
import com.calnolin.danapoint.profile.presenter.ProfilePresenter;
import com.calnolin.danapoint.profile.router.ProfileRouter;
import com.calnolin.danapoint.profile.view.adapters.ProfileAdapter;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.danapoint.utils.StatusBarUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.builders.ActivityBuilder;

import java.util.ArrayList;

import javax.inject.Inject;

public class ProfileActivity extends BaseActivity implements ProfileContract.View {

    @Inject
    CustomAnalyticsController mAnalyticsController;

    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.activityProfile_backgroundSimpleDraweeView)
    SimpleDraweeView mBackgroundSimpleDraweeView;
    @BindView(R.id.activityProfile_userPhotoSimpleDraweeView)
    SimpleDraweeView mUserPhotoSimpleDraweeView;
    @BindView(R.id.activityProfile_titleAppCompatTextView)
    AppCompatTextView mTitleAppCompatTextView;
    @BindView(R.id.activityProfile_subtitleAppCompatTextView)
    AppCompatTextView mSubtitleAppCompatTextView;
    @BindView(R.id.activityProfile_recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Last profile passed to showInformation; null until then, which the app-bar listener checks
     * before touching the toolbar title.
     */
    private ProfileEntity mCurrentProfileEntity;

    private AppBarLayout.OnOffsetChangedListener mOffsetChangedListener;

    private ProfileContract.Presenter mPresenter;

    /**
     * Bridges adapter taps to the presenter; only the entity is passed on, the view and position
     * are ignored.
     */
    private ProfileAdapter.OnProfileAdapterListener onProfileAdapterListener = new ProfileAdapter.OnProfileAdapterListener() {

        @Override
        public void onFavoritesViewAll() {
            mPresenter.onFavoritesViewAllTap();
        }

        @Override
        public void onFavoritesItemClick(View view, int position, FavoriteEntity favoriteEntity) {
            mPresenter.onFavoriteTap(favoriteEntity);
        }

        @Override
        public void onEventsViewAll() {
            mPresenter.onEventsViewAllTap();
        }

        @Override
        public void onEventsItemClick(View view, int position, EventEntity eventEntity) {
            mPresenter.onEventTap(eventEntity);
        }
    };

    //region Activity Builder

    public static class Builder extends ActivityBuilder {

        protected Builder(Context context, Class clazz) {
            super(context, clazz);
        }

        public static Builder newInstance(Context context) {
            return new Builder(context, ProfileActivity.class);
        }
    }

    //endregion

    /*
     * Lifecycle
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        // Views are bound and dependencies injected before the toolbar and presenter are set up,
        // because initToolbar uses mToolbar and mAppBar, and presenter callbacks such as
        // showInformation or trackScreen need the bound views and mAnalyticsController.
        ButterKnife.bind(this);
        InjectorUtils.getInjector(this).inject(this);

        initToolbar();
        initPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The router's codes are handled only on RESULT_OK; a cancelled result for one of them is
        // dropped and never reaches super, while unknown codes are passed on.
        if (ProfileRouter.OPEN_EDIT_PROFILE_REQUEST_CODE == requestCode) {
            if (RESULT_OK == resultCode) {
                performOpenEditProfileRequest(data);
            }
        } else if (ProfileRouter.OPEN_FAVORITES_REQUEST_CODE == requestCode) {
            if (RESULT_OK == resultCode) {
                performOpenFavoritesRequest(data);
            }
        } else if (ProfileRouter.OPEN_FAVORITE_REQUEST_CODE == requestCode) {
            if (RESULT_OK == resultCode) {
                performOpenFavoriteRequest(data);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /*
     * Options menus
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_profile, menu);

        MenuItem editProfileMenuItem = menu.findItem(R.id.menuProfile_editProfile);
        // The icon is drawn from the FontAwesome pencil glyph in white at action bar size rather
        // than from a drawable resource.
        editProfileMenuItem.setIcon(new IconDrawable(this, FontAwesomeIcons.fa_pencil).colorRes(android.R.color.white).actionBarSize());

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        final int menuItemId = menuItem.getItemId();

        switch (menuItemId) {
            // The up arrow enabled in initToolbar just closes this activity.
            case android.R.id.home:
                finish();
                return true;

            case R.id.menuProfile_editProfile:
                onEditProfileClicked();
                return true;

            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    //region View interface method implementation

    /*
     * View
     */
    @Override
    public void trackScreen() {
        mAnalyticsController.trackScreen(this, getString(R.string.com_omniex_trk_screen_profile));
    }

    @Override
    public void showActivityIndicator() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideActivityIndicator() {
        mProgressBar.setVisibility(View.GONE);
    }

    /*
     * View
     */
    @Override
    public void showInformation(ProfileEntity profileEntity) {
        // The profile is cached first so the app-bar listener can read its title, and the adapter
        // is rebuilt from it on every call.
        mCurrentProfileEntity = profileEntity;
        fillHeaderInfo(profileEntity);
        initAdapter(profileEntity);
        trackScreen();
    }

    private void fillHeaderInfo(ProfileEntity profileEntity) {
        // parseUriOrNull gives null for a null path, so the view is handed null instead of failing
        // to parse.
        mBackgroundSimpleDraweeView.setImageURI(UriUtil.parseUriOrNull(profileEntity.getBackgroundImagePath()));

        mUserPhotoSimpleDraweeView.setImageURI(UriUtil.parseUriOrNull(profileEntity.getImagePath()));

        mTitleAppCompatTextView.setText(profileEntity.getTitle());

        mSubtitleAppCompatTextView.setText(profileEntity.getSubtitle());

        configureAppBar();
    }

    private void initAdapter(ProfileEntity profileEntity) {
        // A new adapter is created on every call, so a reload replaces the whole list instead of
        // updating the old adapter.
        ProfileAdapter adapter = new ProfileAdapter(profileEntity, onProfileAdapterListener);
        mRecyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void showInformationError() {
        showErrorMessage(mToolbar, R.string.error_message_whoops);
    }

    //endregion

    /*
     * Setups
     */
    private void initToolbar() {
        setSupportActionBar(mToolbar);

        // Title and subtitle start empty so only the header views show the profile text until the
        // app bar collapses.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setSubtitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        StatusBarUtils.setTaskBarColored(this, mToolbar);
        StatusBarUtils.setStatusBarInsets(this, mToolbar);

        configureAppBar();
    }

    private void configureAppBar() {
        if (ObjectUtils.isNotNull(mOffsetChangedListener)) {
            return;
        }
        mOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
            // isShown records whether the title is currently in the toolbar, so it is cleared once
            // when expanding rather than on every offset; scrollRange stays -1 until the first
            // callback caches the total range.
            boolean isShown = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }

                // Show the profile title in the toolbar only while the app bar is fully collapsed
                if (scrollRange + verticalOffset == 0) {
                    if (ObjectUtils.isNotNull(mCurrentProfileEntity)) {
                        getSupportActionBar().setTitle(mCurrentProfileEntity.getTitle());
                        getSupportActionBar().setSubtitle("");
                    }
                    isShown = true;
                } else if (isShown) {
                    if (ObjectUtils.isNotNull(mCurrentProfileEntity)) {
                        getSupportActionBar().setTitle("");
                        getSupportActionBar().setSubtitle("");
                    }
                    isShown = false;
                }

            }
        };
        mAppBar.addOnOffsetChangedListener(mOffsetChangedListener);
    }

    private void initPresenter() {
        // Calling the presenter's onCreate starts the load; the same call is repeated after
        // returning from edit profile or the favorites list.
        mPresenter = new ProfilePresenter(this, this);
        mPresenter.onCreate();
    }

    /*
     * Actions
     */
    private void onEditProfileClicked() {
        mPresenter.onBtnEditProfile();
    }

    //region Adapter and RecyclerView helper methods

    private ProfileAdapter getAdapter() {
        return (ProfileAdapter) mRecyclerView.getAdapter();
    }

    //endregion

    //region Perform router request methods

    private void performOpenEditProfileRequest(Intent data) {
        // A RESULT_OK from edit profile reruns the presenter's onCreate to reload the whole
        // profile; the intent's extras are not read.
        if (ObjectUtils.isNotNull(mPresenter)) {
            mPresenter.onCreate();
        }
    }

    private void performOpenFavoritesRequest(Intent data) {
        // Same full reload as after editing, so the favorites section is rebuilt from fresh data.
        if (ObjectUtils.isNotNull(mPresenter)) {
            mPresenter.onCreate();
        }
    }

    private void performOpenFavoriteRequest(Intent data) {
        // Only an unfavorited listing is handled: a result with no data, or with EXTRA_FAVORITE
        // true, leaves the list unchanged.
        if (ObjectUtils.isNotNull(data)) {
            boolean isFavorite = data.getBooleanExtra("EXTRA_FAVORITE", false);
            if (isFavorite) {
                // Still a favorite, nothing to remove
                return;
            }

            // -1 is the fallback when EXTRA_LISTING_ID is absent and means there is nothing to
            // remove.
            int listingId = data.getIntExtra("EXTRA_LISTING_ID", -1);
            if (-1 != listingId && ObjectUtils.isNotNull(mCurrentProfileEntity)) {
                // Edits the cached profile's list in place instead of reloading through the
                // presenter.
                ArrayList<FavoriteEntity> favoriteEntities = mCurrentProfileEntity.getFavoriteEntities();

                // The probe holds only the id, so contains and indexOf match only if
                // FavoriteEntity's equals compares ids; for listing 42, a stored entity with id 42
                // is removed.
                FavoriteEntity favoriteEntity = new FavoriteEntity(listingId);
                if (favoriteEntities.contains(favoriteEntity)) {
                    favoriteEntities.remove(favoriteEntities.indexOf(favoriteEntity));

                    // getAdapter returns null until showInformation has set an adapter, hence the
                    // check.
                    ProfileAdapter profileAdapter = getAdapter();
                    if (ObjectUtils.isNotNull(profileAdapter)) {
                        profileAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    //endregion
}
