/*
 * Applies the base repository's ORMLite operations to HomeScreenDescriptor rows; passing
 * HomeScreenDescriptor.class to the base constructor selects the DAO the helper supplies.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.HomeScreenDescriptor;
import com.calnolin.models.repositories.HomeScreenDescriptorRepository;

import javax.inject.Inject;

public class OrmliteHomeScreenDescriptorRepository extends
		OrmliteBaseRepository<HomeScreenDescriptor> implements
		HomeScreenDescriptorRepository {

	@Inject
	public OrmliteHomeScreenDescriptorRepository(OrmLiteSqliteOpenHelper helper) {
		super(helper, HomeScreenDescriptor.class);
	}

}
