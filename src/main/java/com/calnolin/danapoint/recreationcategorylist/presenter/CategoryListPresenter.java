/*
 * Connects the category list view, interactor and router. The view calls onCreate to start a
 * synchronous load, and the interactor calls back into this presenter, which passes results to the
 * view only while one is attached. Taps go straight to the router. After onDestroy, load results
 * are dropped.
 */
package com.calnolin.danapoint.recreationcategorylist.presenter;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.entities.CategoryEntity;
import com.calnolin.danapoint.recreationcategorylist.CategoryListContract;
import com.calnolin.danapoint.recreationcategorylist.interactor.CategoryListInteractor;
import com.calnolin.danapoint.recreationcategorylist.router.CategoryListRouter;

import java.util.List;

/**
 * The presenter also serves as the interactor's output, so the load results come back here.
 */
public class CategoryListPresenter implements CategoryListContract.Presenter
        , CategoryListContract.InteractorOutput {

    private CategoryListContract.View mView;
    private CategoryListContract.Router mRouter;
    private CategoryListContract.Interactor mInteractor;

    public CategoryListPresenter(FragmentActivity fragmentActivity
            , CustomPagesController pagesController
            , CategoryListContract.View view) {
        mView = view;
        mRouter = new CategoryListRouter(fragmentActivity);
        // Passing this presenter as the output means the results of the load arrive before
        // onCreate returns.
        mInteractor = new CategoryListInteractor(pagesController, this);
    }

    @Override
    public void onCreate(int pageId, String rssLink) {
        mInteractor.loadViewInformation(pageId, rssLink);
    }

    @Override
    public void onDestroy() {
        // Clearing the view detaches it. The router and interactor are kept, but later results are
        // ignored.
        mView = null;
    }

    @Override
    public void onCategoryItemTap(CategoryEntity categoryEntity) {
        mRouter.presentCategory(categoryEntity);
    }

    @Override
    public void onLoadViewInformation(List<CategoryEntity> categoryEntityList) {
        // Skipped once onDestroy has run, so a destroyed view is never updated.
        if (isActive()) {
            mView.showViewInformation(categoryEntityList);
        }
    }

    @Override
    public void onLoadViewInformationEmptyState() {
        if (isActive()) {
            mView.showEmptyState();
        }
    }

    /**
     * True only while a view is attached, meaning before onDestroy.
     */
    private boolean isActive() {
        return (mView != null);
    }
}
