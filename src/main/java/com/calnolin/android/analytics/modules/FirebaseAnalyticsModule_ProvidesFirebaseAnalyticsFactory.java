/*
 * Dagger Factory wrapping module.providesFirebaseAnalytics. It needs no providers because the
 * module already holds the Context. Both get() and the static proxy throw through
 * Preconditions.checkNotNull if null comes back.
 */
package com.calnolin.android.analytics.modules;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseAnalyticsModule_ProvidesFirebaseAnalyticsFactory
    implements Factory<FirebaseAnalytics> {
  private final FirebaseAnalyticsModule module;

  public FirebaseAnalyticsModule_ProvidesFirebaseAnalyticsFactory(
      FirebaseAnalyticsModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    // Nothing is cached here; each get() asks the module again.
    return Preconditions.checkNotNull(
        module.providesFirebaseAnalytics(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FirebaseAnalyticsModule_ProvidesFirebaseAnalyticsFactory create(
      FirebaseAnalyticsModule module) {
    return new FirebaseAnalyticsModule_ProvidesFirebaseAnalyticsFactory(module);
  }

  public static FirebaseAnalytics proxyProvidesFirebaseAnalytics(
      FirebaseAnalyticsModule instance) {
    return Preconditions.checkNotNull(
        instance.providesFirebaseAnalytics(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
