/*
 * Lets Dagger obtain a PageFeedbacksClient from PageFeedbacksModule in two ways. get() first asks
 * the stored Provider for a RetrofitClient, while the static proxy takes a client the caller
 * already has.
 */
package com.calnolin.android.reviewssdk.modules;

import com.calnolin.android.reviewssdk.web.PageFeedbacksClient;
import com.calnolin.android.reviewssdk.web.impl.RetrofitClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PageFeedbacksModule_ProvidesPageFeedbacksClientFactory implements Factory<PageFeedbacksClient> {
  private final PageFeedbacksModule module;

  private final Provider<RetrofitClient> clientProvider;

  public PageFeedbacksModule_ProvidesPageFeedbacksClientFactory(PageFeedbacksModule module,
      Provider<RetrofitClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public PageFeedbacksClient get() {
    // Every get() draws a client from the Provider and rejects a null module result with a
    // NullPointerException.
    return Preconditions.checkNotNull(module.providesPageFeedbacksClient(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PageFeedbacksModule_ProvidesPageFeedbacksClientFactory create(
      PageFeedbacksModule module, Provider<RetrofitClient> clientProvider) {
    return new PageFeedbacksModule_ProvidesPageFeedbacksClientFactory(module, clientProvider);
  }

  // DaggerReviewsComponent uses this form, passing a RetrofitClient built for that one call.
  public static PageFeedbacksClient proxyProvidesPageFeedbacksClient(PageFeedbacksModule instance,
      RetrofitClient client) {
    return Preconditions.checkNotNull(instance.providesPageFeedbacksClient(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
