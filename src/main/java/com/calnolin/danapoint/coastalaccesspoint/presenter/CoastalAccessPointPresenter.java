/*
 * Presenter for the coastal access point list: it keeps ListPresenter's behaviour but, after the
 * superclass constructor, replaces the router and interactor with the coastal access point
 * versions, passing itself as the interactor's output so loaded listings come back here.
 */
package com.calnolin.danapoint.coastalaccesspoint.presenter;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.coastalaccesspoint.interactor.CoastalAccessPointInteractor;
import com.calnolin.danapoint.coastalaccesspoint.router.CoastalAccessPointRouter;
import com.calnolin.danapoint.list.ListContract;
import com.calnolin.danapoint.list.presenter.ListPresenter;

public class CoastalAccessPointPresenter extends ListPresenter {

    public CoastalAccessPointPresenter(FragmentActivity fragmentActivity, ListContract.View view) {
        super(fragmentActivity, view);
        mRouter = new CoastalAccessPointRouter(fragmentActivity);
        mInteractor = new CoastalAccessPointInteractor(fragmentActivity, this);
    }
}
