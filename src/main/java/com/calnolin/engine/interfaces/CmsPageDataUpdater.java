/*
 * Narrows the DataUpdater contract to CMSPage lists saved per domain.
 */
package com.calnolin.engine.interfaces;

import com.calnolin.models.CMSPage;

public interface CmsPageDataUpdater extends DataUpdater<CMSPage> {

}
