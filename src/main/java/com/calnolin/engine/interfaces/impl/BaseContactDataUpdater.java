/*
 * Upserts downloaded contacts by id, then deletes inactive contacts and any domain rows left stale
 * by this download.
 */
package com.calnolin.engine.interfaces.impl;

import com.calnolin.engine.interfaces.ContactDataUpdater;
import com.calnolin.models.Contact;
import com.calnolin.models.repositories.ContactsRepository;
import com.calnolin.models.repositories.builders.Where;
import com.calnolin.utils.ObjectUtils;

import java.util.List;

import javax.inject.Inject;

public class BaseContactDataUpdater extends BaseDataUpdater<Contact>
        implements ContactDataUpdater {

    @Inject
    public BaseContactDataUpdater(ContactsRepository repository) {
        super(repository);
    }

    @Override
    protected List<Contact> onDeleteElements(Where<Contact> where) {
        // The OR clause names the column as Active and matches rows where it is false.
        return where.or()
                .eq("Active", false)
                .query();
    }

    @Override
    protected int onSaveElement(Contact element) {
        // If the id is missing from the repository, the contact is new and is inserted; an
        // existing contact is updated.
        if (ObjectUtils.isNull(mRepository.fetchById(element.getId()))) {
            return mRepository.addElement(element);
        }
        return mRepository.updateElement(element);
    }
}
