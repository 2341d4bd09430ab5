/*
 * Binds PageFeedbacksClient to a RetrofitPageFeedbacksClient wrapped around the RetrofitClient
 * that BaseModule provides; AuthorizationModule is included so the interceptor that client needs
 * can be resolved.
 */
package com.calnolin.android.reviewssdk.modules;

import com.calnolin.android.core.modules.AuthorizationModule;
import com.calnolin.android.reviewssdk.web.PageFeedbacksClient;
import com.calnolin.android.reviewssdk.web.impl.RetrofitClient;
import com.calnolin.android.reviewssdk.web.impl.RetrofitPageFeedbacksClient;

import dagger.Module;
import dagger.Provides;

/**
 * <h1>PageFeedbacksModule</h1>
 * <p>
 * PageFeedbacksModule class, module of PageFeedbacksClient which manages specific Dagger objects.
 * </p>
 */
@Module(includes = {AuthorizationModule.class, BaseModule.class})
public class PageFeedbacksModule {

    @Provides
    public PageFeedbacksClient providesPageFeedbacksClient(RetrofitClient client) {
        // A new wrapper is made on each request.
        return new RetrofitPageFeedbacksClient(client);
    }
}
