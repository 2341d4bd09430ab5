/*
 * Dagger factory for AdvertisementsController. create stores the repository provider, and each get
 * call draws a repository from that provider and builds a controller around it.
 */
package com.calnolin.engine.controllers;

import com.calnolin.models.repositories.AdvertisenmentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertisementsController_Factory implements Factory<AdvertisementsController> {
  private final Provider<AdvertisenmentRepository> advertisenmentRepositoryProvider;

  public AdvertisementsController_Factory(
      Provider<AdvertisenmentRepository> advertisenmentRepositoryProvider) {
    this.advertisenmentRepositoryProvider = advertisenmentRepositoryProvider;
  }

  @Override
  public AdvertisementsController get() {
    // A new controller is built on every call, and the provider is asked again each time. Whether
    // the repository itself is shared depends on that provider.
    return new AdvertisementsController(advertisenmentRepositoryProvider.get());
  }

  public static AdvertisementsController_Factory create(
      Provider<AdvertisenmentRepository> advertisenmentRepositoryProvider) {
    return new AdvertisementsController_Factory(advertisenmentRepositoryProvider);
  }
}
