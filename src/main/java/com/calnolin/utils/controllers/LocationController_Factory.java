/*
 * Dagger factory that builds a new LocationController from the provided Context on every get().
 */
package com.calnolin.utils.controllers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationController_Factory implements Factory<LocationController> {
  private final Provider<Context> contextProvider;

  public LocationController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationController get() {
    // Nothing is cached, so each call connects a fresh API client.
    return new LocationController(contextProvider.get());
  }

  public static LocationController_Factory create(Provider<Context> contextProvider) {
    return new LocationController_Factory(contextProvider);
  }
}
