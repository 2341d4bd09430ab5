/*
 * Upserts downloaded categories keyed by id, then removes older rows of the same domain once the
 * batch is stored.
 */
package com.calnolin.engine.interfaces.impl;

import com.calnolin.engine.interfaces.CategoryDataUpdater;
import com.calnolin.models.Category;
import com.calnolin.models.repositories.CategoryRepository;
import com.calnolin.models.repositories.builders.Where;
import com.calnolin.utils.ObjectUtils;

import java.util.List;

import javax.inject.Inject;

public class BaseCategoryDataUpdater extends BaseDataUpdater<Category>
        implements CategoryDataUpdater {

    @Inject
    public BaseCategoryDataUpdater(CategoryRepository repository) {
        super(repository);
    }

    @Override
    protected List<Category> onDeleteElements(Where<Category> where) {
        // Unlike advertisements and contacts, categories add no inactive-row clause here.
        return where.query();
    }

    @Override
    protected int onSaveElement(Category element) {
        // Inserts when fetchById finds nothing; otherwise overwrites the stored category.
        if (ObjectUtils.isNull(mRepository.fetchById(element.getId()))) {
            return mRepository.addElement(element);
        }
        return mRepository.updateElement(element);
    }
}
