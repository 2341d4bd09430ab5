package com.calnolin.android.messagessdk.controller;

import com.calnolin.android.messagessdk.controller.contract.CredentialsController;
import com.calnolin.android.messagessdk.database.repositories.CredentialsRepository;
import com.calnolin.android.messagessdk.database.repositories.SearchCriteria;
import com.calnolin.android.messagessdk.models.Credentials;
import com.calnolin.android.messagessdk.utils.Logger;
import com.calnolin.android.messagessdk.web.contract.CredentialsClient;
import com.calnolin.android.messagessdk.web.requests.PostAccessTokenRequest;
import com.calnolin.android.messagessdk.web.requests.PostRefreshTokenRequest;
import com.calnolin.android.messagessdk.web.responses.PostAccessTokenResponse;
import com.calnolin.android.messagessdk.web.responses.PostRefreshTokenResponse;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;

import java.io.IOException;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Base implementation of the {@link CredentialsController} interface: requests the access tokens
 * of the applications, stores them and refreshes them once they expire.
 */
public class BaseCredentialsController implements CredentialsController {
    /**
     * The tag used in the log of this class.
     */
    private static final String TAG = BaseCredentialsController.class.getSimpleName();

    /**
     * Client used to access the credentials web service.
     */
    private CredentialsClient mCredentialsClient;
    /**
     * The repository for the credentials entity.
     */
    private CredentialsRepository mCredentialsRepository;

    /**
     * Public constructor.
     *
     * @param credentialsClient     the client used to access the credentials web service
     * @param credentialsRepository the repository for the credentials entity
     */
    public BaseCredentialsController(CredentialsClient credentialsClient,
                                     CredentialsRepository credentialsRepository) {
        this.mCredentialsClient = credentialsClient;
        this.mCredentialsRepository = credentialsRepository;
    }

    @Override
    public Credentials getStoredCredentials(int applicationId) {
        Credentials credentials = null;

        List<Credentials> stored = fetchCredentials(applicationId);
        if (ListUtils.isValidList(stored)) {
            credentials = stored.get(0);
        }

        return credentials;
    }

    @Override
    public Set<Credentials> getStoredCredentials() {
        return new HashSet<>(mCredentialsRepository.fetchAll());
    }

    @Override
    public boolean requestNewCredentials(int applicationId, String apiKey) {
        boolean success = false;

        try {
            PostAccessTokenRequest request = new PostAccessTokenRequest(applicationId, apiKey);
            PostAccessTokenResponse response = mCredentialsClient.postAccessToken(request);

            if (ObjectUtils.isNotNull(response)) {
                Credentials credentials = new Credentials(0, response.getAccessToken(),
                        response.getTokenType(), response.getExpiresIn(), response.getRefreshToken(),
                        applicationId, apiKey, response.getIssuedAt(), response.getExpiresAt());

                //the new credentials replace the old ones of the application
                removeCredentials(applicationId);
                success = mCredentialsRepository.addElement(credentials) > 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        Logger.i(TAG, "New credentials for " + applicationId + ": " + success);
        return success;
    }

    @Override
    public boolean refreshCredentials() {
        boolean success = true;

        for (Credentials credentials : mCredentialsRepository.fetchAll()) {
            success &= refreshCredentials(credentials);
        }

        return success;
    }

    @Override
    public boolean refreshCredentials(int applicationId) {
        Credentials credentials = getStoredCredentials(applicationId);

        return ObjectUtils.isNotNull(credentials) && refreshCredentials(credentials);
    }

    @Override
    public void removeCredentials(int applicationId) {
        mCredentialsRepository.removeElement(fetchCredentials(applicationId));
    }

    /**
     * Refreshes the given credentials when they have expired.
     *
     * @param credentials the stored credentials
     * @return true if the credentials are valid (not expired or refreshed)
     */
    private boolean refreshCredentials(Credentials credentials) {
        if (!isExpired(credentials)) {
            return true;
        }

        boolean success = false;

        try {
            PostRefreshTokenRequest request = new PostRefreshTokenRequest(credentials.getRefreshToken(),
                    credentials.getClientId(), credentials.getClientSecret());
            PostRefreshTokenResponse response = mCredentialsClient.postRefreshAccessToken(request);

            if (ObjectUtils.isNotNull(response)) {
                Credentials refreshed = new Credentials(credentials.getId(), response.getAccessToken(),
                        response.getTokenType(), response.getExpiresIn(), response.getRefreshToken(),
                        credentials.getClientId(), credentials.getClientSecret(),
                        response.getIssuedAt(), response.getExpiresAt());

                success = mCredentialsRepository.updateElement(refreshed) > 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        Logger.i(TAG, "Refreshed credentials for " + credentials.getClientId() + ": " + success);
        return success;
    }

    /**
     * Checks whether the credentials have expired.
     *
     * @param credentials the credentials
     * @return true if the expiry date of the credentials has passed
     */
    private boolean isExpired(Credentials credentials) {
        Date expiresAt = credentials.getExpiresAt();

        return ObjectUtils.isNotNull(expiresAt) && !new Date().before(expiresAt);
    }

    /**
     * Fetches the stored credentials of the given application.
     *
     * @param applicationId the application id
     * @return the list of credentials
     */
    private List<Credentials> fetchCredentials(int applicationId) {
        SearchCriteria searchCriteria = new SearchCriteria.Builder()
                .addCriteria(Credentials.CLIENT_ID, applicationId)
                .build();

        return mCredentialsRepository.fetchByCriteria(searchCriteria);
    }
}
