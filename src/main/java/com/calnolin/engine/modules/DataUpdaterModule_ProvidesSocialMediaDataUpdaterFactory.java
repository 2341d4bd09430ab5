/*
 * Supplies a SocialMediaDataUpdater to the Dagger graph by handing a SocialMediaRepository to
 * DataUpdaterModule.providesSocialMediaDataUpdater. The instance get method resolves the
 * repository through the stored provider on demand, whereas the static proxy takes a repository
 * directly. Both fail fast when the module returns null.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.interfaces.SocialMediaDataUpdater;
import com.calnolin.models.repositories.SocialMediaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataUpdaterModule_ProvidesSocialMediaDataUpdaterFactory implements Factory<SocialMediaDataUpdater> {
  private final DataUpdaterModule module;
  private final Provider<SocialMediaRepository> repositoryProvider;
  public DataUpdaterModule_ProvidesSocialMediaDataUpdaterFactory(DataUpdaterModule module, Provider<SocialMediaRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SocialMediaDataUpdater get() {
    // The provider is queried on every call, so whether the repository is shared depends on how
    // that provider is bound. A null updater throws NullPointerException instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(module.providesSocialMediaDataUpdater(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataUpdaterModule_ProvidesSocialMediaDataUpdaterFactory create(DataUpdaterModule module, Provider<SocialMediaRepository> repositoryProvider) {
    return new DataUpdaterModule_ProvidesSocialMediaDataUpdaterFactory(module, repositoryProvider);
  }

  public static SocialMediaDataUpdater proxyProvidesSocialMediaDataUpdater(DataUpdaterModule module, SocialMediaRepository repository) {
    return Preconditions.checkNotNull(module.providesSocialMediaDataUpdater(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
