/*
 * Shows the child pages of one CategoryEntity as a list and acts as the contract's View. In
 * onCreate the controllers are injected, then the entity is taken from saved state or arguments.
 * Once the view is bound, a presenter is created and asked to load the children by the entity id,
 * and its result arrives in showViewInformation, which builds the adapter. Row taps come back
 * through onItemClick and go to the presenter's router, and onResume records a screen view under
 * the entity title.
 */
package com.calnolin.danapoint.serviceupdates.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.content.entity.ContentEntity;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.entities.CategoryEntity;
import com.calnolin.danapoint.serviceupdates.ServiceUpdatesContract;
import com.calnolin.danapoint.serviceupdates.presenter.ServiceUpdatesPresenter;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.ObjectUtils;

import java.util.List;

import javax.inject.Inject;

public class ServiceUpdatesFragment extends Fragment implements ServiceUpdatesContract.View,
        ServiceUpdatesAdapter.OnItemListener {

    public static final String TAG = "ServiceUpdatesFragment";

    /**
     * This is the same key the Builder writes and saved state uses.
     */
    private static final String ENTITY_EXTRA = "ENTITY_EXTRA";

    private ServiceUpdatesContract.Presenter presenter;

    private CategoryEntity entity;

    @BindView(R.id.service_updates_list) RecyclerView mRecyclerView;
    @BindView(R.id.service_updates_empty_state_container) View mEmptyStateContainer;
    @BindView(R.id.service_updates_progress_bar) ProgressBar mProgressBar;
    @Inject CustomAnalyticsController mAnalyticsController;
    @Inject CustomPagesController pagesController;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields. This must happen before onViewCreated, which hands
        // pagesController to the presenter.
        InjectorUtils.getInjector(this).inject(this);
        restoreInstanceState(savedInstanceState);
        // This runs after restore and replaces the restored entity whenever arguments exist, as
        // they do for every fragment made by the Builder.
        loadArguments();
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_service_updates, container, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is made on each view creation, so a recreated view triggers a fresh
        // load. The entity must already be set here because its id is read directly.
        presenter = new ServiceUpdatesPresenter(getActivity(), pagesController, this);
        presenter.onCreate(entity.getId());
    }

    @Override
    public void onResume() {
        super.onResume();
        // A screen view is tracked on every resume, including on return from a tapped item's
        // screen.
        trackScreen();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this view from the presenter so that any later result is ignored.
        presenter.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ENTITY_EXTRA, entity);
    }

    @Override
    public void onItemClick(ContentEntity entity) {
        presenter.onCategoryItemTap(entity);
    }

    @Override
    public void trackScreen() {
        if (entity != null) {
            mAnalyticsController.trackScreen(getActivity(), entity.getTitle());
        }
    }

    @Override
    public void showViewInformation(List<ContentEntity> contentEntities) {
        // Each result replaces the adapter wholesale rather than updating the old one. An
        // empty list shows the empty state instead of the list.
        ServiceUpdatesAdapter adapter = new ServiceUpdatesAdapter(contentEntities);
        adapter.setOnItemListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        boolean isEmpty = contentEntities == null || contentEntities.isEmpty();
        mEmptyStateContainer.setVisibility(isEmpty ? android.view.View.VISIBLE : android.view.View.GONE);
        mRecyclerView.setVisibility(isEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    private void restoreInstanceState(Bundle savedInstanceState) {
        if (ObjectUtils.isNotNull(savedInstanceState)) {
            entity = savedInstanceState.getParcelable(ENTITY_EXTRA);
        }
    }

    private void loadArguments() {
        // A fragment created without arguments keeps whatever was restored from saved state.
        if (ObjectUtils.isNotNull(getArguments())) {
            entity = getArguments().getParcelable(ENTITY_EXTRA);
        }
    }

    public static class Builder {

        /**
         * This bundle becomes the fragment's arguments, which loadArguments reads back.
         */
        private final Bundle mArguments = new Bundle();

        public Builder addEntity(CategoryEntity entity) {
            mArguments.putParcelable(ENTITY_EXTRA, entity);
            return this;
        }

        public ServiceUpdatesFragment build() {
            ServiceUpdatesFragment fragment = new ServiceUpdatesFragment();
            fragment.setArguments(mArguments);
            return fragment;
        }
    }
}
