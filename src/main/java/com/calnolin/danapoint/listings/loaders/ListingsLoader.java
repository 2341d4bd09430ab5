/*
 * Background loader that builds list rows for a feed. It asks the injected listing controller for
 * listings with distances, filtered by the location, feed link and distance given to the
 * constructor. It keeps only listings whose subcategory matches a checked filter, then maps each
 * remaining listing to a ListEntity with an "open until" text. It returns an empty list when the
 * controller yields no valid list.
 */
package com.calnolin.danapoint.listings.loaders;

import android.content.Context;
import android.location.Location;
import android.support.annotation.Nullable;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.controllers.CustomListingController;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.entities.ListEntity;
import com.calnolin.danapoint.models.ListingMileModel;
import com.calnolin.danapoint.utils.DateUtils;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.models.Listing;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.loaders.AbsAsyncTaskLoader;

import java.util.ArrayList;

import javax.inject.Inject;

import net.tribe7.common.base.Function;
import net.tribe7.common.base.Predicate;
import net.tribe7.common.collect.Collections2;
import net.tribe7.common.collect.Lists;

public class ListingsLoader
        extends AbsAsyncTaskLoader<ArrayList<ListEntity>> {

    public static final String ARG_RSS_LINK = "ARG_RSS_LINK";
    public static final String ARG_CURRENT_LOCATION = "ARG_CURRENT_LOCATION";
    public static final String ARG_SELECTED_FILTERS = "ARG_SELECTED_FILTERS";
    public static final String ARG_SELECTED_DISTANCE_FILTER = "ARG_SELECTED_DISTANCE_FILTER";

    /**
     * The interactor looks up and restarts the loader by this id, so it must stay unique within
     * the activity's LoaderManager.
     */
    public static final int LOADER_ID = 284;

    @Inject CustomListingController mCustomListingController;

    private Location mLocation;
    private ArrayList<FilterEntity> mFilterEntities;
    private double mFilterDistance;
    private String mRssLink;

    public ListingsLoader(final Context context, final Location currentLocation,
            final ArrayList<FilterEntity> filters, final double selectedDistanceFilter,
            final String rssLink) {
        super(context);
        // Injection happens in the constructor so mCustomListingController is set before
        // loadInBackground runs.
        InjectorUtils.getInjector(this).inject(this);
        mLocation = currentLocation;
        mFilterEntities = filters;
        mFilterDistance = selectedDistanceFilter;
        mRssLink = rssLink;
    }

    /**
     * Only null counts as invalid; an empty list is still valid data.
     */
    @Override
    protected boolean isValidData(final ArrayList<ListEntity> data) {
        return ObjectUtils.isNotNull(data);
    }

    @Override
    protected void releaseResources(final ArrayList<ListEntity> data) {
        // A discarded result list is emptied in place, so anyone still holding that list sees it
        // as empty.
        if (ObjectUtils.isNotNull(data)) {
            data.clear();
        }
    }

    @Override
    public ArrayList<ListEntity> loadInBackground() {
        final ArrayList<ListingMileModel> listings = getListingMileModels(mLocation, mRssLink, mFilterDistance);
        // A result the list check rejects yields a new empty list rather than null.
        if (ListUtils.isValidList(listings)) {
            // Lists.transform returns a lazy view; copying it into a new list makes each
            // conversion run once here on the background thread instead of on every later read.
            return Lists.newArrayList(Lists.transform(
                    applyFilters(listings, mFilterEntities),
                    new Function<ListingMileModel, ListEntity>() {
                        @Nullable
                        @Override
                        public ListEntity apply(@Nullable ListingMileModel input) {
                            final Listing listing = input.getListing();
                            String openUntil = DateUtils.extractOpenUntil(input.getListing());
                            // When no valid closing time is extracted, the row shows the localized
                            // "hours not available" text instead.
                            if (!StringUtils.isValidString(openUntil)) {
                                openUntil = getContext().getResources().getString(R.string.hours_not_available_for_today);
                            }
                            return new ListEntity(listing.getListingId(), listing.getImage(), listing.getTitle(),
                                    input.getMiles(), listing.getCity(), listing.getState(), openUntil);
                        }
                    }));
        } else {
            return Lists.newArrayList();
        }
    }

    private ArrayList<ListingMileModel> getListingMileModels(final Location currentLocation,
            final String rssLink, double filterDistance) {
        return mCustomListingController.findByRssLink(currentLocation, rssLink, filterDistance);
    }

    /**
     * Returns the input unchanged when filters is not a valid list or none of its entries is
     * checked. For example, with A checked and B unchecked, only listings whose subcategory
     * matches A survive; with neither checked, every listing is kept.
     */
    private ArrayList<ListingMileModel> applyFilters(final ArrayList<ListingMileModel> listings,
            final ArrayList<FilterEntity> filters) {
        if (ListUtils.isValidList(filters)) {
            final ArrayList<FilterEntity> checkedFilterEntities = extractCheckedFilters(filters);
            if (ListUtils.isValidList(checkedFilterEntities)) {
                return Lists.newArrayList(Collections2.filter(listings, new Predicate<ListingMileModel>() {
                    @Override
                    public boolean apply(@Nullable ListingMileModel input) {
                        final Listing listing = input.getListing();
                        // A FilterEntity is built from the listing's subcategory id and name so it
                        // can be compared by equality against the checked filters in contains.
                        FilterEntity filterEntity = new FilterEntity(listing.getSubcategoryId(),
                                listing.getSubcategoryName());
                        return checkedFilterEntities.contains(filterEntity);
                    }
                }));
            }
        }
        return listings;
    }

    /**
     * Copies out the entries whose isChecked is true, keeping their order.
     */
    private ArrayList<FilterEntity> extractCheckedFilters(final ArrayList<FilterEntity> filters) {
        return Lists.newArrayList(Collections2.filter(filters, new Predicate<FilterEntity>() {
            @Override
            public boolean apply(final FilterEntity input) {
                return input.isChecked();
            }
        }));
    }
}
