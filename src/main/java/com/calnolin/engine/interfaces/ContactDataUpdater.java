/*
 * Narrows the DataUpdater contract to Contact lists saved per domain.
 */
package com.calnolin.engine.interfaces;

import com.calnolin.models.Contact;

public interface ContactDataUpdater extends DataUpdater<Contact> {

}
