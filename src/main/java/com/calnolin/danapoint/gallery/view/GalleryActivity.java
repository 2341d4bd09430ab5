/*
 * Shows a list of images as a three-column staggered grid and opens the full-size gallery on a
 * tap. Callers start it through Builder, which stores the images and subtitle in the intent, and
 * onCreate reads them back and sets up the toolbar. It then creates GalleryPresenter, whose
 * onCreate calls back into showInformation to attach the adapter. A tap reaches the activity
 * through GalleryAdapter's listener and launches FullGalleryActivity with the whole list plus the
 * tapped image.
 */
package com.calnolin.danapoint.gallery.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.base.BaseActivity;
import com.calnolin.danapoint.fullgallery.view.FullGalleryActivity;
import com.calnolin.danapoint.gallery.GalleryContracts;
import com.calnolin.danapoint.gallery.presenter.GalleryPresenter;
import com.calnolin.danapoint.gallery.view.adapters.GalleryAdapter;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.models.Image;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.builders.ActivityBuilder;

import java.util.ArrayList;

public class GalleryActivity extends BaseActivity implements GalleryContracts.View {

    private static final String EXTRA_SUBTITLE = "EXTRA_SUBTITLE";
    private static final String EXTRA_IMAGES = "EXTRA_IMAGES";

    /**
     * Number of columns in the vertically scrolling staggered grid.
     */
    private static final int MAX_NUMBER_COLUMNS = 3;

    private GalleryContracts.Presenter mPresenter;
    private ArrayList<Image> mImages;
    private String mSubtitle;

    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;

    @BindView(R.id.recyclerLayout_recyclerView)
    protected RecyclerView mRecyclerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);

        //Inject the dependencies
        InjectorUtils.getInjector(this).inject(this);

        //Bind the view
        ButterKnife.bind(this);

        // Without a usable image list the screen closes at once, and the return keeps the toolbar
        // and presenter from being set up for a screen that is already finishing.
        if (!loadArguments()) {
            finish();
            return;
        }

        // Runs after loadArguments because the toolbar subtitle comes from the intent, and a
        // missing extra gives a null subtitle.
        configureToolbar();

        //Init pre-requisites
        mPresenter = new GalleryPresenter(this);

        //Init views
        mPresenter.onCreate();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes this screen rather than navigating to a parent
            // activity.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        trackScreen();
    }

    @Override
    public void trackScreen() {
    }

    @Override
    public void showInformation() {
        // Reached from mPresenter.onCreate, after loadArguments has filled mImages.
        initAdapter(mImages);
    }

    private void configureToolbar() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle(R.string.photos);
        getSupportActionBar().setSubtitle(mSubtitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    /**
     * Load the gallery arguments from the intent
     *
     * @return If the parse of the arguments was successful or not
     *
     */
    private boolean loadArguments() {
        mImages = getIntent().getParcelableArrayListExtra(EXTRA_IMAGES);
        mSubtitle = getIntent().getStringExtra(EXTRA_SUBTITLE);

        // mSubtitle is not checked, so only the image list decides success.
        return ListUtils.isValidList(mImages);
    }

    private void initAdapter(ArrayList<Image> images) {
        // create an Object for Adapter
        GalleryAdapter adapter = new GalleryAdapter(images);
        adapter.setOnGalleryAdapterListener(mOnGalleryAdapterListener);

        // set layout manager
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(MAX_NUMBER_COLUMNS, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        //Set the adapter
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Reads mImages at tap time, so the full gallery receives the same list the grid shows; the
     * position argument is unused.
     */
    private GalleryAdapter.OnGalleryAdapterListener mOnGalleryAdapterListener = new GalleryAdapter.OnGalleryAdapterListener() {
        @Override
        public void onGalleryItemClick(Image image, int position) {
            FullGalleryActivity.Builder.newInstance(GalleryActivity.this)
                    .setImages(mImages)
                    .setSelectedImage(image)
                    .buildAndStart();
        }
    };

    /**
     * Fills the intent with the extras loadArguments reads, so setImages must be called or the
     * activity finishes as soon as it is created.
     */
    public static class Builder extends ActivityBuilder {

        protected Builder(Context context) {
            super(context, GalleryActivity.class);
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public Builder setSubtitle(String subtitle) {
            mIntent.putExtra(EXTRA_SUBTITLE, subtitle);
            return this;
        }

        /**
         * Takes an ArrayList because the images travel as a Parcelable array list extra.
         */
        public Builder setImages(ArrayList<Image> images) {
            mIntent.putParcelableArrayListExtra(EXTRA_IMAGES, images);
            return this;
        }
    }
}
