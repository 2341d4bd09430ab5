/*
 * Hotel detail presenter that keeps all the behaviour of the listing detail presenter but swaps in
 * HotelDetailInteractor, wired to report back to this presenter and to read listings through the
 * same controller.
 */
package com.calnolin.danapoint.hotelsdetail.presenter;

import android.content.Context;

import com.calnolin.danapoint.controllers.CustomListingController;
import com.calnolin.danapoint.detail.DetailContracts;
import com.calnolin.danapoint.hotelsdetail.interactor.HotelDetailInteractor;
import com.calnolin.danapoint.listingdetail.presenter.ListingDetailPresenter;

public class HotelDetailPresenter extends ListingDetailPresenter {
    public HotelDetailPresenter(Context context, DetailContracts.View view,
            CustomListingController customListingController) {
        super(context, view, customListingController);
        mInteractor = new HotelDetailInteractor(context, this, customListingController);
    }
}
