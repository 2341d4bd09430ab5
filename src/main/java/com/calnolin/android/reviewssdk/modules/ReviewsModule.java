/*
 * Binds ReviewsClient to a RetrofitReviewsClient built on the RetrofitClient from BaseModule, with
 * AuthorizationModule included to satisfy that client's interceptor dependency.
 */
package com.calnolin.android.reviewssdk.modules;

import com.calnolin.android.core.modules.AuthorizationModule;
import com.calnolin.android.reviewssdk.web.ReviewsClient;
import com.calnolin.android.reviewssdk.web.impl.RetrofitClient;
import com.calnolin.android.reviewssdk.web.impl.RetrofitReviewsClient;

import dagger.Module;
import dagger.Provides;

/**
 * <h1>ReviewsModule</h1>
 * <p>
 * ReviewsModule class, module of ReviewsClient which manages specific Dagger objects.
 * </p>
 */
@Module(includes = {AuthorizationModule.class, BaseModule.class})
public class ReviewsModule {

    @Provides
    public ReviewsClient providesReviewsClient(RetrofitClient client) {
        // Each call wraps the given client in a new RetrofitReviewsClient; no instance is kept.
        return new RetrofitReviewsClient(client);
    }
}
