/*
 * Applies the base repository's ORMLite operations to Event rows by passing Event.class, which
 * picks the helper's DAO.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.Event;
import com.calnolin.models.repositories.EventRepository;

import javax.inject.Inject;

public class OrmliteEventRepository extends OrmliteBaseRepository<Event> implements EventRepository {
	@Inject
	public OrmliteEventRepository(OrmLiteSqliteOpenHelper helper) {
		super(helper, Event.class);
	}
}
