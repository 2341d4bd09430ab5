/*
 * Connects the home fragment, the interactor and the router. The constructor builds its own router
 * and interactor and passes itself in as the interactor's output. Lifecycle, badge and tap events
 * are forwarded inward, and loaded data is relayed back to the view. The view reference is cleared
 * in onDestroy, and the badge callbacks check for it before touching the view.
 */
package com.calnolin.danapoint.home.presenter;

import android.support.v4.app.FragmentActivity;

import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.entities.AlertEntity;
import com.calnolin.danapoint.entities.HomeEntity;
import com.calnolin.danapoint.home.HomeContracts;
import com.calnolin.danapoint.home.interactor.HomeInteractor;
import com.calnolin.danapoint.home.router.HomeRouter;
import com.calnolin.engine.controllers.BannerController;

public class HomePresenter implements HomeContracts.Presenter,
        HomeContracts.InteractorOutput {
    private HomeContracts.View mView;
    private HomeContracts.Interactor mInteractor;
    private HomeContracts.Router mRouter;

    public HomePresenter(FragmentActivity activity,
                         HomeContracts.View view,
                         CustomPagesController customPagesController,
                         MessagesController messagesController,
                         BannerController bannerController) {
        mView = view;
        mRouter = new HomeRouter(activity);
        // Passing this as the output makes the interactor's results arrive through
        // onHomeInformationLoaded and the badge callbacks below.
        mInteractor = new HomeInteractor(this,
                customPagesController,
                messagesController,
                bannerController);
    }

    @Override
    public void onCreate() {
        // The interactor reports back synchronously, so showHomeInformation runs before this call
        // returns.
        mInteractor.loadHomeInformation();
    }

    @Override
    public void onDestroy() {
        mView = null;
    }

    @Override
    public void onHomeInformationLoaded(HomeEntity value) {
        // This has no isActive check, so it must only run while the view is still set, as it does
        // when triggered from onCreate.
        mView.showHomeInformation(value);
    }

    @Override
    public void onSubscribe() {
        mInteractor.subscribe();
    }

    @Override
    public void onUnsubscribe() {
        mInteractor.unsubscribe();
    }

    @Override
    public void onRefreshInboxBadge() {
        mInteractor.loadInboxBadge();
    }

    @Override
    public void onLoadInboxBadgeLoadedEmpty() {
        if (isActive()) {
            mView.hideInboxBadgeMessages();
        }
    }

    @Override
    public void onLoadInboxBadgeLoaded(int totalBadge) {
        if (isActive()) {
            mView.showInboxBadgeMessages(totalBadge);
        }
    }

    /**
     * A null view means onDestroy has run, so any badge results that arrive afterwards are
     * dropped.
     */
    private boolean isActive() {
        return mView != null;
    }

    @Override
    public void onOptionTap(int id, String name, String rssLink) {
        mRouter.presentOption(id, name, rssLink);
    }

    @Override
    public void onLoginRequired(AlertEntity value) {
        mRouter.presentLoginRequiredDialog(value);
    }

    @Override
    public void onCreateAccountRequired() {
        mRouter.presentCreateAccount();
    }
}
