/*
 * Reads deals from one injected DealRepository in three ways: all deals, a text search over title
 * or city, or a criteria lookup built from the query parameters of a URI string.
 */
package com.calnolin.engine.controllers;

import android.net.Uri;
import android.support.annotation.NonNull;

import com.calnolin.models.Deal;
import com.calnolin.models.repositories.DealRepository;
import com.calnolin.models.repositories.SearchCriteria;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Controller for Deals (queries and filter of deals)
 */
public class DealsController {
    private DealRepository mDealRepository;

    @Inject
    public DealsController(DealRepository dealRepository) {
        mDealRepository = dealRepository;
    }

    @NonNull
    public List<Deal> getDeals() {
        return mDealRepository.fetchAll();
    }

    @NonNull
    public List<Deal> searchDeals(@NonNull String searchQuery) {
        // Wrapping the query in % makes LIKE match it anywhere in Title or City, so "port" also
        // matches a city such as "Newport".
        return mDealRepository.queryBuilder().where()
                .like("Title", "%" + searchQuery + "%")
                .or().like("City", "%" + searchQuery + "%").query();

    }

    /**
     * Returns a list of deals matching the query parameters of the given URI.
     * @param query String containing deals conditions
     * @return List of deals from repository
     */
    public List<Deal> getDealsByQuery(String query) {
        Uri uri = Uri.parse(query);
        Set<String> queryParameterNames = uri.getQueryParameterNames();
        SearchCriteria.Builder searchCriteriaBuilder = new SearchCriteria.Builder();
        for (String key : queryParameterNames) {
            // When a key repeats, getQueryParameter returns its first value, and the names set
            // holds each key only once.
            String value = uri.getQueryParameter(key);
            if (key.equalsIgnoreCase("SubCategoryID") || key.equalsIgnoreCase("AccountID")
                    || key.equalsIgnoreCase("DealID")) {
                // The three ID keys are matched in any letter case but passed on with their
                // original spelling, as ints. For "?DealID=5&City=Rome" the criteria are DealID=5
                // and City="Rome". A non-numeric ID value makes parseInt throw
                // NumberFormatException to the caller.
                searchCriteriaBuilder.addCriteria(key, Integer.parseInt(value));
            } else {
                searchCriteriaBuilder.addCriteria(key, value);
            }
        }

        SearchCriteria searchCriteria = searchCriteriaBuilder.build();
        return mDealRepository.fetchByCriteria(searchCriteria);
    }
}
