package com.calnolin.android.messagessdk.web.contract;

import com.calnolin.android.messagessdk.web.requests.PostDeviceTokenRequest;
import com.calnolin.android.messagessdk.web.responses.PostDeviceTokenResponse;

import java.io.IOException;

/**
 * Device Tokens API for CalnoLin Messaging
 */
public interface DeviceTokenClient {
    /**
     * Register a device for messaging
     */
    public PostDeviceTokenResponse postDeviceToken(PostDeviceTokenRequest postDeviceTokenRequest) throws IOException;
}
