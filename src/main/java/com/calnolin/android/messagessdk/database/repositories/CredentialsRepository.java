package com.calnolin.android.messagessdk.database.repositories;

import com.calnolin.android.messagessdk.models.Credentials;

/**
 * Repository interface to operate with {@link Credentials} models
 */
public interface CredentialsRepository extends Repository<Credentials> {
}
