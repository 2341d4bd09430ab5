/*
 * Keeps stored advertisements in step with a downloaded batch. Each advertisement is inserted or
 * updated by id, and the cleanup after the save also removes inactive ones.
 */
package com.calnolin.engine.interfaces.impl;

import com.calnolin.engine.interfaces.AdvertisenmentDataUpdater;
import com.calnolin.models.Advertisement;
import com.calnolin.models.repositories.AdvertisenmentRepository;
import com.calnolin.models.repositories.builders.Where;
import com.calnolin.utils.ObjectUtils;

import java.util.List;

import javax.inject.Inject;

public class BaseAdvertisenmentDataUpdater extends BaseDataUpdater<Advertisement>
        implements AdvertisenmentDataUpdater {

    @Inject
    public BaseAdvertisenmentDataUpdater(AdvertisenmentRepository repository) {
        super(repository);
    }

    @Override
    protected List<Advertisement> onDeleteElements(Where<Advertisement> where) {
        // Widens the inherited stale-row filter with an OR on active being false, so inactive
        // advertisements are deleted too.
        return where.or().eq("active", false)
                .query();
    }

    @Override
    protected int onSaveElement(Advertisement element) {
        // If no stored row has this id, the advertisement is inserted; otherwise the stored row is
        // updated.
        if (ObjectUtils.isNull(mRepository.fetchById(element.getId()))) {
            return mRepository.addElement(element);
        }
        return mRepository.updateElement(element);
    }
}
