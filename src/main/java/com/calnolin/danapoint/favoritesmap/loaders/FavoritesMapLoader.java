/*
 * Background loader for the favorites map. It builds one list of FavoriteMapEntity from favorite
 * listings and favorite events near a location within a distance. The location, the selected
 * filters and the distance are fixed in the constructor. Each kind is fetched from its controller,
 * narrowed by the checked subcategory filters, and converted into entities. Listings always come
 * before events in the result.
 */
package com.calnolin.danapoint.favoritesmap.loaders;

import android.content.Context;
import android.location.Location;
import android.support.annotation.Nullable;

import com.calnolin.danapoint.controllers.CustomEventsController;
import com.calnolin.danapoint.controllers.CustomListingController;
import com.calnolin.danapoint.entities.FavoriteMapEntity;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.models.EventMileModel;
import com.calnolin.danapoint.models.ListingMileModel;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.models.Event;
import com.calnolin.models.Listing;
import com.calnolin.models.annotations.ImageSize;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.loaders.AbsAsyncTaskLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import net.tribe7.common.base.Function;
import net.tribe7.common.base.Predicate;
import net.tribe7.common.collect.Collections2;
import net.tribe7.common.collect.Lists;

public class FavoritesMapLoader extends AbsAsyncTaskLoader<ArrayList<FavoriteMapEntity>> {

    /**
     * Id under which the interactor registers this loader with the activity's loader manager.
     * Together with the ARG_ keys, it has to stay in step with the interactor that builds the
     * argument bundle.
     */
    public static final int LOADER_ID = 959;
    public static final String ARG_CURRENT_LOCATION = "ARG_CURRENT_LOCATION";
    public static final String ARG_SELECTED_FILTERS = "ARG_SELECTED_FILTERS";
    public static final String ARG_SELECTED_DISTANCE_FILTER = "ARG_SELECTED_DISTANCE_FILTER";
    /**
     * May be null when location permission was not granted. It is passed unchanged to both
     * controllers' distance queries.
     */
    private Location mLocation;
    private ArrayList<FilterEntity> mFilterEntities;
    private double mFilterDistance;

    @Inject
    CustomListingController mCustomListingController;

    @Inject
    CustomEventsController mCustomEventsController;

    public FavoritesMapLoader(Context context, Location location, ArrayList<FilterEntity> selectedFilters,
                              double selectedDistance) {
        super(context);
        // Injection runs before any field is used, so both controllers are set by the time
        // loadInBackground runs.
        InjectorUtils.getInjector(this).inject(this);
        mLocation = location;
        mFilterEntities = selectedFilters;
        mFilterDistance = selectedDistance;
    }

    @Override
    protected boolean isValidData(ArrayList<FavoriteMapEntity> data) {
        // Only a null result counts as invalid; an empty list is valid data.
        return ObjectUtils.isNotNull(data);
    }

    @Override
    protected void releaseResources(ArrayList<FavoriteMapEntity> data) {

        if (ObjectUtils.isNotNull(data)) {
            // Clears the list being released, so anything still holding that same list sees it
            // empty afterwards.
            data.clear();
        }
    }

    @Override
    public ArrayList<FavoriteMapEntity> loadInBackground() {
        // Starts empty and appends listings, then events. If both lookups find nothing, the result
        // is an empty list, not null.
        ArrayList<FavoriteMapEntity> mapEntities = Lists.newArrayList();

        //Add listing FavoriteMapEntities
        ArrayList<FavoriteMapEntity> listingFavoriteMapEntities = createListingFavoriteMapEntity();
        if (ListUtils.isValidList(listingFavoriteMapEntities)) {
            mapEntities.addAll(listingFavoriteMapEntities);
        }

        //Add event FavoriteMapEntities.
        ArrayList<FavoriteMapEntity> eventFavoriteMapEntities = createEventFavoriteMapEntity();
        if (ListUtils.isValidList(eventFavoriteMapEntities)) {
            mapEntities.addAll(eventFavoriteMapEntities);
        }

        return mapEntities;
    }

    /**
     * Creates List of Favorite Listings
     *
     * @return List of listing FavoriteMapEntities.
     */
    private ArrayList<FavoriteMapEntity> createListingFavoriteMapEntity() {
        // The controller applies the location and distance; the subcategory filters are applied
        // afterwards in applyFilters.
        ArrayList<ListingMileModel> listingMiles = mCustomListingController.findFavoriteListings(
                mLocation, mFilterDistance);

        if (ListUtils.isValidList(listingMiles)) {
            // If no filter is checked, this returns listingMiles itself unchanged, so every
            // favorite listing within range is kept.
            List<ListingMileModel> mileModels = applyFilters(listingMiles, mFilterEntities);

            // Each model is converted to a listing-type entity carrying its miles and coordinates,
            // and the result is copied into a new ArrayList.
            return Lists.newArrayList(Lists.transform(mileModels, new Function<ListingMileModel,
                    FavoriteMapEntity>() {
                @Nullable
                @Override
                public FavoriteMapEntity apply(@Nullable ListingMileModel listingMile) {
                    // Assumes every model in the list is non-null and has a listing.
                    Listing listing = listingMile.getListing();
                    return new FavoriteMapEntity(listing.getListingId(), listing.getImage(),
                            listing.getTitle(), listing.getCategoryName(), listingMile.getMiles(),
                            listing.getLatitude(), listing.getLongitude(),
                            listing.isFavorite(), FavoriteMapEntity.TYPE_LISTING);
                }
            }));
        } else {
            return Lists.newArrayList();
        }
    }

