/*
 * Supplies SearchController instances to Dagger. Each get() builds a new controller from the
 * Context that the provider returns at that moment, with no caching.
 */
package com.calnolin.danapoint.controllers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchController_Factory implements Factory<SearchController> {

  private final Provider<Context> contextProvider;

  public SearchController_Factory(Provider<Context> contextProvider) {

    this.contextProvider = contextProvider;
  }

  @Override
  public SearchController get() {

    return new SearchController(contextProvider.get());
  }

  /**
   * Static entry point that wraps the given Context provider in a new factory.
   */
  public static SearchController_Factory create(Provider<Context> contextProvider) {

    return new SearchController_Factory(contextProvider);
  }


}
