/*
 * Dagger Factory that turns module.providesEventTracker into a Factory<EventTracker>. get() takes
 * FirebaseAnalytics from its provider and passes it to the module. If the module returns null,
 * Preconditions.checkNotNull throws. proxyProvidesEventTracker applies the same check to an
 * explicit module and analytics instance.
 */
package com.calnolin.android.analytics.modules;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.calnolin.android.analytics.interfaces.EventTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseAnalyticsModule_ProvidesEventTrackerFactory
    implements Factory<EventTracker> {
  private final FirebaseAnalyticsModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FirebaseAnalyticsModule_ProvidesEventTrackerFactory(
      FirebaseAnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public EventTracker get() {
    // The analytics instance is requested on each call and never cached in this factory.
    return Preconditions.checkNotNull(
        module.providesEventTracker(firebaseAnalyticsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FirebaseAnalyticsModule_ProvidesEventTrackerFactory create(
      FirebaseAnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FirebaseAnalyticsModule_ProvidesEventTrackerFactory(
        module, firebaseAnalyticsProvider);
  }

  public static EventTracker proxyProvidesEventTracker(
      FirebaseAnalyticsModule instance, FirebaseAnalytics firebaseAnalytics) {
    return Preconditions.checkNotNull(
        instance.providesEventTracker(firebaseAnalytics),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
