/*
 * Exposes DataUpdaterModule.providesContactDataUpdater as a Factory<ContactDataUpdater>, pairing
 * the module with a Provider of ContactsRepository so each get() builds a fresh updater over a
 * repository taken from that provider.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.interfaces.ContactDataUpdater;
import com.calnolin.models.repositories.ContactsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataUpdaterModule_ProvidesContactDataUpdaterFactory implements Factory<ContactDataUpdater> {
  private final DataUpdaterModule module;

  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public DataUpdaterModule_ProvidesContactDataUpdaterFactory(DataUpdaterModule module,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    this.module = module;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public ContactDataUpdater get() {
    // The repository is fetched at call time, not when this factory is built; a null updater from
    // the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providesContactDataUpdater(contactsRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataUpdaterModule_ProvidesContactDataUpdaterFactory create(
      DataUpdaterModule module,
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new DataUpdaterModule_ProvidesContactDataUpdaterFactory(module, contactsRepositoryProvider);
  }

  /**
   * Bypasses the Provider: the caller passes the ContactsRepository in, and the same null check
   * applies.
   */
  public static ContactDataUpdater proxyProvidesContactDataUpdater(DataUpdaterModule instance,
      ContactsRepository contactsRepository) {
    return Preconditions.checkNotNull(instance.providesContactDataUpdater(contactsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
