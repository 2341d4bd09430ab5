/*
 * Builds, on a background thread, the list of sub-category filters offered for the listings of one
 * RSS link. loadInBackground asks CustomListingController for those listings and turns each into a
 * FilterEntity of its sub-category id and name. It then removes repeats and unlabelled entries and
 * checks those that were checked in the selection passed to the constructor. The controller must
 * be injected before loading, which the constructor does first.
 */
package com.calnolin.danapoint.filterscontainer.loaders;

import android.content.Context;
import android.support.annotation.Nullable;

import com.calnolin.danapoint.controllers.CustomListingController;
import com.calnolin.danapoint.entities.FilterEntity;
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
import net.tribe7.common.collect.FluentIterable;
import net.tribe7.common.collect.Lists;

/**
 * Loads the sub-category filters of the listings of an RSS link, keeping the earlier selection
 * checked.
 */
public class FiltersContainerLoader extends AbsAsyncTaskLoader<ArrayList<FilterEntity>> {

    public static final int LOADER_ID = 996;

    /**
     * Bundle keys that FiltersContainerCallbacks reads to build this loader.
     */
    public static final String ARG_RSS_LINK = "ARG_RSS_LINK";
    public static final String ARG_SELECTED_FILTERS = "ARG_SELECTED_FILTERS";

    @Inject
    CustomListingController mCustomListingController;

    private String mRssLink;
    private ArrayList<FilterEntity> mFilterEntities;

    public FiltersContainerLoader(Context context, String rssLink, ArrayList<FilterEntity> selectedFilters) {
        super(context);
        InjectorUtils.getInjector(this).inject(this);
        mRssLink = rssLink;
        mFilterEntities = selectedFilters;
    }

    @Override
    protected boolean isValidData(ArrayList<FilterEntity> data) {
        // Only null is rejected, so an empty list counts as a real result.
        return ObjectUtils.isNotNull(data);
    }

    @Override
    protected void releaseResources(ArrayList<FilterEntity> data) {
        if (ObjectUtils.isNotNull(data)) {
            // Clears the list in place, so anyone still holding it sees it empty afterwards; this
            // is also why results must be mutable lists.
            data.clear();
        }
    }

    @Override
    public ArrayList<FilterEntity> loadInBackground() {
        ArrayList<Listing> listings = mCustomListingController.findByRssLink(mRssLink);
        if (!ListUtils.isValidList(listings)) {
            // No listings give a new empty list rather than null, which isValidData accepts.
            return Lists.newArrayList();
        }

        // one filter per sub-category of the listings
        ArrayList<FilterEntity> filterEntities = removeDuplicatedFilters(Lists.newArrayList(Lists.transform(listings, new Function<Listing, FilterEntity>() {
            @Nullable
            @Override
            public FilterEntity apply(@Nullable Listing listing) {
                if (ObjectUtils.isNotNull(listing)) {
                    return new FilterEntity(listing.getSubcategoryId(), listing.getSubcategoryName());
                }
                return null;
            }
        })));

        markAsSelected(filterEntities, mFilterEntities);

        return filterEntities;
    }

    /**
     * Keeps the first filter of each id and drops the ones without a label.
     */
    private ArrayList<FilterEntity> removeDuplicatedFilters(ArrayList<FilterEntity> filterEntities) {
        if (!ListUtils.isValidList(filterEntities)) {
            return filterEntities;
        }

        final Set<Integer> integerSet = new HashSet<>();

        // FluentIterable.toList gives an immutable list, so it is copied into an ArrayList that
        // releaseResources can clear. The filter is lazy and runs once during toList, which lets
        // the shared id set track what has been kept so far.
        return Lists.newArrayList(FluentIterable.from(filterEntities)
                .filter(new Predicate<FilterEntity>() {
                    @Override
                    public boolean apply(FilterEntity input) {
                        if (ObjectUtils.isNull(input) || integerSet.contains(input.getId())) {
                            return false;
                        }
                        // The id is recorded only after the label passes. So for (3 with a label
                        // StringUtils rejects) then (3, "Parks") the second is kept, while for (3,
                        // "Parks") then (3, "Beaches") only the first is.
                        if (!StringUtils.isValidString(input.getLabel())) {
                            return false;
                        }
                        integerSet.add(input.getId());
                        return true;
                    }
                })
                .toList());
    }

    /**
     * Checks the filters that were checked in the earlier selection.
     */
    private void markAsSelected(ArrayList<FilterEntity> filterEntities, ArrayList<FilterEntity> selectedFilterEntities) {
        if (!ListUtils.isValidList(selectedFilterEntities)) {
            return;
        }

        for (FilterEntity selectedFilter : selectedFilterEntities) {
            if (selectedFilter.isChecked()) {
                // indexOf matches through FilterEntity.equals and takes the first match; a
                // selected filter with no match in the new list is skipped, and unchecked ones
                // change nothing.
                int index = filterEntities.indexOf(selectedFilter);
                if (index >= 0) {
                    filterEntities.get(index).setChecked(true);
                }
            }
        }
    }
}
