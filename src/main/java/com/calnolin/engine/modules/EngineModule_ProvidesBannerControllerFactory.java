/*
 * Supplies a BannerController to the Dagger graph by passing a BannerRepository to
 * EngineModule.providesBannerController. The repository comes from the stored provider when get
 * runs, or from the caller when the static proxy is used. Either way a null result is rejected.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.controllers.BannerController;
import com.calnolin.models.repositories.BannerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngineModule_ProvidesBannerControllerFactory implements Factory<BannerController> {
  private final EngineModule module;
  private final Provider<BannerRepository> bannerRepositoryProvider;
  public EngineModule_ProvidesBannerControllerFactory(EngineModule module, Provider<BannerRepository> bannerRepositoryProvider) {
    this.module = module;
    this.bannerRepositoryProvider = bannerRepositoryProvider;
  }

  @Override
  public BannerController get() {
    // Every call asks the provider again and builds a fresh controller, since neither this factory
    // nor the module method keeps an instance.
    return Preconditions.checkNotNull(module.providesBannerController(bannerRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EngineModule_ProvidesBannerControllerFactory create(EngineModule module, Provider<BannerRepository> bannerRepositoryProvider) {
    return new EngineModule_ProvidesBannerControllerFactory(module, bannerRepositoryProvider);
  }

  public static BannerController proxyProvidesBannerController(EngineModule module, BannerRepository bannerRepository) {
    return Preconditions.checkNotNull(module.providesBannerController(bannerRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
