package com.calnolin.danapoint.controllers.stayconnected.modules;

import android.support.annotation.Nullable;

import com.calnolin.danapoint.controllers.stayconnected.controller.StayConnectedController;
import com.calnolin.danapoint.controllers.stayconnected.web.StayConnectedClient;

import dagger.Module;
import dagger.Provides;

@Module
public class StayConnectedModule {

    private static final String BASE_URL = "https://webservice.vendor.example/";

    private String mBaseUrl;
    private boolean mIsDebug;

    public StayConnectedModule(boolean isDebug) {
        mIsDebug = isDebug;
        mBaseUrl = BASE_URL;
    }

    /**
     * A null baseUrl keeps the module's own URL.
     */
    public StayConnectedModule(boolean isDebug, @Nullable String baseUrl) {
        mIsDebug = isDebug;
        mBaseUrl = baseUrl == null ? BASE_URL : baseUrl;
    }

    @Provides
    public StayConnectedClient providesStayConnectedClient() {
        return new StayConnectedClient.Factory(mBaseUrl, mIsDebug).create();
    }

    @Provides
    public StayConnectedController providesStayConnectedController(StayConnectedClient stayConnectedClient) {
        return new StayConnectedController(stayConnectedClient);
    }
}
