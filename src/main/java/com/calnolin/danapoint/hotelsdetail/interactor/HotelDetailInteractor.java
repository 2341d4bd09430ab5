/*
 * Looks up one listing by id and reshapes it into a DetailEntity for the hotel detail screen, then
 * hands it to the interactor output within the same call. The address, amenities, images and
 * category label are derived here. Every other value is copied from the listing field by field.
 */
package com.calnolin.danapoint.hotelsdetail.interactor;

import android.content.Context;

import com.calnolin.danapoint.controllers.CustomListingController;
import com.calnolin.danapoint.detail.DetailContracts;
import com.calnolin.danapoint.entities.DetailEntity;
import com.calnolin.danapoint.listingdetail.interactor.ListingDetailInteractor;
import com.calnolin.danapoint.utils.DanaPoint;
import com.calnolin.danapoint.utils.ImageHelper;
import com.calnolin.models.Image;
import com.calnolin.models.Listing;
import com.calnolin.models.annotations.ImageSize;
import com.calnolin.utils.StringUtils;

import java.util.ArrayList;

import net.tribe7.common.base.Joiner;

public class HotelDetailInteractor extends ListingDetailInteractor {
    public HotelDetailInteractor(Context context, DetailContracts.InteractorOutput interactorOutput,
            CustomListingController customListingController) {
        super(context, interactorOutput, customListingController);
    }

    @Override
    public void loadDetailInformation(int listingId) {
        Listing listing = mCustomListingController.findByListingId(listingId);

        // Null parts are skipped, so the parts "A", "B" and null give "A, B". Empty strings are
        // still joined, so "A", "" and "B" give "A, , B".
        String address = Joiner.on(", ").skipNulls().join(listing.getAddress1(), listing.getCity(),
                listing.getState());

        ArrayList<String> amenities = DanaPoint.extractAmenities(listing);
        // Max of images = 4
        ArrayList<Image> images = ImageHelper.convertToImages(listing.getImageList(ImageSize.NORMAL));

        DetailEntity detailEntity = new DetailEntity(listing.getListingId(),
                listing.getImage(),
                listing.getTitle(),
                StringUtils.isValidString(listing.getSubcategoryName()) ? listing.getSubcategoryName()
                        : listing.getCategoryName(),
                listing.getPhone(),
                listing.getWebsite(),
                listing.getLatitude(),
                listing.getLongitude(),
                amenities,
                address,
                listing.getDescription(),
                images,
                listing.isFavorite(),
                listing.getMisc8(),
                listing.getMisc17(),
                listing.getMisc18(),
                listing.getMisc19(),
                listing.getMisc20());

        // The output is called directly, so its callback runs before this method returns.
        mInteractorOutput.onDetailInformationLoaded(detailEntity);
    }
}
