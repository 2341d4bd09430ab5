/*
 * Photo persistence contract adding nothing to the generic Repository operations.
 */
package com.calnolin.models.repositories;

import com.calnolin.models.Photo;

public interface PhotoRepository extends Repository<Photo> {
}
