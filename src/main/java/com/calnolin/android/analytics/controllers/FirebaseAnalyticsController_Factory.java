/*
 * Dagger Factory that builds a new FirebaseAnalyticsController on every get(). It pulls a
 * ScreenTracker and an EventTracker from their providers at call time, not at construction.
 */
package com.calnolin.android.analytics.controllers;

import com.calnolin.android.analytics.interfaces.EventTracker;
import com.calnolin.android.analytics.interfaces.ScreenTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsController_Factory
    implements Factory<FirebaseAnalyticsController> {
  /**
   * The providers are stored, not resolved. Whether successive controllers share trackers depends
   * on how those providers are scoped.
   */
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public FirebaseAnalyticsController_Factory(
      Provider<ScreenTracker> screenTrackerProvider, Provider<EventTracker> eventTrackerProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public FirebaseAnalyticsController get() {
    return new FirebaseAnalyticsController(screenTrackerProvider.get(), eventTrackerProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static FirebaseAnalyticsController_Factory create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<EventTracker> eventTrackerProvider) {
    return new FirebaseAnalyticsController_Factory(screenTrackerProvider, eventTrackerProvider);
  }
}
