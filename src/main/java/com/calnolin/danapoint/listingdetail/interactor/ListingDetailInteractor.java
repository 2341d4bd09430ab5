/*
 * Loads one listing by id from the CustomListingController and turns it into a DetailEntity for
 * the detail screen, filling in today's hours, a week of opening hours, a joined address, an image
 * list and a category. Favoriting is asynchronous: addToFavorites starts FavoriteIntentService,
 * and the outcome is read from a local "FAVORITE_ACTION" broadcast by the receiver field.
 * subscribe registers that receiver and unsubscribe removes it, so favorite results reach
 * mInteractorOutput only between those two calls.
 */
package com.calnolin.danapoint.listingdetail.interactor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.controllers.CustomListingController;
import com.calnolin.danapoint.detail.DetailContracts;
import com.calnolin.danapoint.detail.interactor.DetailInteractor;
import com.calnolin.danapoint.entities.DetailEntity;
import com.calnolin.danapoint.entities.HourOfOperationEntity;
import com.calnolin.danapoint.services.FavoriteIntentService;
import com.calnolin.danapoint.utils.DateUtils;
import com.calnolin.danapoint.utils.ImageHelper;
import com.calnolin.models.Image;
import com.calnolin.models.Listing;
import com.calnolin.models.annotations.ImageSize;
import com.calnolin.utils.StringUtils;

import java.util.ArrayList;

import net.tribe7.common.base.Joiner;
import net.tribe7.common.collect.Lists;

public class ListingDetailInteractor extends DetailInteractor {

    protected CustomListingController mCustomListingController;

    public ListingDetailInteractor(Context context, DetailContracts.InteractorOutput interactorOutput, CustomListingController listingController) {
        super(context, interactorOutput);
        mCustomListingController = listingController;
    }

    @Override
    public void loadDetailInformation(int listingId) {
        // The id must match a listing the controller can find, since every later step reads from
        // the returned object.
        Listing listing = mCustomListingController.findByListingId(listingId);
        String hoursOfOp = DateUtils.extractOpenUntil(listing);

        // When no hours can be derived for today, a localized "not available" string is used
        // instead, so the screen always has text for today's hours.
        if (!StringUtils.isValidString(hoursOfOp)) {
            hoursOfOp = mContext.getString(R.string.hours_not_available_for_today);
        }

        ArrayList<HourOfOperationEntity> allHours = extractHoursOfOperation(listing);

        // Nulls are skipped, so a listing without a city yields for example "1 Main St, CA" rather
        // than an empty slot between commas.
        String address = Joiner.on(", ").skipNulls().join(listing.getAddress1(),
                listing.getCity(),
                listing.getState());
        ArrayList<Image> images = ImageHelper.convertToImages(listing.getImageList(ImageSize.NORMAL));
        DetailEntity entity;

        String category;

        // The subcategory name is preferred; the broader category name is the fallback when the
        // subcategory fails StringUtils.isValidString.
        if (StringUtils.isValidString(listing.getSubcategoryName())) {
            category = listing.getSubcategoryName();
        } else {
            category = listing.getCategoryName();
        }

        // Arguments are positional, so their order has to match the DetailEntity constructor.
        entity = new DetailEntity(listing.getListingId(),
                listing.getImage(),
                listing.getTitle(),
                category,
                listing.getPhone(),
                listing.getWebsite(),
                listing.getLatitude(),
                listing.getLongitude(),
                hoursOfOp,
                allHours,
                address,
                listing.getDescription(),
                images,
                listing.isFavorite(),
                listing.getMisc8(),
                listing.getMisc17(),
                listing.getMisc18(),
                listing.getMisc19(),
                listing.getMisc20());
        // The result is delivered through the output callback rather than returned, the same way
        // favorite results are reported.
        mInteractorOutput.onDetailInformationLoaded(entity);
    }

    @Override
    public void subscribe() {
        // The base subscription runs first, then the receiver is registered on the local broadcast
        // manager, which only carries broadcasts sent within this app.
        super.subscribe();
        IntentFilter filter = new IntentFilter();
        filter.addAction("FAVORITE_ACTION");
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mBroadcastReceiver, filter);
    }

    @Override
    public void unsubscribe() {
        super.unsubscribe();
        // Removes the same receiver instance registered in subscribe; it is a field created once
        // per interactor, so both calls refer to one object.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void addToFavorites(int listingId) {
        Listing listing = mCustomListingController.findByListingId(listingId);

        FavoriteIntentService.Builder.newInstance(mContext).setListing(listing).buildAndStart();
    }

    private ArrayList<HourOfOperationEntity> extractHoursOfOperation(Listing listing) {
        ArrayList<HourOfOperationEntity> operationEntities = Lists.newArrayList();

        // Walks day values 1 through 7, giving exactly seven entries in that order, each labelled
        // with the day's name and flagged when it is today.
        for (int day = 1; day < 8; day++) {
            String hour = DateUtils.extractHoursOfOperation(day, listing);
            String dayOfWeek = DateUtils.getNameOfDay(mContext, day);
            boolean isToday = DateUtils.isToday(day);
            operationEntities.add(new HourOfOperationEntity(dayOfWeek, hour, isToday));
        }

        return operationEntities;
    }

    /**
     * Ignores any other action; on failure or a missing BROADCAST_SUCCESS extra it reports an
     * error, and on success it reads the updated Listing from BROADCAST_OBJECT and passes along
     * its current favorite state.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("FAVORITE_ACTION".equals(intent.getAction())) {
                boolean success = intent.getBooleanExtra("BROADCAST_SUCCESS", false);
                if (success) {
                    Listing listing = intent.getParcelableExtra("BROADCAST_OBJECT");
                    mInteractorOutput.onAddFavoriteSuccess(listing.isFavorite());
                } else {
                    mInteractorOutput.onAddFavoriteError();
                }
            }
        }
    };
}
