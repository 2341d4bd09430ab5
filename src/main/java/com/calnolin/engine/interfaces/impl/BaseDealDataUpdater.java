/*
 * Upserts downloaded deals by deal id, then deletes stale and inactive deals of the same domain.
 */
package com.calnolin.engine.interfaces.impl;

import com.calnolin.engine.interfaces.DealDataUpdater;
import com.calnolin.models.Deal;
import com.calnolin.models.repositories.Repository;
import com.calnolin.models.repositories.builders.Where;
import com.calnolin.utils.ObjectUtils;

import java.util.List;

import javax.inject.Inject;

public class BaseDealDataUpdater extends BaseDataUpdater<Deal>
        implements DealDataUpdater {

    @Inject
    public BaseDealDataUpdater(Repository<Deal> repository) {
        super(repository);
    }

    @Override
    protected List<Deal> onDeleteElements(Where<Deal> where) {
        // Adds an OR on the Active column being false to the inherited filter.
        return where.or().eq("Active", false)
            .query();
    }

    @Override
    protected int onSaveElement(Deal element) {
        // The lookup key is getDealId; if no deal is stored under it, the deal is inserted,
        // otherwise updated.
        if (ObjectUtils.isNull(mRepository.fetchById(element.getDealId()))) {
            return mRepository.addElement(element);
        }
        return mRepository.updateElement(element);
    }
}
