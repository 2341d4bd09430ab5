/*
 * Dagger Factory that turns module.providesScreenTracker into a Factory<ScreenTracker>. get()
 * takes FirebaseAnalytics from its provider and passes it to the module. If the module returns
 * null, Preconditions.checkNotNull throws. proxyProvidesScreenTracker applies the same check to an
 * explicit module and analytics instance.
 */
package com.calnolin.android.analytics.modules;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calnolin.android.analytics.interfaces.ScreenTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseAnalyticsModule_ProvidesScreenTrackerFactory
    implements Factory<ScreenTracker> {
  private final FirebaseAnalyticsModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FirebaseAnalyticsModule_ProvidesScreenTrackerFactory(
      FirebaseAnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public ScreenTracker get() {
    // The analytics instance is requested on each call, so each get() yields a tracker built from
    // whatever the provider returns then.
    return Preconditions.checkNotNull(
        module.providesScreenTracker(firebaseAnalyticsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FirebaseAnalyticsModule_ProvidesScreenTrackerFactory create(
      FirebaseAnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FirebaseAnalyticsModule_ProvidesScreenTrackerFactory(
        module, firebaseAnalyticsProvider);
  }

  public static ScreenTracker proxyProvidesScreenTracker(
      FirebaseAnalyticsModule instance, FirebaseAnalytics firebaseAnalytics) {
    return Preconditions.checkNotNull(
        instance.providesScreenTracker(firebaseAnalytics),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
