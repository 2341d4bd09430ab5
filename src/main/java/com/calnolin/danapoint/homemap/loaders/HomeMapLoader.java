/*
 * Loads home map pins in the background. It asks the listing controller for listings with their
 * distance from the given location within the given miles, narrows them to the subcategories the
 * caller checked, and turns each one into a HomeMapEntity. Every entity also carries the full
 * deduplicated list of subcategory filters, with the caller's checked choices marked on it. The
 * constructor injects the controller before storing the arguments the interactor packed under the
 * ARG_ keys, and loadInBackground chains the private helpers together.
 */
package com.calnolin.danapoint.homemap.loaders;

import android.content.Context;
import android.location.Location;
import android.support.annotation.Nullable;

import com.calnolin.danapoint.controllers.CustomListingController;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.entities.HomeMapEntity;
import com.calnolin.danapoint.entities.MapEntity;
import com.calnolin.danapoint.models.ListingMileModel;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.models.Listing;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.loaders.AbsAsyncTaskLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import net.tribe7.common.base.Function;
import net.tribe7.common.base.Predicate;
import net.tribe7.common.collect.Collections2;
import net.tribe7.common.collect.FluentIterable;
import net.tribe7.common.collect.Lists;

public class HomeMapLoader extends AbsAsyncTaskLoader<ArrayList<? extends MapEntity>> {

    public static final int LOADER_ID = 714;
    public static final String ARG_CURRENT_LOCATION = "ARG_CURRENT_LOCATION";
    public static final String ARG_SELECTED_FILTERS = "ARG_SELECTED_FILTERS";
    public static final String ARG_SELECTED_DISTANCE_FILTER = "ARG_SELECTED_DISTANCE_FILTER";

    private static final String RSS_LINK_ALL = "listings://";

    /**
     * Set by injection in the constructor; its package-level access lets the injector class in
     * this package assign it directly.
     */
    @Inject
    CustomListingController mCustomListingController;

    private Location mLocation;
    private ArrayList<FilterEntity> mFilterEntities;
    private double mFilterDistance;

    public HomeMapLoader(Context context, Location location,
            ArrayList<FilterEntity> filterEntities,
            double filterDistance) {
        super(context);
        InjectorUtils.getInjector(this).inject(this);
        mLocation = location;
        mFilterEntities = filterEntities;
        mFilterDistance = filterDistance;
    }

    /**
     * Any non-null list counts as valid, including an empty one, so an empty result is still
     * delivered.
     */
    @Override
    protected boolean isValidData(ArrayList<? extends MapEntity> data) {
        return ObjectUtils.isNotNull(data);
    }

    @Override
    protected void releaseResources(ArrayList<? extends MapEntity> data) {
        // Empties the list handed in; a null list is ignored.
        if (ObjectUtils.isNotNull(data)) {
            data.clear();
        }
    }

    @Override
    public ArrayList<? extends MapEntity> loadInBackground() {
        final ArrayList<ListingMileModel> listingMileModels =
                getListingMileModels(mLocation, RSS_LINK_ALL, mFilterDistance);
        // This runs before the listing check, so the filter lookup happens even when no listings
        // come back; the one resulting list is shared by every entity built below.
        final ArrayList<FilterEntity> filterEntities = getFilterEntities(mFilterEntities);
        if (ListUtils.isValidList(listingMileModels)) {
            // Filtering uses the caller's mFilterEntities, while the entities receive the rebuilt
            // filter list. For example, listings in subcategories A, A and B with B checked keep
            // only the B listing, and that entity gets the filter list [A, B] with B marked
            // checked.
            return Lists.newArrayList(Lists.transform(
                    applyFilters(listingMileModels, mFilterEntities),
                    new Function<ListingMileModel, HomeMapEntity>() {
                @Nullable
                @Override
                public HomeMapEntity apply(@Nullable ListingMileModel input) {
                    final Listing listing = input.getListing();
                    return new HomeMapEntity(listing.getListingId(), listing.getCategoryId(),
                            listing.getImage(), listing.getTitle(), listing.getCategoryName(),
                            input.getMiles(), listing.getLatitude(), listing.getLongitude(),
                            listing.isFavorite(), filterEntities);
                }
            }));
        }
        // When the lookup gives no valid list, a new empty list is returned, which isValidData
        // still accepts.
        return Lists.newArrayList();
    }

