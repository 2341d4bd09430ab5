/*
 * Dagger factory for ContactsController. It builds the controller through the static
 * newContactsController and then runs the members-injection step, which calls getContacts on the
 * new instance.
 */
package com.calnolin.engine.controllers;

import com.calnolin.models.repositories.ContactsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsController_Factory implements Factory<ContactsController> {
  private final Provider<ContactsRepository> contactsRepositoryProvider;

  public ContactsController_Factory(Provider<ContactsRepository> contactsRepositoryProvider) {
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  @Override
  public ContactsController get() {
    ContactsController instance = newContactsController(contactsRepositoryProvider.get());
    // Must come after construction, because injectGetContacts calls getContacts on the instance.
    // The returned list is not kept, so each get call also queries the contacts repository once.
    ContactsController_MembersInjector.injectGetContacts(instance);
    return instance;
  }

  public static ContactsController_Factory create(
      Provider<ContactsRepository> contactsRepositoryProvider) {
    return new ContactsController_Factory(contactsRepositoryProvider);
  }

  public static ContactsController newContactsController(ContactsRepository contactsRepository) {
    return new ContactsController(contactsRepository);
  }
}
