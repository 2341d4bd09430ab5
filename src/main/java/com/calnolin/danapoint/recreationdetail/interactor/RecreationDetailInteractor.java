/*
 * Builds the detail screen data for one recreation listing and hands it straight back to the
 * output. It reuses the context, output and listing controller that the parent interactor keeps,
 * and changes only how the listing is turned into a DetailEntity. Loading runs on the calling
 * thread: it looks the listing up, derives the address, amenities, images and category label, then
 * calls the output once.
 */
package com.calnolin.danapoint.recreationdetail.interactor;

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

/**
 * Interactor class to manage all business logic from this scene.
 *
 */
public class RecreationDetailInteractor extends ListingDetailInteractor {

    public RecreationDetailInteractor(Context mContext,
                                      DetailContracts.InteractorOutput mInteractorOutput,
                                      CustomListingController mCustomListingController) {
        super(mContext, mInteractorOutput, mCustomListingController);
    }

    @Override
    public void loadDetailInformation(int listingId) {
        // Every later line reads from this listing, so listingId must name a stored listing.
        final Listing listing = mCustomListingController.findByListingId(listingId);

        // skipNulls drops only null parts, so ("12 Main St", null, "CA") becomes "12 Main St, CA",
        // while an empty city would still leave ", ," in the text.
        final String address = Joiner.on(", ")
                .skipNulls()
                .join(listing.getAddress1(),
                        listing.getCity(),
                        listing.getState());

        final ArrayList<String> amenities = DanaPoint.extractAmenities(listing);
        final ArrayList<Image> images = ImageHelper.convertToImages(listing.getImageList(ImageSize.NORMAL));

        final DetailEntity entity;
        // DetailEntity takes its values by position, so the argument order must match its
        // constructor. The category label uses the subcategory name when StringUtils.isValidString
        // accepts it, and otherwise falls back to the category name.
        entity = new DetailEntity(listing.getListingId(),
                listing.getImage(),
                listing.getTitle(),
                StringUtils.isValidString(listing.getSubcategoryName()) ?
                        listing.getSubcategoryName() : listing.getCategoryName(),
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

        // This is the only result path: the presenter acting as output gets exactly one entity for
        // each load.
        mInteractorOutput.onDetailInformationLoaded(entity);
    }
}
