/*
 * Dagger module that turns three settings (base URL, debug flag and timeout in seconds) into the
 * backend's object graph. It supplies a Retrofit-backed TrolleyTrackerClient and an
 * OmniexTrolleyTrackerController wrapping whichever client Dagger passes in.
 */
package com.calnolin.danapoint.trolleytrackerbackend.modules;

import com.calnolin.danapoint.trolleytrackerbackend.controller.TrolleyTrackerController;
import com.calnolin.danapoint.trolleytrackerbackend.controller.mobi.OmniexTrolleyTrackerController;
import com.calnolin.danapoint.trolleytrackerbackend.web.TrolleyTrackerClient;
import com.calnolin.danapoint.trolleytrackerbackend.web.retrofit.RetrofitClient;
import com.calnolin.danapoint.trolleytrackerbackend.web.retrofit.RetrofitTrolleyTrackerClient;

import dagger.Module;
import dagger.Provides;

@Module
public class TrolleyTrackerModule {

    private String baseUrl;
    private boolean isDebug;
    private int timeOutSecs;

    public TrolleyTrackerModule(String baseUrl, boolean isDebug, int timeOutSecs) {
        this.baseUrl = baseUrl;
        this.isDebug = isDebug;
        this.timeOutSecs = timeOutSecs;
    }

    @Provides
    public TrolleyTrackerClient providesTrolleyTrackerClient() {
        RetrofitClient.Factory factory = new RetrofitClient.Factory(baseUrl, isDebug, timeOutSecs);
        RetrofitClient retrofitClient = factory.create();

        return new RetrofitTrolleyTrackerClient(retrofitClient);
    }

    @Provides
    public TrolleyTrackerController providesTrolleyTrackerController(TrolleyTrackerClient trolleyTrackerClient) {
        return new OmniexTrolleyTrackerController(trolleyTrackerClient);
    }
}
