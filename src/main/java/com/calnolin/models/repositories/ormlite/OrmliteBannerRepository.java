/*
 * Binds the shared ORMLite create, read, update, delete and count operations to Banner rows
 * through the helper's DAO for that class.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.Banner;
import com.calnolin.models.repositories.BannerRepository;

import javax.inject.Inject;

public class OrmliteBannerRepository extends OrmliteBaseRepository<Banner> implements BannerRepository {
	@Inject
	public OrmliteBannerRepository(OrmLiteSqliteOpenHelper helper) {
		super(helper, Banner.class);
	}
}
