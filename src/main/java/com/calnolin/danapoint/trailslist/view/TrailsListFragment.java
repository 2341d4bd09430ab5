/*
 * Displays the trails for one menu entry as a two-column grid, with a progress bar while loading
 * and an empty-state panel for no results or any error. It implements the contract's View and
 * creates a TrailsPresenter once its views are bound, which starts the load at once. The presenter
 * is subscribed in onResume and unsubscribed in onPause, so results are only delivered while the
 * fragment is resumed. The menu entry comes from the arguments set by the nested Builder and is
 * kept across recreation in saved state. It only decides whether the screen is tracked.
 */
package com.calnolin.danapoint.trailslist.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.entities.MenuEntity;
import com.calnolin.danapoint.entities.TrailEntity;
import com.calnolin.danapoint.trailslist.TrailsContract;
import com.calnolin.danapoint.trailslist.presenter.TrailsPresenter;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.ObjectUtils;

import java.util.List;

import javax.inject.Inject;

public class TrailsListFragment extends Fragment implements TrailsAdapter.OnTrailListener, TrailsContract.View {

    public static final String TAG = "TrailsListFragment";

    public static final String ENTITY_EXTRA = "ENTITY_EXTRA";

    @Inject
    CustomAnalyticsController mAnalyticsController;
    @BindView(R.id.trails_empty_state_container)
    View mEmptyStateContainer;
    @BindView(R.id.trails_empty_state_message)
    TextView mEmptyStateMessage;
    @BindView(R.id.trails_list)
    RecyclerView mTrailsList;
    @BindView(R.id.trails_progress_bar)
    ProgressBar mProgressBar;

    private MenuEntity entity;

    private TrailsContract.Presenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so mAnalyticsController is set before trackScreen can run in
        // onResume.
        InjectorUtils.getInjector(this).inject(this);

        restoreInstanceState(savedInstanceState);
        loadArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trails_list, container, false);
        // ButterKnife assigns the @BindView fields here; every view method below needs this to
        // have run.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created only after the views are bound, because it may call view
        // methods as soon as results arrive; getActivity must be a FragmentActivity for the
        // presenter's router.
        presenter = new TrailsPresenter(getActivity(), this);
        presenter.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribing here relies on onViewCreated having already created the presenter, which the
        // fragment lifecycle runs before onResume.
        presenter.onSubscribe();

        trackScreen();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters the interactor's receiver, so a result broadcast while paused is not
        // delivered.
        presenter.onUnsubscribe();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ENTITY_EXTRA, entity);
    }

    //region TrailsAdapter.OnTrailListener Methods

    @Override
    public void onTrailClick(TrailEntity trail) {
        presenter.onTrailTap(trail);
    }

    //endregion

    //region TrackerView Methods

    @Override
    public void trackScreen() {
        // Screen tracking only happens when a menu entry was supplied.
        if (entity != null) {
            mAnalyticsController.trackEventViewList(getString(R.string.com_omniex_trk_screen_trails_list));
            mAnalyticsController.trackEventViewList(getString(R.string.com_omniex_trk_category_trails_list));
        }
    }

    //endregion

    //region IndictableView Methods

    @Override
    public void showActivityIndicator() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideActivityIndicator() {
        mProgressBar.setVisibility(View.GONE);
    }

    //endregion

    //region TrailsView Methods

    @Override
    public void showNetworkError() {
        // All three error kinds fall back to the same empty-state panel as an empty result.
        showEmptyState();
    }

    @Override
    public void showServerError() {
        showEmptyState();
    }

    @Override
    public void showUnknownError() {
        showEmptyState();
    }

    @Override
    public void showEmptyState() {
        mEmptyStateContainer.setVisibility(View.VISIBLE);
        mTrailsList.setVisibility(View.GONE);
    }

    @Override
    public void showTrails(List<TrailEntity> trails) {
        // Each call builds a fresh adapter and grid manager, so repeated results replace the list
        // rather than append to it.
        TrailsAdapter adapter = new TrailsAdapter(trails);
        adapter.setTrailListener(this);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        mTrailsList.setLayoutManager(layoutManager);
        mTrailsList.setAdapter(adapter);

        mEmptyStateContainer.setVisibility(View.GONE);
        mTrailsList.setVisibility(View.VISIBLE);
    }

    //endregion

    //region Private Helpers

    private void restoreInstanceState(Bundle savedInstanceState) {
        if (ObjectUtils.isNotNull(savedInstanceState)) {
            entity = savedInstanceState.getParcelable(ENTITY_EXTRA);
        }
    }

    private void loadArguments() {
        // Arguments are absent when the fragment is built without the Builder; entity then keeps
        // the value restored from saved state.
        if (ObjectUtils.isNotNull(getArguments())) {
            entity = getArguments().getParcelable(ENTITY_EXTRA);
        }
    }

    //endregion

    public static class Builder {

        /**
         * Each Builder owns one Bundle that becomes the fragment's arguments, so fragments built
         * from the same Builder share it.
         */
        private final Bundle mArguments = new Bundle();

        public Builder addEntity(MenuEntity entity) {
            mArguments.putParcelable(TrailsListFragment.ENTITY_EXTRA, entity);
            return this;
        }

        public TrailsListFragment build() {
            TrailsListFragment fragment = new TrailsListFragment();
            fragment.setArguments(mArguments);
            return fragment;
        }
    }
}
