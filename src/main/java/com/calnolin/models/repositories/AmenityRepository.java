/*
 * Amenity persistence contract, using only the generic Repository operations unchanged.
 */
package com.calnolin.models.repositories;

import com.calnolin.models.Amenity;

public interface AmenityRepository extends Repository<Amenity> {
}
