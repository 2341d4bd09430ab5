/*
 * Binds the shared ORMLite create, read, update, delete and count operations to AppImage rows
 * through the helper's DAO for that class.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.AppImage;
import com.calnolin.models.repositories.AppImageRepository;

import javax.inject.Inject;

public class OrmliteAppImageRepository extends OrmliteBaseRepository<AppImage> implements AppImageRepository {
	@Inject
	public OrmliteAppImageRepository(OrmLiteSqliteOpenHelper helper) {
		super(helper, AppImage.class);
	}

}
