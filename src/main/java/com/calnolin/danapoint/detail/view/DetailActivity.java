/*
 * Shows one listing's detail screen and forwards every user action to the presenter. Nothing is
 * drawn until showDetailInformation receives an entity; that call stores it in
 * mCurrentDetailEntity, fills the header, builds the DetailAdapter with mDetailViewAdapterListener
 * and tracks the screen. Taps on adapter rows, the header gallery, the favorite button and the
 * share menu item each log an analytics event and then call the presenter, which answers through
 * the View methods here. Most handlers read mCurrentDetailEntity, so they assume an entity has
 * already been shown.
 */
package com.calnolin.danapoint.detail.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.base.BaseActivity;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.detail.DetailContracts;
import com.calnolin.danapoint.detail.view.adapters.DetailAdapter;
import com.calnolin.danapoint.entities.DetailEntity;
import com.calnolin.danapoint.entities.HourOfOperationEntity;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.danapoint.utils.StatusBarUtils;
import com.calnolin.models.Image;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class DetailActivity extends BaseActivity implements DetailContracts.View{

    public static final String EXTRA_FAVORITE = "EXTRA_FAVORITE";

    /**
     * Set by the injector in onCreate; every tracking call below depends on it.
     */
    @Inject
    CustomAnalyticsController mAnalyticsController;

    /**
     * These views are filled by ButterKnife.bind in onCreate and stay null until then.
     */
    @BindView(R.id.app_bar)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.activityDetail_imageView)
    SimpleDraweeView mImageViewSimpleDraweeView;
    @BindView(R.id.activityDetail_category)
    AppCompatTextView mCategoryAppCompatTextView;
    @BindView(R.id.activityDetail_name)
    AppCompatTextView mNameAppCompatTextView;
    @BindView(R.id.activityDetail_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.activityDetail_favoriteFAB)
    FloatingActionButton mFavoriteFAB;

    /**
     * The listing currently shown. It is null until showDetailInformation accepts one, and it is
     * read by almost every handler, by the toolbar title logic and by the share flow.
     */
    protected DetailEntity mCurrentDetailEntity;

    protected DetailContracts.Presenter mPresenter;

    /**
     * Receives row taps from DetailAdapter; each handler tags its analytics event with the current
     * listing's id before delegating.
     */
    private DetailAdapter.OnDetailViewAdapterListener mDetailViewAdapterListener = new DetailAdapter.OnDetailViewAdapterListener() {

        @Override
        public void onPhoneClick(String phoneNumber) {

            mAnalyticsController.trackEventSelectById(mCurrentDetailEntity.getId(), getString(R.string.com_omniex_trk_event_click_call_number));
            mPresenter.onBtnCallTap(phoneNumber);
        }

        @Override
        public void onWebsiteClick(String website) {

            mAnalyticsController.trackEventSelectById(mCurrentDetailEntity.getId(), getString(R.string.com_omniex_trk_event_click_open_website));
            mPresenter.onBtnWebsiteTap(website);
        }

        @Override
        public void onDirectionsClick(double latitude, double longitude) {

            mAnalyticsController.trackEventSelectById(mCurrentDetailEntity.getId(), getString(R.string.com_omniex_trk_event_click_driving_directions));
            mPresenter.onBtnDirectionsTap(latitude, longitude);
        }

        // A map tap is handled exactly like the directions button, including the same tracking
        // event.
        @Override
        public void onMapClick(double latitude, double longitude) {

            mAnalyticsController.trackEventSelectById(mCurrentDetailEntity.getId(), getString(R.string.com_omniex_trk_event_click_driving_directions));
            mPresenter.onBtnDirectionsTap(latitude, longitude);
        }

        // The tapped image is not used: the whole list opens in the gallery under the listing's
        // title, and no tracking event is sent here.
        @Override
        public void onGalleryClick(ArrayList<Image> images, Image image) {

            mPresenter.onGalleryTap(mCurrentDetailEntity.getTitle(), images);
        }

        @Override
        public void onHoursOfOperationClick(ArrayList<HourOfOperationEntity> hoursOfOperationList) {

            mAnalyticsController.trackEventSelectById(mCurrentDetailEntity.getId(), getString(R.string.com_omniex_trk_event_click_business_hours));
            performHoursOfOperationClick(hoursOfOperationList);
        }

        @Override
        public void onAddToCalendarClick(int eventId, long beginTime, long endTime, boolean allDay, String title, String description, String location) {

            mAnalyticsController.trackEventSelectById(mCurrentDetailEntity.getId(), getString(R.string.com_omniex_trk_event_click_add_to_calendar));
            mPresenter.onBtnAddToCalendarTap(eventId, beginTime, endTime, allDay, title, description, location);
        }
    };

    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // The order matters: the layout must be set before ButterKnife.bind can find views,
        // injection must come before anything tracks, and initToolbar needs the bound toolbar and
        // app bar.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        InjectorUtils.getInjector(this).inject(this);
        ButterKnife.bind(this);

        initToolbar();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_detail, menu);
        // The share item's icon is replaced at runtime with a white, action-bar-sized share glyph.
        menu.findItem(R.id.menuDetail_share)
                .setIcon(new IconDrawable(this, FontAwesomeIcons.fa_share_alt)
                        .colorRes(android.R.color.white)
                        .actionBarSize());
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.menuDetail_share:

                onShareClick();
                return true;

            // This is the toolbar's up arrow, enabled in initToolbar; it just closes the screen.
            case android.R.id.home:

                finish();
                return true;

            default:

                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void trackScreen() {

        // Nothing is tracked until an entity is shown, because the screen name and the event need
        // its id and title.
        if(mCurrentDetailEntity != null){

            mAnalyticsController.trackScreen(this, getString(R.string.com_omniex_trk_screen_listing_detail));
            // An entity with no add-to-calendar data is counted as a listing, and one with it as
            // an event. In both cases a non-null subtitle is used as the category in place of the
            // default.
            if(mCurrentDetailEntity.getAddToCalendar() == null){

                mAnalyticsController.trackEventViewItem(mCurrentDetailEntity.getId(),
                        mCurrentDetailEntity.getTitle(),
                        mCurrentDetailEntity.getSubtitle() != null ?
                                mCurrentDetailEntity.getSubtitle() :
                                getString(R.string.com_omniex_trk_category_listing));
            }else{

                mAnalyticsController.trackEventViewItem(mCurrentDetailEntity.getId(),
                        mCurrentDetailEntity.getTitle(),
                        mCurrentDetailEntity.getSubtitle() != null ?
                                mCurrentDetailEntity.getSubtitle() :
                                getString(R.string.com_omniex_trk_category_event));
            }
        }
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
    public void showDetailInformation(DetailEntity detailEntity) {

        // A null entity is ignored, and whatever was shown before stays on screen.
        if(ObjectUtils.isNotNull(detailEntity)){

            mCurrentDetailEntity = detailEntity;
            initData();
            initAdapter();
            trackScreen();
        }
    }

    @Override
    public void showInvalidPhoneError() {

        showErrorMessage(mToolbar, R.string.invalid_phone_number);
    }

    @Override
    public void showInvalidWebsiteError() {

        showErrorMessage(mToolbar, R.string.invalid_website);
    }

    @Override
    public void showInvalidDirectionsError() {

        showErrorMessage(mToolbar, R.string.invalid_directions);
    }

    @Override
    public void refreshFavoriteView(boolean isFavorite) {

        // The local entity's flag is updated first so configureFAB draws the matching icon; then
        // the add or remove event is tracked.
        mCurrentDetailEntity.setFavorite(isFavorite);
        configureFAB();

        if(isFavorite) {
            mAnalyticsController.trackEventSelectById(mCurrentDetailEntity.getId(), getString(R.string.com_omniex_trk_event_click_add_favorite));
        }else{
            mAnalyticsController.trackEventSelectById(mCurrentDetailEntity.getId(), getString(R.string.com_omniex_trk_event_click_remove_favorite));
        }
    }

    @Override
    public void showAddFavoriteError() {

        showErrorMessage(mToolbar, R.string.add_to_favorite_error);
    }

    @Override
    public void showShareView(String imagePath) {

        // The share text uses the listing title, together with the description and
        // website, plus the downloaded image path from the presenter.
        mPresenter.onShareProcess(mCurrentDetailEntity.getTitle(), mCurrentDetailEntity.getDescription(),
                mCurrentDetailEntity.getWebSite(), imagePath);
    }

    @Override
    public void showDownloadImageError() {

        showErrorMessage(mToolbar, R.string.error_message_whoops);
    }

    /**
     * Opens the gallery from the header's library icon, showing all of the listing's images.
     */
    @OnClick(R.id.activityDetail_libraryContainerLI)
    public void onLibraryIconClicked(){

        if(mCurrentDetailEntity == null){
            return;
        }
        ArrayList<Image> images = mCurrentDetailEntity.getImages();

        mPresenter.onGalleryTap(mCurrentDetailEntity.getTitle(), images);
    }

    @OnClick(R.id.activityDetail_favoriteFAB)
    public void onFavoriteFABClicked(){

        // Sends only the id; the icon changes only when refreshFavoriteView is called back.
        if(mCurrentDetailEntity == null){
            return;
        }
        mPresenter.onBtnFavoriteTap(mCurrentDetailEntity.getId());
    }


    /*---------------------------------------Private methods------------------------*/

    private void initToolbar() {
        setSupportActionBar(mToolbar);
        // Title and subtitle start empty; configureAppBar fills them only when the app bar is
        // fully collapsed.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setSubtitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        StatusBarUtils.setTaskBarColored(this, mToolbar);
        StatusBarUtils.setStatusBarInsets(this, mToolbar);

        configureAppBar();
    }

    private void configureAppBar() {

        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            boolean isShown = false;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // The total scroll range is read once, on the first offset change, and cached for
                // later calls.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // The offset is negative while collapsing and equals minus the range when fully
                // collapsed. With a range of 400, an offset of -400 gives 0, which puts the
                // listing title and subtitle in the toolbar.
                if (scrollRange + verticalOffset == 0) {
                    getSupportActionBar().setTitle(mCurrentDetailEntity.getTitle());
                    getSupportActionBar().setSubtitle(mCurrentDetailEntity.getSubtitle());
                    isShown = true;
                } else if (isShown) {
                    getSupportActionBar().setTitle("");
                    getSupportActionBar().setSubtitle("");
                    isShown = false;
                }
            }
        });
    }

    private void initData(){

        mImageViewSimpleDraweeView.setImageURI(mCurrentDetailEntity.getImagePath());
        mCategoryAppCompatTextView.setText(mCurrentDetailEntity.getSubtitle());
        mNameAppCompatTextView.setText(mCurrentDetailEntity.getTitle());
        // The favorite button depends on the entity, so it is drawn here rather than during
        // toolbar setup.
        configureFAB();
    }

    private void initAdapter(){

        DetailAdapter adapter = new DetailAdapter(mCurrentDetailEntity, getSupportFragmentManager(), mDetailViewAdapterListener);
        mRecyclerView.setAdapter(adapter);
    }

    private void configureFAB() {

        // An outlined heart means the listing is not a favorite; a filled heart means it is.
        FontAwesomeIcons fontAwesomeIcons = FontAwesomeIcons.fa_heart_o;
        if(mCurrentDetailEntity.isFavorite()){

            fontAwesomeIcons = FontAwesomeIcons.fa_heart;
        }
        IconDrawable iconDrawable = new IconDrawable(this, fontAwesomeIcons).colorRes(android.R.color.white).actionBarSize();
        mFavoriteFAB.setImageDrawable(iconDrawable);
    }

    private void onShareClick(){

        if(mCurrentDetailEntity == null){
            return;
        }
        String imagePath = mCurrentDetailEntity.getImagePath();
        // The presenter shows the progress bar and downloads the image; the result returns through
        // showShareView or showDownloadImageError.
        mPresenter.onBtnShareTap(imagePath);
        mAnalyticsController.trackEventSelectById(mCurrentDetailEntity.getId(), getString(R.string.com_omniex_trk_event_click_share));
    }

    private void performHoursOfOperationClick(ArrayList<HourOfOperationEntity> hoursOfOperationList) {

        mPresenter.onHoursOfOperationTap(hoursOfOperationList);
    }

}
