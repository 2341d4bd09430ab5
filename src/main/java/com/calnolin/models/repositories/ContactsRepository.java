/*
 * Contact persistence contract; the generic Repository supplies every operation here.
 */
package com.calnolin.models.repositories;

import com.calnolin.models.Contact;

public interface ContactsRepository extends Repository<Contact> {
}
