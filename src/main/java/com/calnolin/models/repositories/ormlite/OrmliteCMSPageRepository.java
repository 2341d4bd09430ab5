/*
 * Gives CMSPage rows the base repository's ORMLite operations by passing CMSPage.class, which
 * selects the DAO the helper supplies.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.CMSPage;
import com.calnolin.models.repositories.CMSPageRepository;

import javax.inject.Inject;

public class OrmliteCMSPageRepository extends OrmliteBaseRepository<CMSPage> implements CMSPageRepository {

	@Inject
	public OrmliteCMSPageRepository(OrmLiteSqliteOpenHelper helper) {
		super(helper, CMSPage.class);
	}
}
