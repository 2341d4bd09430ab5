/*
 * GardenCenter persistence contract, adding no methods to the Repository operations.
 */
package com.calnolin.models.repositories;

import com.calnolin.models.GardenCenter;

public interface GardenCenterRepository extends Repository<GardenCenter> {

}
