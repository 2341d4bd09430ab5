/*
 * Category listing presenter. It reuses ListPresenter and swaps in the router and interactor for
 * recreation listings.
 */
package com.calnolin.danapoint.recreationbycategory.presenter;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.list.ListContract;
import com.calnolin.danapoint.list.presenter.ListPresenter;
import com.calnolin.danapoint.recreationbycategory.interactor.ListByCategoryInteractor;
import com.calnolin.danapoint.recreationbycategory.router.ListByCategoryRouter;

public class ListByCategoryPresenter extends ListPresenter {

    public ListByCategoryPresenter(FragmentActivity fragmentActivity, ListContract.View view) {
        super(fragmentActivity, view);
        // These are inherited fields assigned after the superclass constructor has run, so they
        // overwrite anything it set. The interactor reports back to this presenter.
        mRouter = new ListByCategoryRouter(fragmentActivity);
        mInteractor = new ListByCategoryInteractor(fragmentActivity, this);
    }
}
