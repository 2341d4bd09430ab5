/*
 * Shows the detail screen for one trail. The trail entity comes from the fragment arguments or
 * from saved state. Once the views are bound, it fills the header image, the description and the
 * gallery button. A TrailDetailPresenter created in onViewCreated then drives the rest of the
 * screen through the TrailDetailContract.View callbacks below. The presenter is subscribed and
 * handed the entity on every onResume and unsubscribed on onPause. Taps on stop items and on the
 * gallery button go back to the presenter together with the current entity.
 */
package com.calnolin.danapoint.traildetail.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.entities.StopEntity;
import com.calnolin.danapoint.entities.TrailEntity;
import com.calnolin.danapoint.traildetail.TrailDetailContract;
import com.calnolin.danapoint.traildetail.presenter.TrailDetailPresenter;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the MVP view for its presenter. It is also the click listener for the gallery button and
 * the stop listener for the adapters of both stop lists.
 */
public class TrailDetailFragment extends Fragment implements View.OnClickListener, TrailDetailContract.View, StopsAdapter.OnStopListener {
    public static final String TAG = TrailDetailFragment.class.getSimpleName();
    /**
     * One key serves both the Builder arguments and the saved instance state, so either source can
     * fill entity.
     */
    public static final String ENTITY_EXTRA = "ENTITY_EXTRA";

    @Inject
    CustomAnalyticsController mAnalyticsController;

    @BindView(R.id.trails_empty_state_container)
    View mEmptyStateContainer;

    @BindView(R.id.trails_empty_state_message)
    TextView mEmptyStateMessage;

    @BindView(R.id.trail_detail_progress_container)
    View mProgressContainer;

    @BindView(R.id.trail_detail_progress_seek_bar)
    AppCompatSeekBar mSeekBar;

    @BindView(R.id.trail_detail_progress_percentage)
    TextView mPercentage;

    @BindView(R.id.trail_detail_completed_label)
    TextView mCompletedMessage;

    @BindView(R.id.item_trail_detail_image)
    SimpleDraweeView mImage;

    @BindView(R.id.trail_detail_gallery_button)
    AppCompatImageButton mGalleryButton;

    @BindView(R.id.item_trail_detail_description)
    TextView mDescription;

    @BindView(R.id.item_trail_completed_tasks_container)
    View mCompletedTasksContainer;

    @BindView(R.id.trail_detail_completed_tasks)
    RecyclerView mCompletedTasks;

    @BindView(R.id.item_trail_remaining_tasks_container)
    View mRemainingTasksContainer;

    @BindView(R.id.trail_detail_remaining_tasks)
    RecyclerView mRemainingTasks;

    @BindView(R.id.trail_detail_progress_bar)
    ProgressBar mProgressBar;

    /**
     * The trail on screen. It is set in onCreate and read by configureViews, the click handlers,
     * trackScreen and onSaveInstanceState.
     */
    private TrailEntity entity;
    /**
     * Assigned only in onViewCreated, so onResume, onPause and the click handlers must not run
     * before the view exists.
     */
    private TrailDetailContract.Presenter presenter;

    /**
     * Collects arguments into a Bundle that build attaches to a new fragment. Without addEntity,
     * the bundle lacks ENTITY_EXTRA and loadArguments reads null.
     */
    public static class Builder {
        private final Bundle mArguments = new Bundle();

        public Builder addEntity(TrailEntity entity){
            mArguments.putParcelable(ENTITY_EXTRA,entity);
            return this;
        }

        public TrailDetailFragment build(){
            TrailDetailFragment fragment = new TrailDetailFragment();
            fragment.setArguments(mArguments);
            return fragment;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onResume, because trackScreen reads mAnalyticsController
        // there.
        InjectorUtils.getInjector(this).inject(this);
        restoreInstanceState(savedInstanceState);
        // Arguments are read after saved state, so they overwrite it. A fragment from Builder
        // always has arguments, so its entity comes from them even after recreation.
        loadArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_trail_detail, container, false);
        // Fills the @BindView fields; configureViews in onViewCreated relies on them being set.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configureViews();
        presenter = new TrailDetailPresenter(getActivity(),this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onSubscribe();
        // Called on every resume, not only the first, so the presenter receives the entity each
        // time the screen returns to the foreground.
        presenter.onCreate(entity);
        trackScreen();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onUnsubscribe();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same key that restoreInstanceState reads back.
        outState.putParcelable(ENTITY_EXTRA, entity);
    }

