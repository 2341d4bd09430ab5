/*
 * Builds the list of subcategory filters for an RSS link in the background and carries over the
 * checked state of earlier selections. Event links take the subcategories from
 * CustomEventsController. Other links get one filter per distinct subcategory, taken from that
 * link's listings in CustomListingController. Both controllers are injected in the constructor, so
 * they are set before loadInBackground runs. The arguments arrive under the Bundle keys declared
 * here, which FiltersInteractor fills and FiltersCallbacks reads.
 */
package com.calnolin.danapoint.filters.loaders;

import android.content.Context;
import android.support.annotation.Nullable;

import com.calnolin.danapoint.controllers.CustomEventsController;
import com.calnolin.danapoint.controllers.CustomListingController;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.utils.DeepLinkHelper;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.models.Listing;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.loaders.AbsAsyncTaskLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import net.tribe7.common.base.Function;
import net.tribe7.common.base.Predicate;
import net.tribe7.common.collect.FluentIterable;
import net.tribe7.common.collect.Lists;

public class FiltersLoader extends AbsAsyncTaskLoader<ArrayList<FilterEntity>> {

    /**
     * Key the LoaderManager uses to find this loader, so repeated loads restart one loader instead
     * of adding another.
     */
    public static final int LOADER_ID = 855;
    public static final String ARG_RSS_LINK = "ARG_RSS_LINK";
    public static final String ARG_SELECTED_FILTERS = "ARG_SELECTED_FILTERS";
    @Inject
    CustomListingController mCustomListingController;
    @Inject
    CustomEventsController mEventsController;
    private String mRssLink;
    private ArrayList<FilterEntity> mFilterEntities;

    public FiltersLoader(Context context, String rssLink, ArrayList<FilterEntity> selectedFilters) {
        super(context);
        InjectorUtils.getInjector(this).inject(this);
        this.mRssLink = rssLink;
        this.mFilterEntities = selectedFilters;
    }

    @Override
    protected boolean isValidData(ArrayList<FilterEntity> data) {
        // Any non-null list, even an empty one, counts as a result.
        return ObjectUtils.isNotNull(data);
    }

    @Override
    protected void releaseResources(ArrayList<FilterEntity> data) {
        if (ObjectUtils.isNotNull(data)) {
            // Empties the list in place, so any holder of the same reference also sees it empty.
            data.clear();
        }
    }

    @Override
    public ArrayList<FilterEntity> loadInBackground() {
        DeepLinkHelper deepLinkHelper = new DeepLinkHelper();
        if (deepLinkHelper.isEvents(mRssLink)) {
            List<FilterEntity> fetchedFilters = mEventsController.getSubCategories();

            // Copies each earlier selection's checked value onto the fetched subcategory with the
            // same id, and ignores ids with no match. E.g. a checked selection with id 5 and
            // fetched ids 3 and 5 leaves 5 checked and 3 as fetched.
            if (mFilterEntities != null) {
                // check filtered items
                for (FilterEntity selectedFilter : mFilterEntities) {
                    for (FilterEntity fetchedFilter : fetchedFilters) {
                        if (selectedFilter.getId() == fetchedFilter.getId()) {
                            fetchedFilter.setChecked(selectedFilter.isChecked());
                        }
                    }
                }
            }

            return new ArrayList<>(fetchedFilters);
        }

        ArrayList<Listing> listings = mCustomListingController.findByRssLink(mRssLink);
        return getFilterEntities(listings, mFilterEntities);
    }

    /**
     * Compose filter entities from a listing
     */
    private ArrayList<FilterEntity> getFilterEntities(ArrayList<Listing> listings, ArrayList<FilterEntity> selectedFilters) {
        // A list that ListUtils rejects yields an empty list rather than null.
        if (!ListUtils.isValidList(listings)) {
            return Lists.newArrayList();
        }

        // Turns each listing into a filter with its subcategory id and name, and the result is
        // then deduplicated by id.
        Function<Listing, FilterEntity> function = new Function<Listing, FilterEntity>() {
            @Nullable
            @Override
            public FilterEntity apply(@Nullable Listing listing) {
                if (ObjectUtils.isNotNull(listing)) {
                    return new FilterEntity(listing.getSubcategoryId(), listing.getSubcategoryName());
                }
                return null;
            }
        };

        // remove duplicated filters
        ArrayList<FilterEntity> filterEntities = removeDuplicatedFilters(Lists.newArrayList(Lists.transform(listings, function)));

        // if any previous filters check the items
        if (ListUtils.isValidList(selectedFilters)) {
            // Only checked earlier selections are matched. indexOf finds the equal filter in the
            // new list through FilterEntity.equals, and a selection absent from the new list is
            // skipped.
            for (FilterEntity entity : selectedFilters) {
                if (entity.isChecked()) {
                    boolean contains = filterEntities.contains(entity);
                    int index = filterEntities.indexOf(entity);
                    if (index >= 0) {
                        filterEntities.get(index).setChecked(contains);
                    }
                }
            }
        }

        return filterEntities;
    }

    /**
     * Keeps the first entity for each id, drops any whose label StringUtils rejects, and preserves
     * order. E.g. ids 4, 4, 7 give 4, 7.
     */
    private ArrayList<FilterEntity> removeDuplicatedFilters(ArrayList<FilterEntity> entities) {
        if (!ListUtils.isValidList(entities)) {
            return entities;
        }

        // Holds the ids already kept during this pass, and because it is local it starts empty on
        // each call.
        final Set<Integer> integerSet = new HashSet<>();

        Predicate<FilterEntity> predicate = new Predicate<FilterEntity>() {
            @Override
            public boolean apply(FilterEntity filterEntity) {
                if (integerSet.contains(filterEntity.getId())) {
                    return false;
                }
                // A filter with a rejected label never records its id, so a later entity with the
                // same id and a valid label can still be kept.
                if (!StringUtils.isValidString(filterEntity.getLabel())) {
                    return false;
                }

                integerSet.add(filterEntity.getId());
                return true;
            }
        };

        return Lists.newArrayList(FluentIterable.from(entities).filter(predicate).toList());
    }
}
