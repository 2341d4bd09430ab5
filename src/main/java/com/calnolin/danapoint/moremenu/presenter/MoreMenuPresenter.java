/*
 * Mediates between the more-menu view, the interactor and the router, and implements
 * InteractorOutput so the interactor's results come back to it. View events are turned into
 * interactor loads or router navigation. Results that touch the view first check isActive, because
 * onDestroy clears the view. Navigation callbacks do not check it.
 */
package com.calnolin.danapoint.moremenu.presenter;

import android.support.v4.app.FragmentActivity;

import com.calnolin.android.core.controllers.AuthorizationController;
import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.entities.AlertEntity;
import com.calnolin.danapoint.entities.MenuEntity;
import com.calnolin.danapoint.moremenu.MoreMenuContract;
import com.calnolin.danapoint.moremenu.interactor.MoreMenuInteractor;
import com.calnolin.danapoint.moremenu.router.MoreMenuRouter;

import java.util.List;

public class MoreMenuPresenter implements MoreMenuContract.Presenter,
                                          MoreMenuContract.InteractorOutput {

    private MoreMenuContract.View view;
    private final MoreMenuContract.Router router;
    private final MoreMenuContract.Interactor interactor;

    public MoreMenuPresenter(FragmentActivity fragmentActivity, CustomPagesController pagesController,
                             MessagesController messagesController, AuthorizationController authorizationController,
                             MoreMenuContract.View view) {
        this.view = view;
        this.router = new MoreMenuRouter(fragmentActivity);
        // Passes itself as the interactor's output, so every interactor result comes back to the
        // callbacks below.
        this.interactor = new MoreMenuInteractor(fragmentActivity, pagesController, messagesController,
                authorizationController, this);
    }

    @Override
    public void onCreate() {
        // Menu items arrive at once through onMenuItemsLoaded, while the weather text arrives
        // later and only if the interactor is subscribed.
        interactor.loadMenuItems();
        interactor.loadWeather();
    }

    @Override
    public void onDestroy() {
        // Clearing the view turns later view updates into no-ops, but router calls such as
        // presentLogin still run.
        view = null;
    }

    @Override
    public void onSubscribe() {
        interactor.subscribe();
    }

    @Override
    public void onUnsubscribe() {
        interactor.unsubscribe();
    }

    @Override
    public void onRefreshInboxBadge() {
        interactor.loadInboxBadge();
    }

    @Override
    public void onMenuItemTap(MenuEntity menuEntity) {
        router.presentMenuItem(menuEntity);
    }

    @Override
    public void onMenuItemLogoutTap(MenuEntity menuEntity) {
        // Completion comes back later through onLogoutSuccess.
        interactor.logout();
    }

    @Override
    public void onLoginRequired(AlertEntity alert) {
        router.presentLoginRequiredDialog(alert);
    }

    @Override
    public void onCreateAccountRequired() {
        router.presentCreateAccount();
    }

    @Override
    public void onLoadInboxBadgeLoadedEmpty() {
        if (isActive()) view.hideInboxBadgeMessages();
    }

    @Override
    public void onLoadInboxBadgeLoaded(int totalUnreadNotifications) {
        if (isActive()) view.showInboxBadgeMessages(totalUnreadNotifications);
    }

    @Override
    public void onMenuItemsLoaded(List<MenuEntity> menuEntityList, boolean isUserLoggedIn) {
        if (isActive()) view.showMenuItems(menuEntityList, isUserLoggedIn);
    }

    @Override
    public void onLoadWeatherSuccess(String weatherText) {
        if (isActive()) view.showWeather(weatherText);
    }

    @Override
    public void onLoadWeatherError(String weatherText) {
        // The interactor reports errors with null, so the view receives null text here.
        if (isActive()) view.showWeather(weatherText);
    }

    @Override
    public void onLogoutSuccess() {
        // Navigation does not depend on the view, so a logout finishing after onDestroy still
        // opens the login screen.
        router.presentLogin();
    }

    /**
     * True between construction and onDestroy, provided a non-null view was passed in.
     */
    private boolean isActive() {
        return (view != null);
    }
}
