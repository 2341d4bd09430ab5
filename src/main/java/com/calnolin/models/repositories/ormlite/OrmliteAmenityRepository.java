/*
 * Amenity repository that inherits all of its behaviour from OrmliteBaseRepository. It is bound to
 * the Amenity class and to the ORMLite open helper passed to its constructor.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.Amenity;
import com.calnolin.models.repositories.AmenityRepository;

import javax.inject.Inject;

public class OrmliteAmenityRepository extends OrmliteBaseRepository<Amenity> implements AmenityRepository {

    @Inject
    public OrmliteAmenityRepository(
            OrmLiteSqliteOpenHelper openHelper) {
        super(openHelper, Amenity.class);
    }
}
