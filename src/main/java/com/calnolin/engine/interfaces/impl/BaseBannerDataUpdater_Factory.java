/*
 * Creates BaseBannerDataUpdater objects for Dagger, taking the BannerRepository from the held
 * Provider on every get().
 */
package com.calnolin.engine.interfaces.impl;

import com.calnolin.models.repositories.BannerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseBannerDataUpdater_Factory implements Factory<BaseBannerDataUpdater> {
  /**
   * The repository is resolved lazily, once per get().
   */
  private final Provider<BannerRepository> bannerRepositoryProvider;

  public BaseBannerDataUpdater_Factory(Provider<BannerRepository> bannerRepositoryProvider) {
    this.bannerRepositoryProvider = bannerRepositoryProvider;
  }

  @Override
  public BaseBannerDataUpdater get() {
    // Each call yields a fresh updater.
    return new BaseBannerDataUpdater(bannerRepositoryProvider.get());
  }

  /**
   * Static alternative to calling the constructor directly.
   */
  public static BaseBannerDataUpdater_Factory create(
      Provider<BannerRepository> bannerRepositoryProvider) {
    return new BaseBannerDataUpdater_Factory(bannerRepositoryProvider);
  }
}
