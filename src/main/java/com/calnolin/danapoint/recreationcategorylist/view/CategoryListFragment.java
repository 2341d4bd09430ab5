/*
 * Shows a two-column grid of categories for one MenuEntity and hands the loading to a
 * CategoryListPresenter. The entity comes from arguments set by the Builder or from saved state,
 * controllers are injected in onCreate, and views are bound in onCreateView. Once the view exists,
 * the grid is configured and a presenter is created with this fragment as its view, then started
 * with the entity's menu id and deeplink. The presenter drives the progress bar, list and empty
 * state through the View callbacks, and item taps go back to it.
 */
package com.calnolin.danapoint.recreationcategorylist.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.categories.view.adapters.CategoriesAdapter;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.decorators.DividerItemDecoration;
import com.calnolin.danapoint.entities.CategoryEntity;
import com.calnolin.danapoint.entities.MenuEntity;
import com.calnolin.danapoint.recreationcategorylist.CategoryListContract;
import com.calnolin.danapoint.recreationcategorylist.presenter.CategoryListPresenter;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CategoryListFragment extends Fragment implements CategoryListContract.View, CategoriesAdapter.OnCategoriesViewAdapterListener {
    public static final String TAG = "CategoryListFragment";
    private static final int NUM_COLUMNS = 2;
    /**
     * This has the same text as the activity's key but is a separate constant. It names both the
     * argument entry and the saved-state entry.
     */
    private static final String ENTITY_EXTRA = "ENTITY_EXTRA";
    @Inject CustomAnalyticsController mAnalyticsController;
    @Inject CustomPagesController mPagesController;

    @BindView(R.id.category_list_items) RecyclerView mRecyclerView;
    @BindView(R.id.category_list_empty_state) View mEmptyState;
    @BindView(R.id.category_list_progress_bar) ProgressBar mProgressBar;

    private DividerItemDecoration mHorizontalDividerItemDecoration;
    private DividerItemDecoration mVerticalDividerItemDecoration;

    private MenuEntity entity;
    private CategoryListContract.Presenter presenter;

    public static class Builder {
        private final Bundle mArguments;

        public Builder() {
            mArguments = new Bundle();
        }

        public Builder addEntity(MenuEntity entity) {
            mArguments.putParcelable(ENTITY_EXTRA, entity);
            return this;
        }

        public CategoryListFragment build() {
            CategoryListFragment fragment = new CategoryListFragment();
            fragment.setArguments(mArguments);

            return fragment;
        }
    }

    public CategoryListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before anything uses mAnalyticsController or mPagesController.
        // They are first read in onViewCreated and onResume.
        InjectorUtils.getInjector(this).inject(this);
        restoreInstanceState(savedInstanceState);
        // When arguments exist, their entity overwrites the restored one. The saved value remains
        // only if no arguments were set.
        loadArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configureViews();
        presenter = new CategoryListPresenter(getActivity(), mPagesController, this);
        // entity must be non-null by now, or this call throws a NullPointerException. The fragment
        // should therefore be built with a non-null entity via addEntity.
        presenter.onCreate(entity.getMenuId(), entity.getDeeplink());
    }

    @Override
    public void onResume() {
        super.onResume();
        trackScreen();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(ENTITY_EXTRA, entity);
    }

    @Override
    public void trackScreen() {
        // Nothing is tracked without an entity. With one, the screen is logged first, then a
        // list-view event under the entity's title, or under the fallback string when the title is
        // null.
        if (entity != null) {
            mAnalyticsController.trackScreen(getActivity(), getString(R.string.com_omniex_trk_screen_categories));
            String title = entity.getTitle() != null
                    ? entity.getTitle()
                    : getString(R.string.com_omniex_trk_category_categories_list);
            mAnalyticsController.trackEventViewList(title);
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
    public void showViewInformation(List<CategoryEntity> category) {
        // The presenter must pass an ArrayList, because the cast fails for any other List. Each
        // call builds a new adapter that replaces the previous one.
        CategoriesAdapter adapter = new CategoriesAdapter((ArrayList<CategoryEntity>) category, this);

        mRecyclerView.setAdapter(adapter);
        // The empty state and the list are toggled together so only one is visible. The progress
        // bar is left to showActivityIndicator and hideActivityIndicator.
        mEmptyState.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState() {
        mEmptyState.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onCategoriesEntityClick(CategoryEntity entity) {
        // Taps are not handled here. The adapter reports them through this listener, and the
        // presenter receives the tapped entity.
        presenter.onCategoryItemTap(entity);
    }

    private void restoreInstanceState(Bundle savedInstanceState) {
        if (ObjectUtils.isNotNull(savedInstanceState)) {
            entity = savedInstanceState.getParcelable(ENTITY_EXTRA);
        }
    }

    private void loadArguments() {
        if (ObjectUtils.isNotNull(getArguments())) {
            Bundle args = getArguments();
            entity = args.getParcelable(ENTITY_EXTRA);
        }
    }

    private void configureViews() {
        configureRecyclerView();
    }

    private void configureRecyclerView() {
        // Removing the previous pair first stops repeated calls on the same list from stacking
        // extra dividers.
        removeDecorations();
        mHorizontalDividerItemDecoration = new DividerItemDecoration(getActivity(), R.drawable.divider_horizontal, LinearLayoutManager.HORIZONTAL);
        mVerticalDividerItemDecoration = new DividerItemDecoration(getActivity(), R.drawable.divider_vertical, LinearLayoutManager.VERTICAL);
        // The grid scrolls vertically, not reversed, with NUM_COLUMNS (2) items per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), NUM_COLUMNS, GridLayoutManager.VERTICAL, false);
        mRecyclerView.addItemDecoration(mHorizontalDividerItemDecoration);
        mRecyclerView.addItemDecoration(mVerticalDividerItemDecoration);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    private void removeDecorations() {
        if (ObjectUtils.isNotNull(mHorizontalDividerItemDecoration)) {
            mRecyclerView.removeItemDecoration(mHorizontalDividerItemDecoration);
        }
        if (ObjectUtils.isNotNull(mVerticalDividerItemDecoration)) {
            mRecyclerView.removeItemDecoration(mVerticalDividerItemDecoration);
        }
    }
}
