/*
 * Binds the Credentials model to OrmliteBaseRepository under the CredentialsRepository interface,
 * passing the injected helper and Credentials.class to the base constructor; the class declares
 * nothing beyond that constructor.
 */
package com.calnolin.android.messagessdk.database.ormlite;

import com.calnolin.android.messagessdk.database.repositories.CredentialsRepository;
import com.calnolin.android.messagessdk.models.Credentials;

import javax.inject.Inject;

public class OrmliteCredentialsRepository
        extends OrmliteBaseRepository<Credentials>
        implements CredentialsRepository {

    @Inject
    public OrmliteCredentialsRepository(OrmliteMessagesHelper helper) {
        super(helper, Credentials.class);
    }
}
