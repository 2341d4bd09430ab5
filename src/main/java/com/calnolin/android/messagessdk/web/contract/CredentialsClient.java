package com.calnolin.android.messagessdk.web.contract;

import com.calnolin.android.messagessdk.web.requests.PostAccessTokenRequest;
import com.calnolin.android.messagessdk.web.requests.PostRefreshTokenRequest;
import com.calnolin.android.messagessdk.web.responses.PostAccessTokenResponse;
import com.calnolin.android.messagessdk.web.responses.PostRefreshTokenResponse;

import java.io.IOException;

/**
 * Credentials API for CalnoLin Messaging
 */
public interface CredentialsClient {
    /**
     * Retrieve Access Token for use in API calls
     */
    public PostAccessTokenResponse postAccessToken(PostAccessTokenRequest postAccessTokenRequest) throws IOException;

    /**
     * Refresh Access Token
     */
    public PostRefreshTokenResponse postRefreshAccessToken(PostRefreshTokenRequest postRefreshTokenRequest) throws IOException;
}
