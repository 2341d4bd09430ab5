/*
 * Stores and loads SocialMedia records through the inherited ORMLite repository logic; the
 * constructor only binds the helper and entity class, and Dagger can call it through the Inject
 * annotation.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.SocialMedia;
import com.calnolin.models.repositories.SocialMediaRepository;

import javax.inject.Inject;

public class OrmliteSocialMediaRepository extends OrmliteBaseRepository<SocialMedia> implements SocialMediaRepository {

    @Inject
    public OrmliteSocialMediaRepository(OrmLiteSqliteOpenHelper helper) {
        super(helper, SocialMedia.class);
    }
}
