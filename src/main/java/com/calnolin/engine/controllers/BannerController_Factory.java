/*
 * Dagger factory for BannerController. create stores the repository provider, and each get call
 * draws a repository from it and constructs a new controller.
 */
package com.calnolin.engine.controllers;

import com.calnolin.models.repositories.BannerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BannerController_Factory implements Factory<BannerController> {
  private final Provider<BannerRepository> bannerRepositoryProvider;

  public BannerController_Factory(Provider<BannerRepository> bannerRepositoryProvider) {
    this.bannerRepositoryProvider = bannerRepositoryProvider;
  }

  @Override
  public BannerController get() {
    // Nothing is cached here, so repeated get calls return distinct controllers.
    return new BannerController(bannerRepositoryProvider.get());
  }

  public static BannerController_Factory create(
      Provider<BannerRepository> bannerRepositoryProvider) {
    return new BannerController_Factory(bannerRepositoryProvider);
  }
}
