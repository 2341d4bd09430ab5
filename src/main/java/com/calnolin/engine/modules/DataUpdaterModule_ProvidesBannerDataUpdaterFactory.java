/*
 * Lets the injection graph obtain a BannerDataUpdater by delegating to
 * DataUpdaterModule.providesBannerDataUpdater with a repository taken from the stored Provider at
 * the moment get() is called.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.interfaces.BannerDataUpdater;
import com.calnolin.models.repositories.BannerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataUpdaterModule_ProvidesBannerDataUpdaterFactory implements Factory<BannerDataUpdater> {
  private final DataUpdaterModule module;

  private final Provider<BannerRepository> bannerRepositoryProvider;

  public DataUpdaterModule_ProvidesBannerDataUpdaterFactory(DataUpdaterModule module, Provider<BannerRepository> bannerRepositoryProvider) {
    this.module = module;
    this.bannerRepositoryProvider = bannerRepositoryProvider;
  }

  @Override
  public BannerDataUpdater get() {
    // The repository is fetched first, then the module method runs, then checkNotNull rejects a
    // null updater with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providesBannerDataUpdater(bannerRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator equivalent to the constructor; it does not touch the provider, so no repository
   * is built here.
   */
  public static DataUpdaterModule_ProvidesBannerDataUpdaterFactory create(DataUpdaterModule module, Provider<BannerRepository> bannerRepositoryProvider) {
    return new DataUpdaterModule_ProvidesBannerDataUpdaterFactory(module, bannerRepositoryProvider);
  }

  public static BannerDataUpdater proxyProvidesBannerDataUpdater(DataUpdaterModule instance, BannerRepository bannerRepository) {
    return Preconditions.checkNotNull(instance.providesBannerDataUpdater(bannerRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