    @Override
    public void onStopClick(StopEntity stopEntity) {
        presenter.onStopItemTap(entity, stopEntity);
    }

    @Override
    public void onClick(View v) {
        // Only the gallery button is handled; a click from any other view does nothing.
        if(R.id.trail_detail_gallery_button == v.getId()){
            presenter.onGalleryBtnTap(entity.getTitle(), entity.getImages());
        }
    }

    //
    // TrailDetailContract.View method implementation

    @Override
    public void showNetworkError() {

    }

    @Override
    public void showServerError() {

    }

    @Override
    public void showUnknownError() {

    }

    @Override
    public void trackScreen() {
        // With no entity, no analytics events are sent.
        if(ObjectUtils.isNotNull(entity)){
            mAnalyticsController.trackEventViewList(getString(R.string.com_omniex_trk_screen_trail_details));
            mAnalyticsController.trackEventViewItem(entity.getId(), entity.getTitle(),
                    getString(R.string.com_omniex_trk_category_trails_list));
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
    public void showEmptyStateCompleted() {
        mCompletedTasksContainer.setVisibility(View.GONE);
    }

    @Override
    public void showStopsCompleted(List<StopEntity> stops) {
        // Completed stops use the card layout in a horizontal list, while remaining stops use
        // item_stop in a vertical list.
        StopsAdapter adapter = new StopsAdapter(R.layout.item_stop_card, stops);
        adapter.setStopListener(this);
        mCompletedTasks.setHasFixedSize(true);
        mCompletedTasks.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mCompletedTasks.setAdapter(adapter);

        // Showing either list hides the shared empty-state container.
        mEmptyStateContainer.setVisibility(View.GONE);
        mCompletedTasksContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyStateRemaining() {
        // With nothing left, the remaining list and the progress row are hidden and the completed
        // label is shown instead.
        mRemainingTasksContainer.setVisibility(View.GONE);
        mProgressContainer.setVisibility(View.GONE);
        mCompletedMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void showStopsRemaining(List<StopEntity> stops, int progressPercentage) {
        StopsAdapter adapter = new StopsAdapter(R.layout.item_stop, stops);
        adapter.setStopListener(this);

        mRemainingTasks.setHasFixedSize(true);
        mRemainingTasks.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRemainingTasks.setAdapter(adapter);

        mEmptyStateContainer.setVisibility(View.GONE);
        mRemainingTasksContainer.setVisibility(View.VISIBLE);


        // The listener is attached before setProgress so that call updates the label, for example
        // a progressPercentage of 40 shows "40%".
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mPercentage.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // NOT-USED
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // NOT-USED
            }
        });
        mSeekBar.setProgress(progressPercentage);
        // Disabled so the bar only displays progress and cannot be dragged.
        mSeekBar.setEnabled(false);
    }

    //
    // private methods

    private void restoreInstanceState(Bundle savedInstanceState) {
        if(ObjectUtils.isNotNull(savedInstanceState)){
            entity = savedInstanceState.getParcelable(ENTITY_EXTRA);
        }
    }

    private void loadArguments() {
        if(ObjectUtils.isNotNull(getArguments())){
            entity = getArguments().getParcelable(ENTITY_EXTRA);
        }
    }

    private void configureViews() {
        // Needs entity set by onCreate, and calls it without a null check.
        mImage.setImageURI(entity.getImage());
        mDescription.setText(StringUtils.fromHtml(entity.getDescription()));
        configureGalleryButton();
    }

    private void configureGalleryButton() {
        // The button gets a listener and is shown only when ListUtils.isValidList accepts the
        // image list; otherwise it is hidden.
        if(ListUtils.isValidList(entity.getImages())){
            mGalleryButton.setOnClickListener(this);
            mGalleryButton.setVisibility(View.VISIBLE);
        }else{
            mGalleryButton.setVisibility(View.GONE);
        }
    }
}
