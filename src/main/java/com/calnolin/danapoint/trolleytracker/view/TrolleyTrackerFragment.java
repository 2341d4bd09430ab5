/*
 * Shows trolley tracker items as a two-column grid, with a progress bar and an empty-state panel,
 * as the view side of TrolleyTrackerContract. Controllers are injected in onCreate and views are
 * bound in onCreateView. The presenter is created and started in onViewCreated, then calls back
 * showActivityIndicator, hideActivityIndicator, showViewInformation or showEmptyState. Taps travel
 * from the adapter's listener through onTrolleyTrackerClick to the presenter. The MenuEntity
 * received through arguments is held and saved across state changes.
 */
package com.calnolin.danapoint.trolleytracker.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.entities.MenuEntity;
import com.calnolin.danapoint.entities.TrolleyTrackerEntity;
import com.calnolin.danapoint.trolleytracker.TrolleyTrackerContract;
import com.calnolin.danapoint.trolleytracker.presenter.TrolleyTrackerPresenter;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.ObjectUtils;

import java.util.List;

import javax.inject.Inject;

public class TrolleyTrackerFragment extends Fragment implements TrolleyTrackerContract.View,
        TrolleyTrackerAdapter.OnTrolleyTrackerListener {

    /**
     * The activity looks the fragment up by this tag before adding a new one.
     */
    public static final String TAG = "TrolleyTrackerFragment";
    /**
     * Builder writes arguments under this key, and the saved-state bundle reuses it.
     */
    private static final String ENTITY_EXTRA = "ENTITY_EXTRA";

    private MenuEntity entity;
    private TrolleyTrackerContract.Presenter presenter;

    @BindView(R.id.trolley_tracker_list) RecyclerView mRecyclerView;
    @BindView(R.id.trolley_tracker_empty_state_container) View mEmptyStateContainer;
    @BindView(R.id.trolley_tracker_progress_bar) ProgressBar mProgressBar;

    @Inject CustomAnalyticsController mAnalyticsController;
    @Inject CustomPagesController mPagesController;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before trackScreen in onResume, which uses mAnalyticsController, and before
        // onViewCreated passes mPagesController to the presenter.
        InjectorUtils.getInjector(this).inject(this);
        restoreInstanceState(savedInstanceState);
        // Read after the restore, so a non-null arguments bundle overrides the restored entity.
        loadArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trolley_tracker, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here, after ButterKnife has bound the views, because the presenter's callbacks
        // touch mRecyclerView, mProgressBar and mEmptyStateContainer.
        presenter = new TrolleyTrackerPresenter(getActivity(), mPagesController, this);
        presenter.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackScreen();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on presenter having been set in onViewCreated.
        presenter.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ENTITY_EXTRA, entity);
    }

    @Override
    public void trackScreen() {
        mAnalyticsController.trackScreen(getActivity(), getString(R.string.com_omniex_trk_screen_trolley_tracker));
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
    public void showViewInformation(List<TrolleyTrackerEntity> entities) {
        // Each call builds a fresh adapter, replacing any earlier one, with this fragment as its
        // click listener.
        TrolleyTrackerAdapter adapter = new TrolleyTrackerAdapter(entities);
        adapter.setTrolleyTrackerListener(this);

        // Two spans give a two-column grid.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerView.setAdapter(adapter);
        // Shows the list and hides the empty state; showEmptyState does the reverse, and neither
        // changes the progress bar.
        mEmptyStateContainer.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState() {
        mEmptyStateContainer.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onTrolleyTrackerClick(TrolleyTrackerEntity entity) {
        presenter.onTrolleyTrackerTap(entity);
    }

    private void restoreInstanceState(Bundle bundle) {
        if (ObjectUtils.isNotNull(bundle)) {
            entity = bundle.getParcelable(ENTITY_EXTRA);
        }
    }

    private void loadArguments() {
        if (ObjectUtils.isNotNull(getArguments())) {
            entity = getArguments().getParcelable(ENTITY_EXTRA);
        }
    }

    /**
     * Arguments set through setArguments survive fragment recreation, which is how loadArguments
     * can find the entity again later.
     */
    public static class Builder {

        private final Bundle mArguments;

        public Builder() {
            mArguments = new Bundle();
        }

        public Builder addEntity(MenuEntity entity) {
            mArguments.putParcelable(ENTITY_EXTRA, entity);
            return this;
        }

        public TrolleyTrackerFragment build() {
            TrolleyTrackerFragment fragment = new TrolleyTrackerFragment();
            fragment.setArguments(mArguments);
            return fragment;
        }
    }
}
