/*
 * Presenter for one listing's detail screen. It builds its own router and a
 * ListingDetailInteractor that reports back to this presenter, then forwards each lifecycle or
 * favorite-tap event from the view directly to that interactor.
 */
package com.calnolin.danapoint.listingdetail.presenter;

import android.content.Context;

import com.calnolin.danapoint.base.BaseActivity;
import com.calnolin.danapoint.controllers.CustomListingController;
import com.calnolin.danapoint.detail.DetailContracts;
import com.calnolin.danapoint.detail.presenter.DetailPresenter;
import com.calnolin.danapoint.detail.router.DetailRouter;
import com.calnolin.danapoint.listingdetail.interactor.ListingDetailInteractor;

public class ListingDetailPresenter extends DetailPresenter {

    protected DetailContracts.Interactor mInteractor;
    private DetailContracts.Router mRouter;

    public ListingDetailPresenter(Context context, DetailContracts.View view, CustomListingController
            customListingController) {
        super(context, view);
        // The context is cast to BaseActivity, so passing any other kind of Context throws
        // ClassCastException here.
        mRouter = new DetailRouter((BaseActivity) context);
        // Passing this makes the presenter the receiver of the interactor's results.
        mInteractor = new ListingDetailInteractor(context, this, customListingController);
    }

    @Override
    public void onCreate(final int listingId) {
        // The id is forwarded unchanged, so it is -1 when ListingDetailActivity's intent had no
        // listing id.
        mInteractor.loadDetailInformation(listingId);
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
    public void onBtnFavoriteTap(final int listingId) {
        mInteractor.addToFavorites(listingId);
    }
}
