/*
 * Gives the recreation detail screen the shared listing-detail presenter behaviour, but backed by
 * the recreation interactor.
 */
package com.calnolin.danapoint.recreationdetail.presenter;

import android.content.Context;

import com.calnolin.danapoint.controllers.CustomListingController;
import com.calnolin.danapoint.detail.DetailContracts;
import com.calnolin.danapoint.listingdetail.presenter.ListingDetailPresenter;
import com.calnolin.danapoint.recreationdetail.interactor.RecreationDetailInteractor;

public class RecreationDetailPresenter extends ListingDetailPresenter {

    public RecreationDetailPresenter(Context context, DetailContracts.View mView,
                                     CustomListingController mCustomListingController) {
        super(context, mView, mCustomListingController);
        // This is set after super, so it replaces whatever interactor the parent holds. The
        // presenter passes itself as the output that receives the loaded entity.
        mInteractor = new RecreationDetailInteractor(context, this, mCustomListingController);
    }
}
