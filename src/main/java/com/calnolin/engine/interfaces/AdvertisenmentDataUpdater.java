/*
 * Narrows the DataUpdater contract to Advertisement lists saved per domain.
 */
package com.calnolin.engine.interfaces;

import com.calnolin.models.Advertisement;

public interface AdvertisenmentDataUpdater extends DataUpdater<Advertisement> {

}
