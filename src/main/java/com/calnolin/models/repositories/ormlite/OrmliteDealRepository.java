/*
 * Applies the base repository's ORMLite operations to Deal rows by passing Deal.class, which picks
 * the helper's DAO.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.Deal;
import com.calnolin.models.repositories.DealRepository;

import javax.inject.Inject;

public class OrmliteDealRepository extends OrmliteBaseRepository<Deal> implements DealRepository {
	@Inject
	public OrmliteDealRepository(OrmLiteSqliteOpenHelper helper) {
		super(helper, Deal.class);
	}
}
