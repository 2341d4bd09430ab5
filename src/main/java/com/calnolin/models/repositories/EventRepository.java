/*
 * Event persistence contract, simply the generic Repository typed to Event.
 */
package com.calnolin.models.repositories;

import com.calnolin.models.Event;

public interface EventRepository extends Repository<Event> {

}
