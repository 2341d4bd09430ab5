/*
 * Mapping persistence contract, using the generic Repository operations as they are.
 */
package com.calnolin.models.repositories;

import com.calnolin.models.Mapping;

public interface MappingRepository extends Repository<Mapping> {
}
