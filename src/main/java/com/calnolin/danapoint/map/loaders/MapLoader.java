/*
 * Loads the listings for one RSS link on a background thread, given a location and distance, keeps
 * only those whose subcategory matches a checked filter, and turns each one into a MapEntity that
 * carries its miles. All inputs are fixed in the constructor; the ARG_ keys name the values that
 * MapInteractor puts into the loader arguments. When the lookup yields no valid list, a new empty
 * list is returned, so the result is never null.
 */
package com.calnolin.danapoint.map.loaders;

import android.content.Context;
import android.location.Location;
import android.support.annotation.Nullable;

import com.calnolin.danapoint.controllers.CustomListingController;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.entities.MapEntity;
import com.calnolin.danapoint.models.ListingMileModel;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.models.Listing;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.loaders.AbsAsyncTaskLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.tribe7.common.base.Function;
import net.tribe7.common.base.Predicate;
import net.tribe7.common.collect.Collections2;
import net.tribe7.common.collect.Lists;

public class MapLoader extends AbsAsyncTaskLoader<ArrayList<MapEntity>> {

    /**
     * MapInteractor uses this id to decide between initLoader and restartLoader.
     */
    public static final int LOADER_ID = 959;

    /**
     * Key that defines the value for the rsslink of the listings to be loaded
     */
    public static final String ARG_RSS_LINK = "ARG_RSS_LINK";

    /**
     * Key that defines the value of the current location
     */
    public static final String ARG_CURRENT_LOCATION = "ARG_CURRENT_LOCATION";

    /**
     * Key that defines the selected filters by which the listing should be filtered
     */
    public static final String ARG_SELECTED_FILTERS = "ARG_SELECTED_FILTERS";

    /**
     * Key that defines the selected distance filter by which the listing should be filtered
     */
    public static final String ARG_SELECTED_DISTANCE_FILTER = "ARG_SELECTED_DISTANCE_FILTER";

    /**
     * May be null, because MapInteractor passes no location when the permissions are missing; it
     * goes to the controller unchanged.
     */
    private Location mLocation;
    private ArrayList<FilterEntity> mFilterEntities;
    private String mRssLink;
    private double mDistance;

    @Inject
    CustomListingController mCustomListingController;

    public MapLoader(Context context,
                     Location location,
                     ArrayList<FilterEntity> filterEntities,
                     double distance,
                     String rssLink) {
        super(context);
        // Injection happens first so that the controller is set before any load.
        InjectorUtils.getInjector(this).inject(this);
        this.mLocation = location;
        this.mFilterEntities = filterEntities;
        this.mDistance = distance;
        this.mRssLink = rssLink;
    }

    @Override
    protected boolean isValidData(ArrayList<MapEntity> data) {
        // Only null is rejected, so the empty list returned when nothing matches is still
        // delivered.
        return ObjectUtils.isNotNull(data);
    }

    @Override
    protected void releaseResources(ArrayList<MapEntity> data) {
        if (ObjectUtils.isNotNull(data)) {
            // The list is cleared in place when it is released.
            data.clear();
        }
    }

    @Override
    public ArrayList<MapEntity> loadInBackground() {
        final ArrayList<ListingMileModel> listingMileModels = getListingMileModels(mLocation, mRssLink, mDistance);

        // If the lookup gives no valid list, filtering and mapping are skipped.
        if (ListUtils.isValidList(listingMileModels)) {
            final ArrayList<ListingMileModel> filteredListingMileModels = applyFilters(listingMileModels, mFilterEntities);

            // Each remaining model becomes one MapEntity, built from its listing plus the miles
            // that the model carries.
            final List<MapEntity> mapEntities = Lists.transform(filteredListingMileModels, new Function<ListingMileModel, MapEntity>() {
                @Nullable
                @Override
                public MapEntity apply(@Nullable ListingMileModel input) {
                    final Listing listing = input.getListing();
                    return new MapEntity(
                            listing.getListingId(),
                            listing.getCategoryId(),
                            listing.getImage(),
                            listing.getTitle(),
                            listing.getCategoryName(),
                            input.getMiles(),
                            listing.getLatitude(),
                            listing.getLongitude(),
                            listing.isFavorite()
                    );
                }
            });

            // The mapped list is copied into a new ArrayList to match the declared result type and
            // to give releaseResources a list that it can clear.
            return Lists.newArrayList(mapEntities);
        } else {
            return Lists.newArrayList();
        }
    }

    private ArrayList<ListingMileModel> getListingMileModels(Location location, String rssLink, double distance) {
        // The location, link and distance are handed to the controller, which does the actual
        // lookup.
        return mCustomListingController.findByRssLink(location, rssLink, distance);
    }

    private ArrayList<ListingMileModel> applyFilters(ArrayList<ListingMileModel> listingMileModels, ArrayList<FilterEntity> filterEntities) {
        // If there are no filters, or none of them is checked, every listing is kept. For example,
        // filters A (checked) and B (unchecked) keep listings in subcategory A and drop those in
        // B.
        if (ListUtils.isValidList(filterEntities)) {
            final ArrayList<FilterEntity> checkedFilterEntities = extractCheckedFilters(filterEntities);
            if (ListUtils.isValidList(checkedFilterEntities)) {
                return Lists.newArrayList(Collections2.filter(listingMileModels, new Predicate<ListingMileModel>() {
                    @Override
                    public boolean apply(@Nullable ListingMileModel input) {
                        final Listing listing = input.getListing();

                        // A FilterEntity is built from the listing's subcategory id and name, and
                        // FilterEntity.equals decides whether it matches a checked filter.
                        final FilterEntity listingFilterEntity = new FilterEntity(listing.getSubcategoryId(), listing.getSubcategoryName());
                        return checkedFilterEntities.contains(listingFilterEntity);
                    }
                }));
            } else {
                return listingMileModels;
            }
        } else {
            return listingMileModels;
        }
    }

    private ArrayList<FilterEntity> extractCheckedFilters(ArrayList<FilterEntity> filterEntities) {
        return Lists.newArrayList(Collections2.filter(filterEntities, new Predicate<FilterEntity>() {
            @Override
            public boolean apply(@Nullable FilterEntity input) {
                // Only filters the user has checked take part in matching.
                return input.isChecked();
            }
        }));
    }

}
