/*
 * Saves downloaded amenities by matching on content rather than id. An amenity with the same
 * label, value and listing is updated in place, and any other amenity is inserted. The cleanup
 * after the save uses the inherited filter unchanged.
 */
package com.calnolin.engine.interfaces.impl;

import com.calnolin.engine.interfaces.AmenityDataUpdater;
import com.calnolin.models.Amenity;
import com.calnolin.models.repositories.AmenityRepository;
import com.calnolin.models.repositories.SearchCriteria;
import com.calnolin.models.repositories.builders.Where;
import com.calnolin.utils.ListUtils;

import java.util.List;

import javax.inject.Inject;

public class BaseAmenityDataUpdater extends BaseDataUpdater<Amenity>
        implements AmenityDataUpdater {

    @Inject
    public BaseAmenityDataUpdater(AmenityRepository repository) {
        super(repository);
    }

    @Override
    protected List<Amenity> onDeleteElements(Where<Amenity> where) {
        // No extra condition is added, so only the inherited timestamp and domain filter applies.
        return where.query();
    }

    @Override
    protected int onSaveElement(Amenity element) {

        // The downloaded id plays no part in matching; these three fields identify an amenity.
        SearchCriteria searchCriteria = new SearchCriteria.Builder()
                .addCriteria("FieldLabel", element.getFieldLabel())
                .addCriteria("FieldValue", element.getFieldValue())
                .addCriteria("ListingID", element.getListingId())
                .build();

        List<Amenity> comparableElements = mRepository.fetchByCriteria(searchCriteria);

        if (ListUtils.isValidList(comparableElements)) {
            // Takes the first match's id so that the update targets that stored row.
            element.setId(comparableElements.get(0).getId());
            return mRepository.updateElement(element);
        }
        return mRepository.addElement(element);
    }
}
