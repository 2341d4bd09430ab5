/*
 * Hands Dagger new BaseContactDataUpdater instances, each built with a ContactsRepository taken
 * from the Provider.
 */
package com.calnolin.engine.interfaces.impl;

import com.calnolin.models.repositories.ContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseContactDataUpdater_Factory implements Factory<BaseContactDataUpdater> {
  /**
   * Keeps the provider for later calls.
   */
  private final Provider<ContactsRepository> repositoryProvider;

  public BaseContactDataUpdater_Factory(Provider<ContactsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BaseContactDataUpdater get() {
    // The provider is consulted on every call.
    return new BaseContactDataUpdater(repositoryProvider.get());
  }

  /**
   * Static helper with the same effect as the constructor.
   */
  public static BaseContactDataUpdater_Factory create(
      Provider<ContactsRepository> repositoryProvider) {
    return new BaseContactDataUpdater_Factory(repositoryProvider);
  }
}
