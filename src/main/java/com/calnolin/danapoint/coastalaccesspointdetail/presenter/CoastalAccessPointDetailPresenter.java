/*
 * Detail presenter for coastal access points: it keeps ListingDetailPresenter's behaviour but,
 * after the superclass constructor, replaces the interactor with
 * CoastalAccessPointDetailInteractor, sharing the same listing controller and passing itself as
 * output so the built detail entity returns here.
 */
package com.calnolin.danapoint.coastalaccesspointdetail.presenter;

import android.content.Context;

import com.calnolin.danapoint.coastalaccesspointdetail.interactor.CoastalAccessPointDetailInteractor;
import com.calnolin.danapoint.controllers.CustomListingController;
import com.calnolin.danapoint.detail.DetailContracts;
import com.calnolin.danapoint.listingdetail.presenter.ListingDetailPresenter;

public class CoastalAccessPointDetailPresenter extends ListingDetailPresenter {

    public CoastalAccessPointDetailPresenter(Context context, DetailContracts.View view, CustomListingController customListingController) {
        super(context, view, customListingController);
        mInteractor = new CoastalAccessPointDetailInteractor(context, this, customListingController);
    }
}
