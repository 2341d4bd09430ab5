/*
 * Home tab screen that shows CMS categories in a two-column grid, with toolbar buttons for
 * profile, search and the inbox badge. The Builder supplies an RSS link and a display name.
 * onCreate injects the controllers and builds the presenter, onCreateView binds the views and sets
 * up the grid, and onViewCreated asks the presenter to load. The presenter calls back through the
 * CategoriesContracts.View methods here. Toolbar taps go to the host activity only when it fills
 * the HomeToolbarHandler role.
 */
package com.calnolin.danapoint.homecategories.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.base.BaseFragment;
import com.calnolin.danapoint.categories.CategoriesContracts;
import com.calnolin.danapoint.categories.view.adapters.CategoriesAdapter;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.decorators.DividerItemDecoration;
import com.calnolin.danapoint.entities.CategoryEntity;
import com.calnolin.danapoint.handlers.HomeBottomOptionsHandler;
import com.calnolin.danapoint.handlers.HomeToolbarHandler;
import com.calnolin.danapoint.homecategories.presenter.HomeCategoriesPresenter;
import com.calnolin.danapoint.homecontainer.view.HomeActivity;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.utils.ObjectUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class HomeCategoriesFragment extends BaseFragment implements CategoriesContracts.View {

    /**
     * Collects the RSS link and name into a Bundle that becomes the fragment arguments; either
     * value may be left unset and then reads back as null.
     */
    public static class Builder {

        protected final Bundle mArguments;

        public Builder() {
            mArguments = new Bundle();
        }

        public Builder setRssLink(String rssLink) {
            mArguments.putString(EXTRA_RSS_LINK, rssLink);
            return this;
        }

        public Builder setName(String name){
            mArguments.putString(EXTRA_NAME, name);
            return this;
        }

        public HomeCategoriesFragment build() {
            final HomeCategoriesFragment fragment = new HomeCategoriesFragment();
            fragment.setArguments(mArguments);
            return fragment;
        }

    }

    /**
     * Public tag that callers can use when adding or finding this fragment.
     */
    public static final String TAG = "HomeCategoriesFragment";

    private static final String EXTRA_RSS_LINK = "EXTRA_RSS_LINK";
    private static final String EXTRA_NAME = "EXTRA_NAME";

    /**
     * Number of grid columns used by configureRecyclerView.
     */
    private static final int NUM_COLUMNS = 2;

    private Unbinder mUnbinder;
    /**
     * The decorations are kept in fields so removeDecorations can take off earlier copies before
     * new ones are added.
     */
    private DividerItemDecoration mHorizontalDividerItemDecoration;
    private DividerItemDecoration mVerticalDividerItemDecoration;
    private HomeToolbarHandler mHomeToolbarHandler;
    /**
     * Set in onAttach only when the host fills this role; it stays null otherwise.
     */
    protected HomeBottomOptionsHandler mHomeBottomOptionsHandler;

    /**
     * Filled by injection in onCreate; it is null before that point.
     */
    @Inject
    CustomAnalyticsController mAnalyticsController;
    @Inject
    MessagesController mMessagesController;
    @Inject
    CustomPagesController mCustomPagesController;

    private CategoriesContracts.Presenter mPresenter;
    private String mRssLink;
    private String mName;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.activityHome_inbox_badge)
    TextView inboxBadge;
    @BindView(R.id.activityHome_inbox_container)
    View inboxContainer;
    @BindView(R.id.recyclerLayout_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    /**
     * Sends the tapped category's title and RSS link to the presenter, which decides where to
     * navigate.
     */
    private CategoriesAdapter.OnCategoriesViewAdapterListener mOnCategoriesViewAdapterListener = new CategoriesAdapter.OnCategoriesViewAdapterListener() {
        @Override
        public void onCategoriesEntityClick(CategoryEntity categoryEntity) {
            mPresenter.onCategoryEntityClick(categoryEntity.getTitle(), categoryEntity.getRssLink());
        }
    };


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a HomeActivity; the instanceof checks then decide which
        // handler roles it fills.
        final HomeActivity activity = (HomeActivity) context;
        if (activity instanceof HomeToolbarHandler) {
            mHomeToolbarHandler = activity;
        }
        if(activity instanceof HomeBottomOptionsHandler){
            mHomeBottomOptionsHandler = activity;
        }
    }

    /**
     * @see Fragment#onCreate(Bundle)
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to finish before the presenter is built, because its constructor takes the
        // injected controllers.
        InjectorUtils.getInjector(this).inject(this);
        // Reads mRssLink and mName; onViewCreated and trackScreen use them later.
        loadArguments();
        mPresenter = new HomeCategoriesPresenter(getActivity(), this, mCustomPagesController, mMessagesController);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_categories_view, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // The grid is set up here, after binding, because mRecyclerView is only assigned by
        // ButterKnife.bind.
        configureRecyclerView();
        return view;
    }

    /**
     * @see Fragment#onViewCreated(View, Bundle)
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts the load: the presenter shows the spinner and then asks its interactor for the
        // categories of mRssLink.
        mPresenter.onCreate(mRssLink);
    }

    /**
     * @see Fragment#onResume()
     */
    @Override
    public void onResume() {
        super.onResume();
        // Tracking and the badge refresh run on every resume, so returning to this screen counts
        // again and updates the inbox count.
        trackScreen();
        mPresenter.onRefreshInboxBadge();
    }

    /**
     * @see Fragment#onDestroy()
     */
    @Override
    public void onDestroy() {
        mPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * @see Fragment#onDestroyView()
     */
    @Override
    public void onDestroyView() {
        // Drops the view bindings and their click listeners; the presenter lives on until
        // onDestroy.
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.activityHome_profileImageView)
    public void onProfileImageClicked() {
        // The toolbar taps do nothing when the host does not fill the HomeToolbarHandler role.
        if (ObjectUtils.isNotNull(mHomeToolbarHandler)) {
            mHomeToolbarHandler.onProfileIconClick();
        }
    }

    @OnClick(R.id.activityHome_searchFontTextView)
    public void onSearchBoxClicked() {
        if (ObjectUtils.isNotNull(mHomeToolbarHandler)) {
            mHomeToolbarHandler.onSearchClick();
        }
    }

    @OnClick(R.id.activityHome_inboxImageView)
    public void onInboxIconClicked() {
        if (ObjectUtils.isNotNull(mHomeToolbarHandler)) {
            mHomeToolbarHandler.onInboxClick();
        }
    }

    /* CategoriesContracts.View implementation */

    @Override
    public void trackScreen() {
        mAnalyticsController.trackScreen(getActivity(), getString(R.string.com_omniex_trk_screen_categories));
        // When no name was passed in, the default category list label is used for the event.
        mAnalyticsController.trackEventViewList(mName != null ? mName : getString(R.string.com_omniex_trk_category_categories_list));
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
    public void hideInboxBadgeMessages() {
        // Resets the text to "0" as it hides the badge, so an old count is not shown if it becomes
        // visible again.
        inboxBadge.setText("0");
        inboxBadge.setVisibility(View.GONE);
    }

    @Override
    public void showInboxBadgeMessages(int amount) {
        // The count is shown as plain decimal text, for example 3 shows as "3".
        inboxBadge.setText(amount + "");
        inboxBadge.setVisibility(View.VISIBLE);
    }

    @Override
    public void showInformation(ArrayList<CategoryEntity> categories) {
        // A new adapter is made on every call and replaces the old one, along with its list.
        CategoriesAdapter categoriesAdapter = new CategoriesAdapter(categories, mOnCategoriesViewAdapterListener);
        mRecyclerView.setAdapter(categoriesAdapter);
    }

    /**
     * Load Arguments.
     */
    private void loadArguments() {
        // Values missing from the arguments come back as null.
        mRssLink = getArguments().getString(EXTRA_RSS_LINK);
        mName = getArguments().getString(EXTRA_NAME);
    }

    /**
     * Configure Recycler View.
     */
    private void configureRecyclerView() {
        // Removes decorations left from an earlier call before making new ones, so the
        // RecyclerView never carries two copies of each divider.
        removeDecorations();
        mHorizontalDividerItemDecoration = new DividerItemDecoration(getActivity(), R.drawable.divider_horizontal, LinearLayoutManager.HORIZONTAL);
        mVerticalDividerItemDecoration = new DividerItemDecoration(getActivity(), R.drawable.divider_vertical, LinearLayoutManager.VERTICAL);
        // A vertical grid with NUM_COLUMNS (2) columns; items fill rows left to right, so 5
        // categories take 3 rows.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), NUM_COLUMNS, GridLayoutManager.VERTICAL, false);
        mRecyclerView.addItemDecoration(mHorizontalDividerItemDecoration);
        mRecyclerView.addItemDecoration(mVerticalDividerItemDecoration);
        mRecyclerView.setLayoutManager(gridLayoutManager);
    }

    /**
     * Remove all decorators.
     */
    private void removeDecorations() {
        if (ObjectUtils.isNotNull(mHorizontalDividerItemDecoration)) {
            mRecyclerView.removeItemDecoration(mHorizontalDividerItemDecoration);
        }
        if (ObjectUtils.isNotNull(mVerticalDividerItemDecoration)) {
            mRecyclerView.removeItemDecoration(mVerticalDividerItemDecoration);
        }
    }

}
