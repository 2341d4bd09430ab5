/*
 * Upserts downloaded CMS pages by page id, then prunes both stale and inactive pages of the
 * domain.
 */
package com.calnolin.engine.interfaces.impl;

import com.calnolin.engine.interfaces.CmsPageDataUpdater;
import com.calnolin.models.CMSPage;
import com.calnolin.models.repositories.CMSPageRepository;
import com.calnolin.models.repositories.builders.Where;
import com.calnolin.utils.ObjectUtils;

import java.util.List;

import javax.inject.Inject;

public class BaseCmsPageDataUpdater extends BaseDataUpdater<CMSPage>
        implements CmsPageDataUpdater {

    @Inject
    public BaseCmsPageDataUpdater(CMSPageRepository repository) {
        super(repository);
    }

    @Override
    protected List<CMSPage> onDeleteElements(Where<CMSPage> where) {
        // Adds an OR on active being false to the inherited timestamp and domain filter.
        return where.or().eq("active", false).query();
    }

    @Override
    protected int onSaveElement(CMSPage element) {
        // The lookup uses getPageId, not a generic id, to decide between insert and update.
        if (ObjectUtils.isNull(mRepository.fetchById(element.getPageId()))) {
            return mRepository.addElement(element);
        }
        return mRepository.updateElement(element);
    }
}
