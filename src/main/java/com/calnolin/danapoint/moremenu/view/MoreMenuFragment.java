/*
 * Shows the more menu screen: a toolbar with profile, search and inbox controls, a weather line
 * and a list of menu entries. Controllers are injected in onCreate and views are bound in
 * onCreateView. onViewCreated then wires the toolbar clicks and creates MoreMenuPresenter, which
 * calls back through the MoreMenuContract.View methods to fill the badge, the weather and the
 * list. onResume subscribes the presenter, refreshes the badge and tracks the screen, and onPause
 * unsubscribes. Toolbar clicks go to the host activity when it implements HomeToolbarHandler, and
 * menu taps go to the presenter; trails entries first need a logged-in user.
 */
package com.calnolin.danapoint.moremenu.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calnolin.android.core.controllers.AuthorizationController;
import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.danapoint.R;
import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.entities.AlertEntity;
import com.calnolin.danapoint.entities.MenuEntity;
import com.calnolin.danapoint.handlers.HomeToolbarHandler;
import com.calnolin.danapoint.moremenu.MoreMenuContract;
import com.calnolin.danapoint.moremenu.presenter.MoreMenuPresenter;
import com.calnolin.danapoint.utils.DeepLinkHelper;
import com.calnolin.danapoint.utils.InjectorUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Use the {@link MoreMenuFragment.Builder} to create an instance.
 */
public class MoreMenuFragment extends Fragment implements View.OnClickListener, MoreMenuContract.View, MoreMenuAdapter.MoreMenuClickListener{
    public static final String TAG = "MoreMenuFragment";

    @Inject
    CustomPagesController pagesController;
    @Inject
    CustomAnalyticsController analyticsController;
    @Inject
    MessagesController messagesController;
    @Inject
    AuthorizationController authorizationController;

    public static class Builder {
        /**
         * Holds no arguments; build() attaches this empty bundle to each new fragment.
         */
        private final Bundle mArguments  = new Bundle();

        public MoreMenuFragment build() {
            MoreMenuFragment fragment = new MoreMenuFragment();
            fragment.setArguments(mArguments);
            return fragment;
        }
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.activityHome_profileImageView)
    ImageView profileImage;

    @BindView(R.id.activityHome_searchFontTextView)
    TextView searchBox;

    @BindView(R.id.activityHome_inbox_badge)
    TextView inboxBadge;

    @BindView(R.id.activityHome_inbox_container)
    View inboxContainer;

    @BindView(R.id.more_menu_weather)
    TextView weather;

    @BindView(R.id.more_menu_list)
    RecyclerView recyclerView;

    private HomeToolbarHandler homeToolbarHandler;


    private MoreMenuContract.Presenter presenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onViewCreated hands the controllers to the presenter.
        InjectorUtils.getInjector(this).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_more_menu, container, false);

        // Fills the @BindView fields, which stay null until this runs; configureViews and the
        // presenter callbacks rely on them.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        configureViews();

        // The presenter is created after configureViews, and onResume, onPause and onDestroy
        // assume it already exists.
        presenter = new MoreMenuPresenter(getActivity(), pagesController, messagesController, authorizationController, this);
        presenter.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onSubscribe();
        presenter.onRefreshInboxBadge();
        trackScreen();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onUnsubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // homeToolbarHandler stays null when the host does not implement HomeToolbarHandler.
        if (context instanceof HomeToolbarHandler) {
            homeToolbarHandler = (HomeToolbarHandler) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        homeToolbarHandler = null;

    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id for the three views registered in configureViews; any other id is
        // ignored.
        switch (v.getId()) {
            case R.id.activityHome_profileImageView:
                homeToolbarHandler.onProfileIconClick();
                break;
            case R.id.activityHome_searchFontTextView:
                homeToolbarHandler.onSearchClick();
                break;

            case R.id.activityHome_inbox_container:
                homeToolbarHandler.onInboxClick();
                break;
        }
    }


    @Override
    public void trackScreen() {
        analyticsController.trackScreen(getActivity(), getString(R.string.com_omniex_trk_screen_more));
    }

    @Override
    public void hideInboxBadgeMessages() {
        inboxBadge.setText("0");
        inboxBadge.setVisibility(View.GONE);
    }

    @Override
    public void showInboxBadgeMessages(int badgeCount) {
        // Concatenating with an empty string turns the count into text, so 3 shows as "3".
        inboxBadge.setText(""+badgeCount);
        inboxBadge.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMenuItems(List<MenuEntity> entities, boolean logoutVisible) {
        // A new adapter is built on each call. enableLogout runs before setAdapter, so the logout
        // row is already present or absent when the list is first drawn.
        final MoreMenuAdapter adapter = new MoreMenuAdapter(entities);
        adapter.setMoreMenuClickListener(this);
        adapter.enableLogout(logoutVisible);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showWeather(String formattedWeather) {
        // A null weather string shows a single dot instead of the city_of text.
        if (formattedWeather != null) {
            weather.setText(getString(R.string.city_of, formattedWeather));
        } else {
            weather.setText(".");
        }
    }

    @Override
    public void onMenuClick(MenuEntity menuEntity, int oldPosition, int newPosition) {
        final DeepLinkHelper deepLinkHelper = new DeepLinkHelper();

        // Trails entries need a login: a signed-out user gets a sign-up alert through the
        // presenter, and the tap is not forwarded.
        if (deepLinkHelper.isTrails(menuEntity.getDeeplink())) {
            if (!authorizationController.isLoggedIn()) {
                presenter.onLoginRequired(new AlertEntity(getString(R.string.there_no_better_time_than_now),
                        getString(R.string.before_you_need_to_sign_up), getString(R.string.login_sign_up), getString(R.string.cancel), ""));
                return;
            }
        }

        presenter.onMenuItemTap(menuEntity);
    }

    @Override
    public void onLogoutMenuClick(MenuEntity menuEntity, int oldPosition, int newPosition) {
        // Logout taps skip the trails check and go straight to the presenter.
        presenter.onMenuItemLogoutTap(menuEntity);
    }

    private void configureViews() {

        profileImage.setOnClickListener(this);
        searchBox.setOnClickListener(this);
        inboxContainer.setOnClickListener(this);
    }

}