    /**
     * Creates List of Favorite Events
     *
     * @return List of event FavoriteMapEntities.
     */
    private ArrayList<FavoriteMapEntity> createEventFavoriteMapEntity() {
        ArrayList<EventMileModel> eventMiles = mCustomEventsController.findFavoriteEvents(mLocation,
                mFilterDistance);

        if (ListUtils.isValidList(eventMiles)) {
            List<EventMileModel> mileModels = applyFiltersToEventMileModels(eventMiles,
                    mFilterEntities);

            return Lists.newArrayList(Lists.transform(mileModels, new Function<EventMileModel,
                    FavoriteMapEntity>() {
                @Nullable
                @Override
                public FavoriteMapEntity apply(@Nullable EventMileModel eventsMile) {
                    Event event = eventsMile.getEvent();

                    // Get image list from event
                    String imagesString = event.getImageList(ImageSize.NORMAL);
                    // The image field holds several names separated by '|', split with an escaped
                    // regex. For example, "a.jpg|b.jpg" gives ["a.jpg", "b.jpg"], and the first is
                    // used.
                    List<String> filteredList = StringUtils.isValidString(imagesString) ?
                            Arrays.asList(imagesString.split("\\|")) : null;
                    // Get first image from dynamic list
                    String image = ListUtils.isValidList(filteredList) ? filteredList.get(0) : "";

                    return new FavoriteMapEntity(event.getId(), image,
                            event.getTitle(), event.getCategoryName(), eventsMile.getMiles(),
                            event.getLatitude(), event.getLongitude(), event.isFavorite(),
                            FavoriteMapEntity.TYPE_EVENT);
                }
            }));
        } else {
            return Lists.newArrayList();
        }
    }

    /**
     * Applies user's selected filters to ListingMileModels
     *
     * @param listingMiles  List of listing models.
     * @param selectedFilters User's selected filters.
     * @return List of listing models.
     */
    private ArrayList<ListingMileModel> applyFilters(ArrayList<ListingMileModel> listingMiles,
                                                     final ArrayList<FilterEntity> selectedFilters) {

        // With no selection at all, or with none checked, the input list is returned as is, so
        // filtering only narrows the list when something is ticked.
        if (ListUtils.isValidList(selectedFilters)) {
            final ArrayList<FilterEntity> checkedFilterEntities = extractCheckedFilters(selectedFilters);

            if (ListUtils.isValidList(checkedFilterEntities)) {
                return Lists.newArrayList(Collections2.filter(listingMiles, new Predicate<ListingMileModel>() {
                    @Override
                    public boolean apply(@Nullable ListingMileModel listingMile) {
                        Listing listing = listingMile.getListing();
                        // A fresh FilterEntity is built from the listing's subcategory id and
                        // name, so a match depends on FilterEntity equality with a checked filter.
                        // For example, one checked filter for subcategory 5 keeps only listings in
                        // subcategory 5.
                        FilterEntity filterEntity = new FilterEntity(listing.getSubcategoryId(),
                                listing.getSubcategoryName());
                        return checkedFilterEntities.contains(filterEntity);
                    }
                }));
            }
        }

        // Returned without copying in the no-filter case, so the caller may get the controller's
        // own list.
        return listingMiles;
    }

    /**
     * Applies user's selected filters to EventMileModels
     *
     * @param eventMileModels List of EventMileModels.
     * @param selectedFilters User's selected filters.
     * @return List of EventMileModels.
     */
    private ArrayList<EventMileModel> applyFiltersToEventMileModels(ArrayList<EventMileModel> eventMileModels,
                                                                    final ArrayList<FilterEntity> selectedFilters) {

        if (ListUtils.isValidList(selectedFilters)) {
            final ArrayList<FilterEntity> checkedFilterEntities = extractCheckedFilters(selectedFilters);

            if (ListUtils.isValidList(checkedFilterEntities)) {
                return Lists.newArrayList(Collections2.filter(eventMileModels, new Predicate<EventMileModel>() {
                    @Override
                    public boolean apply(@Nullable EventMileModel eventMileModel) {
                        Event event = eventMileModel.getEvent();
                        // Same matching as for listings, keyed on the event's subcategory id and
                        // name.
                        FilterEntity filterEntity = new FilterEntity(event.getSubcategoryId(),
                                event.getSubcategoryName());
                        return checkedFilterEntities.contains(filterEntity);
                    }
                }));
            }
        }

        return eventMileModels;
    }

    /**
     * Extracts out all of the selected filters from user.
     *
     * @param selectedFilters User's selected filters.
     * @return Only the checked filters.
     */
    private ArrayList<FilterEntity> extractCheckedFilters(ArrayList<FilterEntity> selectedFilters) {
        // Keeps only entries whose checked flag is set. For example, three filters with only the
        // second ticked give a one-element list. Null entries in the selection are not expected
        // here.
        return Lists.newArrayList(Collections2.filter(selectedFilters, new Predicate<FilterEntity>() {
            @Override
            public boolean apply(@Nullable FilterEntity filterEntity) {
                return filterEntity.isChecked();
            }
        }));
    }
}
