/*
 * Wraps providesScavengerHuntClient as a Factory. Each get() asks the RetrofitClient provider for
 * an instance at that moment, hands it to the module and returns the client it builds. create is
 * the static counterpart of the constructor, and proxyProvidesScavengerHuntClient skips the
 * provider for callers that already hold a RetrofitClient.
 */
package com.calnolin.android.scavengerhunt.modules;

import com.calnolin.android.scavengerhunt.retrofit.RetrofitClient;
import com.calnolin.android.scavengerhunt.web.ScavengerHuntClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScavengerHuntSdkModule_ProvidesScavengerHuntClientFactory
    implements Factory<ScavengerHuntClient> {
  private final ScavengerHuntSdkModule module;

  private final Provider<RetrofitClient> retrofitClientProvider;

  public ScavengerHuntSdkModule_ProvidesScavengerHuntClientFactory(
      ScavengerHuntSdkModule module, Provider<RetrofitClient> retrofitClientProvider) {
    this.module = module;
    this.retrofitClientProvider = retrofitClientProvider;
  }

  @Override
  public ScavengerHuntClient get() {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        module.providesScavengerHuntClient(retrofitClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScavengerHuntSdkModule_ProvidesScavengerHuntClientFactory create(
      ScavengerHuntSdkModule module, Provider<RetrofitClient> retrofitClientProvider) {
    return new ScavengerHuntSdkModule_ProvidesScavengerHuntClientFactory(module, retrofitClientProvider);
  }

  public static ScavengerHuntClient proxyProvidesScavengerHuntClient(
      ScavengerHuntSdkModule instance, RetrofitClient retrofitClient) {
    return Preconditions.checkNotNull(
        instance.providesScavengerHuntClient(retrofitClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
