/*
 * Narrows the DataUpdater contract to Photo lists saved per domain.
 */
package com.calnolin.engine.interfaces;

import com.calnolin.models.Photo;

public interface PhotoDataUpdater extends DataUpdater<Photo> {
}
