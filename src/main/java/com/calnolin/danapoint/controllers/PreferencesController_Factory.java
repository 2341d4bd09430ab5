/*
 * Supplies PreferencesController instances to Dagger. Each get() builds a new controller, reading
 * the Context from the provider at that moment, so nothing is cached here.
 */
package com.calnolin.danapoint.controllers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesController_Factory implements Factory<PreferencesController> {

  private final Provider<Context> contextProvider;

  public PreferencesController_Factory(Provider<Context> contextProvider) {

    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesController get() {

    return new PreferencesController(contextProvider.get());
  }

  /**
   * Static entry point that wraps the given Context provider in a new factory.
   */
  public static PreferencesController_Factory create(Provider<Context> contextProvider) {

    return new PreferencesController_Factory(contextProvider);
  }


}
