/*
 * Ties the base repository to Contact rows, so every inherited query, count and write goes through
 * the helper's DAO for Contact.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.Contact;
import com.calnolin.models.repositories.ContactsRepository;

import javax.inject.Inject;

public class OrmliteContactsRepository extends OrmliteBaseRepository<Contact> implements ContactsRepository {
	@Inject
	public OrmliteContactsRepository(OrmLiteSqliteOpenHelper helper) {
		super(helper, Contact.class);
	}
}
