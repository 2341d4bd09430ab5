package com.calnolin.danapoint.favoritesfilterscontainer.view.loader;

import android.content.Context;
import android.support.annotation.Nullable;

import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.engine.controllers.EventsController;
import com.calnolin.engine.controllers.ListingsController;
import com.calnolin.models.Event;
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
 * Loads the available filters according to the events/listings
 */
public class FavoritesFiltersContainerLoader extends AbsAsyncTaskLoader<ArrayList<FilterEntity>> {

    public static final int LOADER_ID = 999;

    public static final String ARG_RSS_LINK = "ARG_RSS_LINK";
    public static final String ARG_SELECTED_FILTERS = "ARG_SELECTED_FILTERS";

    // the available filters to be processed
    private ArrayList<FilterEntity> mFilterEntities = null;

    // injections
    @Inject
    ListingsController listingsController;
    @Inject
    EventsController eventsController;

    public FavoritesFiltersContainerLoader(Context context,
                                           ArrayList<FilterEntity> filters) {
        super(context);
        InjectorUtils.getInjector(this).inject(this);

        mFilterEntities = filters;
    }

    /**
     * Check if the list is valid
     *
     * @param favorites data to be checked
     * @return and boolean indicating if the data is valid
     */
    @Override
    protected boolean isValidData(ArrayList<FilterEntity> favorites) {
        return ObjectUtils.isNotNull(favorites);
    }

    @Override
    protected void releaseResources(ArrayList<FilterEntity> data) {
        if (ObjectUtils.isNotNull(data)) {
            data.clear();
        }
    }

    @Override
    public ArrayList<FilterEntity> loadInBackground() {
         // obtain listings and event favorites & convert into filter entities
        ArrayList<Listing> favoriteListings = (ArrayList<Listing>) listingsController.getFavorites();
        ArrayList<FilterEntity> filterEntities = Lists.newArrayList();

        // add listing filters
        ArrayList<FilterEntity> listingFilters = getListingFilterEntities(favoriteListings);
        if (ListUtils.isValidList(listingFilters)) {
            filterEntities.addAll(listingFilters);
        }

        // add event filters
        ArrayList<FilterEntity> eventFilters = getEventFilterEntities((ArrayList<Event>) eventsController.getFavorites());
        if (ListUtils.isValidList(eventFilters)) {
            filterEntities.addAll(eventFilters);
        }

        // remove duplicated
        filterEntities = removeDuplicatedFilters(filterEntities);

        // mark as selected
        markAsSelected(filterEntities, mFilterEntities);

        return filterEntities;
    }

    /**
     * Convert favorite listing into filter entities
     * @param listingFavorites list of listings
     * @return a list of filter entities
     */
    private ArrayList<FilterEntity> getListingFilterEntities(ArrayList<Listing> listingFavorites) {
        if (!ListUtils.isValidList(listingFavorites)) {
            return Lists.newArrayList();
        }

        return Lists.newArrayList(Lists.transform(listingFavorites, new Function<Listing, FilterEntity>() {
            @Nullable
            @Override
            public FilterEntity apply(@Nullable Listing input) {
                if (ObjectUtils.isNotNull(input)) {
                    return new FilterEntity(input.getSubcategoryId(), input.getSubcategoryName());
                }
                return null;
            }
        }));
    }

    /**
     * Convert favorite event into filter entities
     * @param eventFavorites list of event
     * @return a list of filter entities
     */
    private ArrayList<FilterEntity> getEventFilterEntities(ArrayList<Event> eventFavorites) {
        if (!ListUtils.isValidList(eventFavorites)) {
            return Lists.newArrayList();
        }

        return Lists.newArrayList(Lists.transform(eventFavorites, new Function<Event, FilterEntity>() {
            @Nullable
            @Override
            public FilterEntity apply(@Nullable Event input) {
                if (ObjectUtils.isNotNull(input)) {
                    return new FilterEntity(input.getSubcategoryId(), input.getSubcategoryName());
                }
                return null;
            }
        }));
    }

    /**
     * Removes the duplicated {@link FilterEntity} for the provided array list
     * Using category id as id comparator for each filter item
     *
     * @param filterEntities list of filter entities to be processed
     * @return the list of filter entities without duplicated filters
     */
    private ArrayList<FilterEntity> removeDuplicatedFilters(ArrayList<FilterEntity> filterEntities) {
        if (!ListUtils.isValidList(filterEntities)) {
            return filterEntities;
        }

        // here we will store each category id we found
        final Set<Integer> integerSet = new HashSet<>();

        // iterate over each filter item and keep it if its category id has not been found yet
        return Lists.newArrayList(FluentIterable.from(filterEntities)
                .filter(new Predicate<FilterEntity>() {
                    @Override
                    public boolean apply(FilterEntity input) {
                        if (integerSet.contains(input.getId())) {
                            return false;
                        } else {
                            // if the label is not valid the filter is discarded
                            if (!StringUtils.isValidString(input.getLabel())) {
                                return false;
                            }

                            // remember the id so later duplicates are removed
                            integerSet.add(input.getId());
                            return true;
                        }
                    }
                })
                .toList());
    }

    /**
     * Mark a filter entity as selected if the provided {@link FilterEntity}
     * has been selected as well
     *
     * @param filterEntities        the list of filter entities
     * @param selectedFilterEntities the selected list of filter entities to be marked
     */
    private void markAsSelected(ArrayList<FilterEntity> filterEntities,
                                ArrayList<FilterEntity> selectedFilterEntities) {

        if (!ListUtils.isValidList(selectedFilterEntities)) {
            return;
        }

        // iterate over the selected filters
        for (FilterEntity selectedFilter : selectedFilterEntities) {

            // if this has been selected we keep equivalent items as selected
            if (selectedFilter.isChecked()) {
                boolean contains = filterEntities.contains(selectedFilter);
                int index = filterEntities.indexOf(selectedFilter);
                if (index >= 0) {
                    filterEntities.get(index).setChecked(contains);
                }
            }
        }
    }
}
