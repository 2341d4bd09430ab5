/*
 * Upserts downloaded garden centers by garden center id, then removes rows of the domain that this
 * batch did not refresh.
 */
package com.calnolin.engine.interfaces.impl;

import com.calnolin.engine.interfaces.GardenCenterDataUpdater;
import com.calnolin.models.GardenCenter;
import com.calnolin.models.repositories.GardenCenterRepository;
import com.calnolin.models.repositories.builders.Where;
import com.calnolin.utils.ObjectUtils;

import java.util.List;

import javax.inject.Inject;

public class BaseGardenCenterUpdater extends BaseDataUpdater<GardenCenter>
        implements GardenCenterDataUpdater {

    @Inject
    public BaseGardenCenterUpdater(GardenCenterRepository repository) {
        super(repository);
    }

    @Override
    protected List<GardenCenter> onDeleteElements(Where<GardenCenter> where) {
        // No inactive clause is added, so only the inherited timestamp and domain filter applies.
        return where.query();
    }

    @Override
    protected int onSaveElement(GardenCenter element) {
        // Keyed on getGardenCenterId: a null lookup inserts the garden center, and a found row is
        // updated.
        if (ObjectUtils.isNull(mRepository.fetchById(element.getGardenCenterId()))) {
            return mRepository.addElement(element);
        }
        return mRepository.updateElement(element);
    }
}
