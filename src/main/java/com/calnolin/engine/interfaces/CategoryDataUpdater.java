/*
 * Narrows the DataUpdater contract to Category lists saved per domain.
 */
package com.calnolin.engine.interfaces;

import com.calnolin.models.Category;

public interface CategoryDataUpdater extends DataUpdater<Category> {
}
