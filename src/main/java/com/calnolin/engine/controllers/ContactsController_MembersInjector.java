/*
 * Implements Dagger's MembersInjector for ContactsController, where injecting members amounts to
 * calling the instance's getContacts, and create returns a new injector on each call.
 */
package com.calnolin.engine.controllers;

import com.calnolin.models.Contact;

import dagger.MembersInjector;

import java.util.List;

public final class ContactsController_MembersInjector implements MembersInjector<ContactsController> {
  @Override
  public void injectMembers(ContactsController instance) {
    // The list this returns is dropped, so calling getContacts is the only effect.
    injectGetContacts(instance);
  }

  public static MembersInjector<ContactsController> create() {
    return new ContactsController_MembersInjector();
  }

  public static List<Contact> injectGetContacts(ContactsController instance) {
    return instance.getContacts();
  }
}
