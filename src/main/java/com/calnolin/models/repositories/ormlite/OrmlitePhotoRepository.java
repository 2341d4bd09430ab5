/*
 * Gives Photo entities the generic ORMLite storage of the base repository, bound to the Photo
 * class, with no added queries or overrides.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.Photo;
import com.calnolin.models.repositories.PhotoRepository;

import javax.inject.Inject;

public class OrmlitePhotoRepository extends OrmliteBaseRepository<Photo> implements PhotoRepository {

    @Inject
    public OrmlitePhotoRepository(OrmLiteSqliteOpenHelper helper) {
        super(helper, Photo.class);
    }
}
