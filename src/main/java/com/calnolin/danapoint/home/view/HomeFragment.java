/*
 * Shows the home screen: a rotating banner pager, a title with an HTML description, a logo, a
 * four-column grid of option tiles and an inbox badge. onCreate injects the controllers and builds
 * the presenter. Once the view is bound, the presenter loads the home data and calls back into
 * showHomeInformation. Each resume tracks the screen and refreshes the badge. Option taps on trail
 * links pass a login check before the presenter routes them, and toolbar taps go to the hosting
 * activity's handler.
 */
package com.calnolin.danapoint.home.view;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calnolin.android.core.controllers.AuthorizationController;
import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.base.BaseFragment;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.entities.AlertEntity;
import com.calnolin.danapoint.entities.BannerEntity;
import com.calnolin.danapoint.entities.HomeEntity;
import com.calnolin.danapoint.entities.HomeWelcomeEntity;
import com.calnolin.danapoint.handlers.HomeFragmentHandler;
import com.calnolin.danapoint.handlers.HomeToolbarHandler;
import com.calnolin.danapoint.handlers.ViewPagerRotationHandler;
import com.calnolin.danapoint.home.HomeContracts;
import com.calnolin.danapoint.home.presenter.HomePresenter;
import com.calnolin.danapoint.home.view.adapters.HomeBannerPagerAdapter;
import com.calnolin.danapoint.home.view.adapters.HomeOptionsAdapter;
import com.calnolin.danapoint.homecontainer.view.HomeActivity;
import com.calnolin.danapoint.utils.DeepLinkHelper;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.engine.controllers.BannerController;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.views.FontTextView;

import java.util.ArrayList;

import javax.inject.Inject;

public class HomeFragment extends BaseFragment implements HomeContracts.View {
    public static final String TAG = "HomeFragment";

    /**
     * The column count for the options grid built in initOptionsAdapter.
     */
    private static final int NUMBER_OF_COLUMNS = 4;
    private static final String EXTRA_NAME = "EXTRA_NAME";

    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    @BindView(R.id.fragmentHome_viewPager)
    ViewPager mViewPager;

    @BindView(R.id.fragmentHome_titleFontTextView)
    FontTextView mTitleFontTextView;

    @BindView(R.id.fragmentHome_descriptionFontTextView)
    FontTextView mDescriptionFontTextView;

    @BindView(R.id.fragmentHome_optionsRecyclerView)
    RecyclerView mOptionsRecyclerView;

    @BindView(R.id.fragmentHome_logoSimpleDraweeView)
    SimpleDraweeView mLogoSimpleDraweeView;

    @BindView(R.id.activityHome_inbox_container)
    View inboxContainer;

    @BindView(R.id.activityHome_inbox_badge)
    TextView inboxBadge;

    @Inject
    CustomPagesController mCustomPagesController;

    @Inject
    BannerController mBannerController;

    @Inject
    MessagesController mMessagesController;

    @Inject
    CustomAnalyticsController mAnalyticsController;

    @Inject
    AuthorizationController mAuthorizationController;

    private Unbinder mUnbinder;
    private ViewPagerRotationHandler mRotationHandler;
    private HomeContracts.Presenter mPresenter;
    private HomeToolbarHandler mHomeToolbarHandler;
    private HomeFragmentHandler mHomeFragmentHandler;
    /**
     * Handles taps on option tiles. Index 1 is set on the host before any navigation, even when
     * the login dialog ends up shown instead.
     */
    private HomeOptionsAdapter.OnOptionAdapterListener mOnOptionAdapterListener = new HomeOptionsAdapter.OnOptionAdapterListener() {
        @Override
        public void onOptionClick(int position, HomeWelcomeEntity entity) {
            if (ObjectUtils.isNotNull(mHomeFragmentHandler)) {
                mHomeFragmentHandler.setCurrentFragmentIndex(1);
            }

            // Trails require a signed-in user
            if (new DeepLinkHelper().isTrails(entity.getRssLink())) {
                // Only trail options need a login; every other option goes straight to the
                // presenter.
                if (isLoggedIn()) {
                    performOptionClick(entity);
                } else {
                    showLoginRequiredDialog();
                }
            } else {
                performOptionClick(entity);
            }
        }
    };


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be a HomeActivity. The handlers are kept only when that
        // activity implements them, and a null handler turns the matching toolbar tap into a
        // no-op.
        HomeActivity activity = (HomeActivity) context;
        if (activity instanceof HomeToolbarHandler) {
            mHomeToolbarHandler = activity;
        }
        if (activity instanceof HomeFragmentHandler) {
            mHomeFragmentHandler = activity;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because the controllers are handed to the presenter on the
        // next line.
        InjectorUtils.getInjector(this).inject(this);

        mPresenter = new HomePresenter(getActivity(),
                this,
                mCustomPagesController,
                mMessagesController,
                mBannerController);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // The unbinder is kept so onDestroyView can release the bound views.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only after the views are bound, because the presenter calls
        // showHomeInformation synchronously and that method writes to them. A recreated view
        // triggers a fresh load.
        mPresenter.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        trackScreen();
        // Refreshed on every resume, so returning from the inbox updates the count.
        mPresenter.onRefreshInboxBadge();
        // The rotation handler stays null until home data has been shown and after the view is
        // destroyed, so this step is skipped in those cases.
        if (ObjectUtils.isNotNull(mRotationHandler)) {
            mRotationHandler.stop();
            mRotationHandler.startRotation();
        }
    }

