/*
 * Dagger Factory producing a new FirebaseAnalyticsModule on each get(), with the Context read from
 * its provider at call time.
 */
package com.calnolin.android.analytics.modules;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsModule_Factory
    implements Factory<FirebaseAnalyticsModule> {
  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsModule_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsModule get() {
    return new FirebaseAnalyticsModule(contextProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static FirebaseAnalyticsModule_Factory create(Provider<Context> contextProvider) {
    return new FirebaseAnalyticsModule_Factory(contextProvider);
  }
}