    private ArrayList<ListingMileModel> getListingMileModels(Location location, String rssLink,
            double miles) {
        return mCustomListingController.findByRssLink(location, rssLink, miles);
    }

    private ArrayList<FilterEntity> getFilterEntities(
            ArrayList<FilterEntity> selectedFilterEntities) {
        // Unlike getListingMileModels, this lookup takes no location or distance, only the same
        // link.
        final ArrayList<Listing> listings = mCustomListingController.findByRssLink(RSS_LINK_ALL);
        if (!ListUtils.isValidList(listings)) {
            return Lists.newArrayList();
        }
        final ArrayList<FilterEntity> filterEntities =
                removeDuplicatedFilters(Lists.newArrayList(Lists.transform(listings,
                        // Filters are on subcategories
                        new Function<Listing, FilterEntity>() {
                            @Nullable
                            @Override
                            public FilterEntity apply(@Nullable Listing listing) {
                                if (ObjectUtils.isNotNull(listing)) {
                                    return new FilterEntity(listing.getSubcategoryId(),
                                            listing.getSubcategoryName());
                                }
                                return null;
                            }
                        })));
        // Each checked selection is matched in the rebuilt list through FilterEntity equality. A
        // selection that matches no listing's subcategory is skipped, and unchecked selections
        // change nothing.
        if (ListUtils.isValidList(selectedFilterEntities)) {
            for (FilterEntity selectedFilterEntity : selectedFilterEntities) {
                if (selectedFilterEntity.isChecked()) {
                    boolean checked = filterEntities.contains(selectedFilterEntity);
                    int index = filterEntities.indexOf(selectedFilterEntity);
                    if (index >= 0) {
                        filterEntities.get(index).setChecked(checked);
                    }
                }
            }
        }
        return filterEntities;
    }

    private ArrayList<ListingMileModel> applyFilters(ArrayList<ListingMileModel> listingMileModels,
            ArrayList<FilterEntity> filterEntities) {
        // With no filters, or with none checked, the listings pass through unfiltered instead of
        // being emptied.
        if (ListUtils.isValidList(filterEntities)) {
            final ArrayList<FilterEntity> checkedFilterEntities =
                    extractCheckedFilters(filterEntities);
            if (ListUtils.isValidList(checkedFilterEntities)) {
                return Lists.newArrayList(
                        Collections2.filter(listingMileModels, new Predicate<ListingMileModel>() {
                    @Override
                    public boolean apply(@Nullable ListingMileModel input) {
                        final Listing listing = input.getListing();
                        // Builds a FilterEntity from the listing's subcategory so that membership
                        // is decided by the same FilterEntity equality used for the checked list.
                        final FilterEntity listingFilterEntity =
                                new FilterEntity(listing.getSubcategoryId(),
                                        listing.getSubcategoryName());
                        return checkedFilterEntities.contains(listingFilterEntity);
                    }
                }));
            }
        }
        return listingMileModels;
    }

    private ArrayList<FilterEntity> extractCheckedFilters(
            ArrayList<FilterEntity> filterEntities) {
        // Copies the matching entries into a new list, leaving the caller's list untouched.
        return Lists.newArrayList(
                Collections2.filter(filterEntities, new Predicate<FilterEntity>() {
            @Override
            public boolean apply(@Nullable FilterEntity input) {
                return input.isChecked();
            }
        }));
    }

    private ArrayList<FilterEntity> removeDuplicatedFilters(ArrayList<FilterEntity> filterEntities) {
        // A list that is not valid is returned as it is.
        if (!ListUtils.isValidList(filterEntities)) {
            return filterEntities;
        }
        // Only the ids of kept filters are recorded, so the first entry with a given id and a
        // valid label wins. For example, (1, empty), (1, x), (2, y), (1, x) becomes (1, x), (2,
        // y), because the empty-labelled entry is dropped without claiming id 1.
        final Set ids = new HashSet();
        return Lists.newArrayList(
                FluentIterable.from(filterEntities).filter(new Predicate<FilterEntity>() {
                    @Override
                    public boolean apply(FilterEntity input) {
                        if (ids.contains(input.getId())) {
                            return false;
                        }
                        if (!StringUtils.isValidString(input.getLabel())) {
                            return false;
                        }
                        ids.add(input.getId());
                        return true;
                    }
                }).toList());
    }
}
