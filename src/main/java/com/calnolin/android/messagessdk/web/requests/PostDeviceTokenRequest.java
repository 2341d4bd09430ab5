/*
 * Registers a device by sending its token, platform and version under the JSON keys Token,
 * Platform and Version. All three strings are stored exactly as given, with no checks.
 */
package com.calnolin.android.messagessdk.web.requests;

import com.google.gson.annotations.SerializedName;

public class PostDeviceTokenRequest {

    @SerializedName("Token")
    private String token;

    @SerializedName("Platform")
    private String platform;

    @SerializedName("Version")
    private String version;

    public PostDeviceTokenRequest(String token, String platform, String version) {
        this.token = token;
        this.platform = platform;
        this.version = version;
    }

    public String getToken() {
        return token;
    }

    public String getPlatform() {
        return platform;
    }

    public String getVersion() {
        return version;
    }
}
