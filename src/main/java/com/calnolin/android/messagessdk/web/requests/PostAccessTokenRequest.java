/*
 * Holds the credentials for obtaining an access token. They can go out as Gson fields with the
 * keys grant_type, client_id and client_secret, or as the form-encoded string from toRequestBody.
 */
package com.calnolin.android.messagessdk.web.requests;

import com.google.gson.annotations.SerializedName;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PostAccessTokenRequest {

    /**
     * Every instance has the same value, because the constructor never changes it; it is appended
     * to the body unencoded.
     */
    @SerializedName("grant_type")
    private String grantType = "application";

    @SerializedName("client_id")
    private int clientId;

    @SerializedName("client_secret")
    private String clientSecret;

    public PostAccessTokenRequest(int clientId, String clientSecret) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    public String getGrantType() {
        return grantType;
    }

    public int getClientId() {
        return clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    /**
     * Builds a form-encoded body, e.g. grant_type=application&client_id=7&client_secret=s; the
     * client secret is URL-encoded.
     */
    public String toRequestBody() {
        StringBuilder sb = new StringBuilder();
        sb.append("grant_type=");
        sb.append(grantType);
        sb.append("&client_id=");
        sb.append(clientId);
        sb.append("&client_secret=");
        // Only the secret is escaped, since the other two values are a fixed literal and an int.
        // For example, a secret of "a&b c" becomes a%26b+c, so it cannot split the form.
        sb.append(formEncode(clientSecret));

        return sb.toString();
    }

    private static String formEncode(String value) {
        try {
            // Every Java platform must support UTF-8, so the checked exception is not expected and
            // is rethrown unchecked.
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
