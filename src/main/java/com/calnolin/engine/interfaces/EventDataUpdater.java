/*
 * Narrows the DataUpdater contract to Event lists saved per domain.
 */
package com.calnolin.engine.interfaces;

import com.calnolin.models.Event;

public interface EventDataUpdater extends DataUpdater<Event> {

}
