/*
 * Shows a list of images in a swipeable pager that opens at a chosen image, with a share action in
 * the toolbar. Images arrive as intent extras set through Builder. If the list fails validation,
 * the activity finishes before the presenter exists. The presenter drives the display through
 * showInformation and the share download through the indicator methods. It is subscribed to
 * download results in onResume and unsubscribed in onPause.
 */
package com.calnolin.danapoint.fullgallery.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.FontAwesomeIcons;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.base.BaseActivity;
import com.calnolin.danapoint.fullgallery.FullGalleryContracts;
import com.calnolin.danapoint.fullgallery.presenter.FullGalleryPresenter;
import com.calnolin.danapoint.fullgallery.view.adapters.FullGalleryAdapter;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.danapoint.utils.StatusBarUtils;
import com.calnolin.models.Image;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.builders.ActivityBuilder;

import java.util.ArrayList;

import net.tribe7.common.base.Predicate;
import net.tribe7.common.collect.FluentIterable;
import net.tribe7.common.collect.Iterators;

public class FullGalleryActivity extends BaseActivity implements FullGalleryContracts.View {

    /**
     * Intent extra keys used both by Builder, which writes them, and by loadArguments, which reads
     * them.
     */
    private static final String EXTRA_IMAGES = "EXTRA_IMAGES";
    private static final String EXTRA_SELECTED_IMAGE = "EXTRA_SELECTED_IMAGE";

    @BindView(R.id.activityFullGalleryLayout_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.activityFullGalleryLayout_viewPager)
    ViewPager mViewPager;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    private ArrayList<Image> mImages;
    private Image mSelectedImage;
    private FullGalleryContracts.Presenter mPresenter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_gallery);
        InjectorUtils.getInjector(this).inject(this);
        // Binding must happen before the presenter is created, because presenter.onCreate calls
        // showInformation, which uses mViewPager.
        ButterKnife.bind(this);

        // On this early finish mPresenter stays null, which onDestroy checks for.
        if (!loadArguments()) {
            finish();
            return;
        }

        configureToolbar();

        mPresenter = new FullGalleryPresenter(this, this);
        mPresenter.onCreate();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_full_gallery, menu);
        MenuItem share = menu.findItem(R.id.menuFullGallery_share);
        // Replaces the menu icon with a white share icon sized for the action bar.
        share.setIcon(new IconDrawable(this, FontAwesomeIcons.fa_share_alt)
                .colorRes(android.R.color.white)
                .actionBarSize());
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            // The up arrow enabled in configureToolbar simply closes the screen.
            case android.R.id.home:
                finish();
                return true;

            case R.id.menuFullGallery_share:
                onShareClick();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.onSubscribe();
        trackScreen();
    }

    @Override
    protected void onPause() {
        mPresenter.onUnsubscribe();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The presenter is not created when the activity finishes early in onCreate
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }


    @Override
    public void showInformation() {
        initAdapter();
        centerImageSelected();
    }

    @Override
    public void showDownloadImageError() {
        showErrorMessage(mToolbar, R.string.error_message_whoops);
    }

    @Override
    public void showActivityIndicator() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideActivityIndicator() {
        mProgressBar.setVisibility(View.GONE);
    }

    private boolean loadArguments() {
        // mSelectedImage may be null, and getPosition then opens on the first page.
        mImages = getIntent().getParcelableArrayListExtra(EXTRA_IMAGES);
        mSelectedImage = getIntent().getParcelableExtra(EXTRA_SELECTED_IMAGE);
        // Only the image list decides success; a missing selected image is allowed.
        return ListUtils.isValidList(mImages);
    }

    private void configureToolbar() {
        setSupportActionBar(mToolbar);
        // An empty title leaves only the up arrow and the share action in the toolbar.
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        StatusBarUtils.setTaskBarColored(this, mToolbar);
        StatusBarUtils.setStatusBarInsets(this, mToolbar);
    }

    private void onShareClick() {
        // Shares the page currently shown. The pager index is looked up in mImages, the same list
        // handed to the adapter, so positions line up.
        int position = mViewPager.getCurrentItem();
        Image image = mImages.get(position);
        mPresenter.onBtnShareTap(image.getImageUrl());
    }

    private void initAdapter() {
        FullGalleryAdapter adapter = new FullGalleryAdapter(getSupportFragmentManager(), mImages);
        mViewPager.setAdapter(adapter);
    }

    private void centerImageSelected() {
        int position = getPosition();
        mViewPager.setCurrentItem(position);
    }

    /**
     * Finds the page to open on. It defaults to 0; otherwise it takes the first index in mImages
     * whose image URL equals the selected image's. Example: URLs a, b, c with b selected gives 1.
     * Matching compares URLs rather than object identity, so a different instance of the same
     * image still matches.
     */
    private int getPosition() {
        // The single-element array holds the result; its initial 0 is the fallback when no image
        // is selected.
        final int[] result = new int[1];
        if (mSelectedImage != null) {
            result[0] = Iterators.indexOf(FluentIterable.from(mImages)
                    .iterator(), filterSelectedImage(mSelectedImage));
        }
        return result[0];
    }

    private Predicate<Image> filterSelectedImage(final Image image) {
        return new Predicate<Image>() {
            @Override
            public boolean apply(@Nullable Image input) {
                return input.getImageUrl().equals(image.getImageUrl());
            }
        };
    }

    /**
     * Builds the launch intent. setImages supplies the required list and setSelectedImage the
     * optional starting image. A list that fails the check in loadArguments makes the activity
     * finish at once.
     */
    public static class Builder extends ActivityBuilder {

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        protected Builder(Context context) {
            super(context, FullGalleryActivity.class);
        }

        public Builder setImages(ArrayList<Image> images) {
            mIntent.putParcelableArrayListExtra(EXTRA_IMAGES, images);
            return this;
        }

        public Builder setSelectedImage(Image image) {
            mIntent.putExtra(EXTRA_SELECTED_IMAGE, image);
            return this;
        }
    }

    @Override
    public void trackScreen() {
        // No tracking is needed for this screen.
    }
}
