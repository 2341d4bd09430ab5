/*
 * Supplies BaseSocialMediaDataUpdater instances for dependency injection; each get() call
 * constructs a new updater around the SocialMediaRepository the stored provider gives back.
 */
package com.calnolin.engine.interfaces.impl;

import com.calnolin.models.repositories.SocialMediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseSocialMediaDataUpdater_Factory implements Factory<BaseSocialMediaDataUpdater> {
  private final Provider<SocialMediaRepository> repositoryProvider;

  public BaseSocialMediaDataUpdater_Factory(Provider<SocialMediaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BaseSocialMediaDataUpdater get() {
    // The repository is requested from the provider at call time, not at factory construction.
    return new BaseSocialMediaDataUpdater(repositoryProvider.get());
  }

  public static BaseSocialMediaDataUpdater_Factory create(Provider<SocialMediaRepository> repositoryProvider) {
    return new BaseSocialMediaDataUpdater_Factory(repositoryProvider);
  }
}
