/*
 * Builds the detail entity for one coastal access point from the stored listing and hands it to
 * the interactor output in a single synchronous call. It reads the listing through
 * CustomListingController, joins its address parts, converts its image list, picks a category
 * label and then calls onDetailInformationLoaded.
 */
package com.calnolin.danapoint.coastalaccesspointdetail.interactor;

import android.content.Context;

import com.calnolin.danapoint.controllers.CustomListingController;
import com.calnolin.danapoint.detail.DetailContracts;
import com.calnolin.danapoint.entities.DetailEntity;
import com.calnolin.danapoint.listingdetail.interactor.ListingDetailInteractor;
import com.calnolin.danapoint.utils.ImageHelper;
import com.calnolin.models.Image;
import com.calnolin.models.Listing;
import com.calnolin.models.annotations.ImageSize;
import com.calnolin.utils.StringUtils;

import java.util.ArrayList;

import net.tribe7.common.base.Joiner;

public class CoastalAccessPointDetailInteractor extends ListingDetailInteractor {

    public CoastalAccessPointDetailInteractor(Context context, DetailContracts.InteractorOutput interactorOutput, CustomListingController customListingController) {
        super(context, interactorOutput, customListingController);
    }

    @Override
    public void loadDetailInformation(int listingId) {

        Listing detailListing = mCustomListingController.findByListingId(listingId);

        // Null parts are skipped but empty strings are kept: address1 "1 Main St", city null and
        // state "CA" give "1 Main St, CA".
        String address = Joiner.on(", ").skipNulls().join(detailListing.getAddress1(), detailListing.getCity(), detailListing.getState());
        ArrayList<Image> images = ImageHelper.convertToImages(detailListing.getImageList(ImageSize.NORMAL));

        DetailEntity detailEntity;
        detailEntity = new DetailEntity(detailListing.getListingId(), detailListing.getImage(), detailListing.getTitle(),
                StringUtils.isValidString(detailListing.getSubcategoryName()) ? detailListing.getSubcategoryName() : detailListing.getCategoryName(),
                detailListing.getPhone(), detailListing.getWebsite(), detailListing.getLatitude(), detailListing.getLongitude(),
                detailListing.getMisc8(), address, detailListing.getDescription(), images, detailListing.isFavorite(), null, detailListing.getMisc17(), detailListing.getMisc18(),
                detailListing.getMisc19(), detailListing.getMisc20());

        mInteractorOutput.onDetailInformationLoaded(detailEntity);
    }
}