    @Override
    public void onDestroy() {
        // Clears the presenter's view reference so any later badge callbacks are ignored.
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (ObjectUtils.isNotNull(mUnbinder)) {
            mUnbinder.unbind();
        }
        // The handler belongs to the pager of the destroyed view. Clearing it keeps onResume and
        // onStop from touching that pager.
        mRotationHandler = null;
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        if (ObjectUtils.isNotNull(mRotationHandler)) {
            mRotationHandler.stop();
        }
        super.onStop();
    }

    @Override
    public void trackScreen() {
        mAnalyticsController.trackScreen(getActivity(), getString(R.string.com_omniex_trk_screen_home));
    }

    @Override
    public void hideInboxBadgeMessages() {
        // A zero or negative count resets the text to "0" and removes the badge from the layout.
        inboxBadge.setText("0");
        inboxBadge.setVisibility(View.GONE);
    }

    @Override
    public void showInboxBadgeMessages(int totalBadge) {
        // The count is shown as plain text; for example, 5 displays "5".
        inboxBadge.setText("" + totalBadge);
        inboxBadge.setVisibility(View.VISIBLE);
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
    public void showHomeInformation(HomeEntity value) {
        // A null entity leaves the screen as it was.
        if (ObjectUtils.isNotNull(value)) {
            initBannerAdapter(value.getBanners());
            initHomeContainer(value);
        }
    }

    @OnClick(R.id.fragmentHome_profileImageView)
    public void onProfileImageViewClicked() {
        if (ObjectUtils.isNotNull(mHomeToolbarHandler)) {
            mHomeToolbarHandler.onProfileIconClick();
        }
    }

    @OnClick(R.id.fragmentHome_searchFontTextView)
    public void onSearchFontTextViewClicked() {
        if (ObjectUtils.isNotNull(mHomeToolbarHandler)) {
            mHomeToolbarHandler.onSearchClick();
        }
    }

    @OnClick(R.id.fragmentHome_inboxImageView)
    public void onInboxImageViewClicked() {
        if (ObjectUtils.isNotNull(mHomeToolbarHandler)) {
            mHomeToolbarHandler.onInboxClick();
        }
    }

    private void initBannerAdapter(ArrayList<BannerEntity> banners) {
        // The child fragment manager is used because the banner pages are nested inside this
        // fragment. Each call builds a new adapter and a new rotation handler.
        HomeBannerPagerAdapter bannerPagerAdapter = new HomeBannerPagerAdapter(getChildFragmentManager(), banners);
        mViewPager.setAdapter(bannerPagerAdapter);
        mRotationHandler = new ViewPagerRotationHandler(mViewPager, false);
        mRotationHandler.startRotation();
    }

    private void initHomeContainer(HomeEntity value) {
        mTitleFontTextView.setText(value.getTitle());
        // The description is parsed as HTML. When no page exists for today, the interactor passes
        // an empty string, which shows nothing.
        Spanned descriptionSpanned = Html.fromHtml(value.getDescription());
        mDescriptionFontTextView.setText(descriptionSpanned);

        String logoImagePath = value.getLogoImagePath();
        // A path rejected by isValidString clears the logo with a null URI instead of keeping an
        // earlier image.
        if (StringUtils.isValidString(logoImagePath)) {
            mLogoSimpleDraweeView.setImageURI(Uri.parse(logoImagePath));
        } else {
            mLogoSimpleDraweeView.setImageURI((Uri) null);
        }

        initOptionsAdapter(value.getOptionPages());
    }

    private void initOptionsAdapter(ArrayList<HomeWelcomeEntity> entities) {
        // Each call builds a new adapter and grid layout manager. An empty list gives an empty
        // grid.
        HomeOptionsAdapter adapter = new HomeOptionsAdapter(entities,
                mOnOptionAdapterListener);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), NUMBER_OF_COLUMNS,
                GridLayoutManager.VERTICAL, false);
        mOptionsRecyclerView.setLayoutManager(gridLayoutManager);
        mOptionsRecyclerView.setAdapter(adapter);
    }

    private boolean isLoggedIn() {
        return mAuthorizationController.isLoggedIn();
    }

    private void showLoginRequiredDialog() {
        // The dialog gets its title, message and the labels of both buttons from string resources.
        AlertEntity alertEntity = new AlertEntity(
                getString(R.string.there_no_better_time_than_now),
                getString(R.string.before_you_need_to_sign_up),
                getString(R.string.login_sign_up),
                getString(R.string.cancel), "");
        mPresenter.onLoginRequired(alertEntity);
    }

    private void performOptionClick(HomeWelcomeEntity entity) {
        mPresenter.onOptionTap(entity.getId(), entity.getName(), entity.getRssLink());
    }

    /**
     * Creates the fragment with an empty argument bundle; the builder offers no setters.
     */
    public static class Builder {
        private final Bundle mArguments = new Bundle();

        public HomeFragment build() {
            HomeFragment fragment = new HomeFragment();
            fragment.setArguments(mArguments);
            return fragment;
        }
    }
}
