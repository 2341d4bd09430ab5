package com.calnolin.danapoint.categories.presenter;

import android.content.Context;

import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.danapoint.categories.CategoriesContracts;
import com.calnolin.danapoint.categories.interactor.CategoriesInteractor;
import com.calnolin.danapoint.categories.router.CategoriesRouter;
import com.calnolin.danapoint.entities.CategoryEntity;

import java.util.ArrayList;

/**
 * Presenter of a categories grid. Results reach the view only while one is attached.
 */
public class CategoriesPresenter implements CategoriesContracts.Presenter, CategoriesContracts.InteractorOutput {

    protected CategoriesContracts.View mView;
    private CategoriesContracts.Router mRouter;
    private CategoriesContracts.Interactor mInteractor;

    public CategoriesPresenter(Context context, MessagesController messagesController, CategoriesContracts.View view) {
        mView = view;
        mRouter = new CategoriesRouter(context);
        mInteractor = new CategoriesInteractor(context, messagesController, this);
    }

    @Override
    public void onCreate(String rssLink) {
        mView.showActivityIndicator();
        mInteractor.loadInformation(rssLink);
    }

    @Override
    public void onDestroy() {
        mView = null;
    }

    @Override
    public void onRefreshInboxBadge() {
        mInteractor.loadInboxBadge();
    }

    @Override
    public void onCategoryEntityClick(String name, String rssLink) {
        mRouter.presentCategory(name, rssLink);
    }

    @Override
    public void onInformationLoaded(ArrayList<CategoryEntity> categories) {
        if (isActive()) {
            mView.hideActivityIndicator();
            mView.showInformation(categories);
        }
    }

    @Override
    public void onLoadInboxBadgeLoaded(int totalBadge) {
        if (isActive()) {
            mView.showInboxBadgeMessages(totalBadge);
        }
    }

    @Override
    public void onLoadInboxBadgeLoadedEmpty() {
        if (isActive()) {
            mView.hideInboxBadgeMessages();
        }
    }

    private boolean isActive() {
        return mView != null;
    }
}
