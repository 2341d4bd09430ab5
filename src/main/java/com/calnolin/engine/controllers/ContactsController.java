/*
 * Returns every contact from the injected repository. getContacts carries @Inject, so the members
 * injector also calls it when the controller is built.
 */
package com.calnolin.engine.controllers;

import com.calnolin.models.Contact;
import com.calnolin.models.repositories.ContactsRepository;

import java.util.List;

import javax.inject.Inject;

public class ContactsController {

  private ContactsRepository mContactsRepository;

  @Inject
  public ContactsController(ContactsRepository contactsRepository) {
    mContactsRepository = contactsRepository;
  }

  @Inject
  public List<Contact> getContacts() {
    return mContactsRepository.fetchAll();
  }
}
