/*
 * Exposes ReviewsModule.providesReviewsClient to Dagger in two forms. get() resolves the
 * RetrofitClient through the held Provider on each call, and a static proxy takes the client as an
 * argument.
 */
package com.calnolin.android.reviewssdk.modules;

import com.calnolin.android.reviewssdk.web.ReviewsClient;
import com.calnolin.android.reviewssdk.web.impl.RetrofitClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReviewsModule_ProvidesReviewsClientFactory implements Factory<ReviewsClient> {
  private final ReviewsModule module;

  private final Provider<RetrofitClient> clientProvider;

  public ReviewsModule_ProvidesReviewsClientFactory(ReviewsModule module,
      Provider<RetrofitClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ReviewsClient get() {
    // Checks the module result so a null ReviewsClient fails here with a NullPointerException
    // instead of later inside a controller.
    return Preconditions.checkNotNull(module.providesReviewsClient(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReviewsModule_ProvidesReviewsClientFactory create(ReviewsModule module,
      Provider<RetrofitClient> clientProvider) {
    return new ReviewsModule_ProvidesReviewsClientFactory(module, clientProvider);
  }

  // The component calls this form with a freshly built client.
  public static ReviewsClient proxyProvidesReviewsClient(ReviewsModule instance,
      RetrofitClient client) {
    return Preconditions.checkNotNull(instance.providesReviewsClient(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
