/*
 * Narrows the DataUpdater contract to Deal lists saved per domain.
 */
package com.calnolin.engine.interfaces;

import com.calnolin.models.Deal;

public interface DealDataUpdater extends DataUpdater<Deal> {

}
