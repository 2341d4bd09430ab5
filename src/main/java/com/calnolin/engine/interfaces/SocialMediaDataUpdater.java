/*
 * Narrows the DataUpdater contract to SocialMedia lists saved per domain.
 */
package com.calnolin.engine.interfaces;

import com.calnolin.models.SocialMedia;

public interface SocialMediaDataUpdater extends DataUpdater<SocialMedia> {

}
