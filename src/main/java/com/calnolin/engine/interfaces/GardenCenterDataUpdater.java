/*
 * Narrows the DataUpdater contract to GardenCenter lists saved per domain.
 */
package com.calnolin.engine.interfaces;

import com.calnolin.models.GardenCenter;

public interface GardenCenterDataUpdater extends DataUpdater<GardenCenter> {

}
