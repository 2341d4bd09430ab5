/*
 * Narrows the DataUpdater contract to Listing lists saved per domain.
 */
package com.calnolin.engine.interfaces;

import com.calnolin.models.Listing;

public interface ListingDataUpdater extends DataUpdater<Listing> {

}
