/*
 * Narrows the DataUpdater contract to Image lists saved per domain.
 */
package com.calnolin.engine.interfaces;

import com.calnolin.models.Image;

public interface ImageDataUpdater extends DataUpdater<Image> {
}
