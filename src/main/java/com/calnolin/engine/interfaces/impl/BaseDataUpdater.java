/*
 * Runs the shared save-then-prune cycle for a downloaded list. Each element gets one shared Date
 * and the domain id before the subclass's onSaveElement stores it. Afterwards, rows of that domain
 * stamped earlier are fetched through onDeleteElements and removed. Subclasses supply both hooks
 * and use mRepository directly.
 */
package com.calnolin.engine.interfaces.impl;

import android.util.Log;

import com.calnolin.engine.interfaces.DataUpdater;
import com.calnolin.models.TimeStampableModel;
import com.calnolin.models.repositories.Repository;
import com.calnolin.models.repositories.builders.Where;
import com.calnolin.utils.ListUtils;

import java.util.Date;
import java.util.List;

public abstract class BaseDataUpdater<T extends TimeStampableModel>
        implements DataUpdater<T> {

    private static final String TAG = BaseDataUpdater.class.getSimpleName();

    protected Repository<T> mRepository;

    public BaseDataUpdater(Repository<T> repository) {
        mRepository = repository;
    }

    @Override
    public void saveDownloadedElements(List<T> elements, int domainId) {
        // With nothing valid to save, the method returns before pruning, so stored rows stay.
        if (!ListUtils.isValidList(elements)) {
            return;
        }
        onPreSaveElements(elements);
        int count = 0;
        // One Date serves the whole batch: if the batch is saved at T, domain rows still stamped
        // before T are deleted.
        Date currentDate = new Date();
        for (T element : elements) {
            element.setTimeStamp(currentDate);
            element.setDomainId(domainId);
            count += onSaveElement(element);
        }
        Log.d(TAG, "Saved " + count + " on " + mRepository.getClass().getSimpleName());
        // Runs after the saves so that rows refreshed by this batch carry the new stamp and fall
        // outside the lt filter.
        deleteElements(currentDate, domainId);
    }

    private void deleteElements(Date date, int domainId) {
        Where<T> where = mRepository.queryBuilder().where()
                .lt("TimeStamp", date)
                .and()
                .eq("DomainId", domainId);

        List<T> elementsToDelete = onDeleteElements(where);
        int count = mRepository.removeElements(elementsToDelete);
        Log.d(TAG, "Deleted: " + count + " on " + mRepository.getClass().getSimpleName());
    }

    protected abstract List<T> onDeleteElements(Where<T> where);

    protected void onPreSaveElements(List<T> elements) {
        // DO NOTHING
    }

    protected abstract int onSaveElement(T element);
}
