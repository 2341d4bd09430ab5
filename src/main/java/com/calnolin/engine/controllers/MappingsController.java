/*
 * Looks up mappings stored with a Type of "Listings" or "Events" in one injected
 * MappingRepository. It returns either a single listing mapping by name or every mapping of a type
 * sorted by field.
 */
package com.calnolin.engine.controllers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.calnolin.models.Mapping;
import com.calnolin.models.repositories.MappingRepository;
import com.calnolin.models.repositories.SearchCriteria;
import com.calnolin.utils.ListUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

/**
 * Controller for Mappings (queries and filter of mappings)
 */
public class MappingsController {
    private MappingRepository mMappingRepository;

    @Inject
    public MappingsController(MappingRepository mappingRepository) {
        mMappingRepository = mappingRepository;
    }

    @Nullable
    public Mapping getListingMapping(@NonNull String name) {
        SearchCriteria searchCriteria = new SearchCriteria.Builder()
                .addCriteria("Name", name)
                .addCriteria("Type", "Listings")
                .build();
        List<Mapping> mappings = mMappingRepository.fetchByCriteria(searchCriteria);
        // Returns the first match when ListUtils accepts the list and null otherwise. A name
        // stored under several mappings yields whichever one the repository returns first.
        return ListUtils.isValidList(mappings) ? mappings.get(0) : null;
    }

    public List<Mapping> getEventsMappings() {
        return getMappings("Events");
    }

    public List<Mapping> getListingsMappings() {
        return getMappings("Listings");
    }

    /**
     * Shared by both public getters, which differ only in the Type value.
     */
    private List<Mapping> getMappings(String type) {
        SearchCriteria.Builder searchCriteriaBuilder = new SearchCriteria.Builder();
        searchCriteriaBuilder.addCriteria("Type", type);
        SearchCriteria searchCriteria = searchCriteriaBuilder.build();

        List<Mapping> mappings = mMappingRepository.fetchByCriteria(searchCriteria);

        // Sorts the repository's list in place by getField, case-sensitive, so that list must be
        // mutable and every field non-null.
        Collections.sort(mappings, new Comparator<Mapping>() {
            @Override
            public int compare(Mapping mappingLeft, Mapping mappingRight) {
                return mappingLeft.getField().compareTo(mappingRight.getField());
            }
        });

        return mappings;
    }
}
