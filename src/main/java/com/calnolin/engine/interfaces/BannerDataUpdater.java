/*
 * Narrows the DataUpdater contract to Banner lists saved per domain.
 */
package com.calnolin.engine.interfaces;

import com.calnolin.models.Banner;

public interface BannerDataUpdater extends DataUpdater<Banner> {
}
