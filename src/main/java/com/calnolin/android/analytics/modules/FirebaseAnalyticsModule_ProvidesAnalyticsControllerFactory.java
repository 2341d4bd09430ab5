/*
 * Dagger Factory that exposes the module's providesAnalyticsController as a
 * Factory<AnalyticsController>. get() takes a screen tracker and an event tracker from their
 * providers and hands them to the stored module. It rejects a null result through
 * Preconditions.checkNotNull, which throws with the message shown. The static proxy applies the
 * same check for callers that already hold the module and both trackers.
 */
package com.calnolin.android.analytics.modules;

import com.calnolin.android.analytics.interfaces.AnalyticsController;
import com.calnolin.android.analytics.interfaces.EventTracker;
import com.calnolin.android.analytics.interfaces.ScreenTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseAnalyticsModule_ProvidesAnalyticsControllerFactory
    implements Factory<AnalyticsController> {
  /**
   * The module is shared; every get() calls back into this same instance.
   */
  private final FirebaseAnalyticsModule module;

  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public FirebaseAnalyticsModule_ProvidesAnalyticsControllerFactory(
      FirebaseAnalyticsModule module,
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.module = module;
    this.screenTrackerProvider = screenTrackerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public AnalyticsController get() {
    // Both trackers are fetched on each call, so the scoping of the two providers decides whether
    // controllers share trackers.
    return Preconditions.checkNotNull(
        module.providesAnalyticsController(screenTrackerProvider.get(), eventTrackerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FirebaseAnalyticsModule_ProvidesAnalyticsControllerFactory create(
      FirebaseAnalyticsModule module,
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new FirebaseAnalyticsModule_ProvidesAnalyticsControllerFactory(
        module, screenTrackerProvider, eventTrackerProvider);
  }

  public static AnalyticsController proxyProvidesAnalyticsController(
      FirebaseAnalyticsModule instance, ScreenTracker screenTracker, EventTracker eventTracker) {
    return Preconditions.checkNotNull(
        instance.providesAnalyticsController(screenTracker, eventTracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
