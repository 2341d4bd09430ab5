/*
 * Upserts downloaded banners by id, then drops rows of the same domain that this download did not
 * refresh.
 */
package com.calnolin.engine.interfaces.impl;

import com.calnolin.engine.interfaces.BannerDataUpdater;
import com.calnolin.models.Banner;
import com.calnolin.models.repositories.BannerRepository;
import com.calnolin.models.repositories.builders.Where;
import com.calnolin.utils.ObjectUtils;

import java.util.List;

import javax.inject.Inject;

public class BaseBannerDataUpdater extends BaseDataUpdater<Banner>
        implements BannerDataUpdater {

    @Inject
    public BaseBannerDataUpdater(BannerRepository repository) {
        super(repository);
    }

    @Override
    protected List<Banner> onDeleteElements(Where<Banner> where) {
        // Uses only the inherited filter: an older timestamp and a matching domain id.
        return where.query();
    }

    @Override
    protected int onSaveElement(Banner element) {
        // A null lookup result sends the banner to addElement, and any found row sends it to
        // updateElement.
        if (ObjectUtils.isNull(mRepository.fetchById(element.getId()))) {
            return mRepository.addElement(element);
        }
        return mRepository.updateElement(element);
    }
}
