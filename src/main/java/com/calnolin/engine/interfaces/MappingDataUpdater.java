/*
 * Narrows the DataUpdater contract to Mapping lists saved per domain.
 */
package com.calnolin.engine.interfaces;

import com.calnolin.models.Mapping;

public interface MappingDataUpdater extends DataUpdater<Mapping> {

}
