/*
 * Advertisement repository whose behaviour comes entirely from OrmliteBaseRepository. It is bound
 * to the Advertisement class and to whichever ORMLite open helper is injected into the
 * constructor.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.Advertisement;
import com.calnolin.models.repositories.AdvertisenmentRepository;

import javax.inject.Inject;

public class OrmliteAdvertisenmentRepository extends OrmliteBaseRepository<Advertisement>
        implements AdvertisenmentRepository {

    @Inject
    public OrmliteAdvertisenmentRepository(
            OrmLiteSqliteOpenHelper openHelper) {
        super(openHelper, Advertisement.class);
    }
}
