/*
 * Narrows the DataUpdater contract to Amenity lists saved per domain.
 */
package com.calnolin.engine.interfaces;

import com.calnolin.models.Amenity;

public interface AmenityDataUpdater extends DataUpdater<Amenity> {

}
