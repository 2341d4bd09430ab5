/*
 * Persists Mapping objects with the shared ORMLite base repository; every operation is inherited
 * unchanged, and only the entity class is fixed here.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.Mapping;
import com.calnolin.models.repositories.MappingRepository;

import javax.inject.Inject;

public class OrmliteMappingRepository extends OrmliteBaseRepository<Mapping> implements MappingRepository {

    @Inject
    public OrmliteMappingRepository(OrmLiteSqliteOpenHelper helper) {
        super(helper, Mapping.class);
    }
}
