/*
 * Listing persistence contract extending Repository with a lookup by category id.
 */
package com.calnolin.models.repositories;

import com.calnolin.models.Listing;

import java.util.List;

public interface ListingRepository extends Repository<Listing> {
    List<Listing> fetchByCategory(final int categoryId);
}
