/*
 * Stores Mapping elements one at a time, treating an element as already saved when a row with the
 * same Field, Name and Type exists.
 */
package com.calnolin.engine.interfaces.impl;

import com.calnolin.engine.interfaces.MappingDataUpdater;
import com.calnolin.models.Mapping;
import com.calnolin.models.repositories.MappingRepository;
import com.calnolin.models.repositories.SearchCriteria;
import com.calnolin.models.repositories.builders.Where;
import com.calnolin.utils.ListUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Implementation for {@link BaseDataUpdater} for a {@link Mapping} element
 * 
 * @see Mapping
 * 
 */
public class BaseMappingDataUpdater extends BaseDataUpdater<Mapping> implements MappingDataUpdater {

	/**
	 * Creates a new updater with a given repository
	 * 
	 * @param mappingRepository The repository used by this updater
	 */
	@Inject
	public BaseMappingDataUpdater(MappingRepository mappingRepository) {
		super(mappingRepository);
	}

	@Override
	protected List<Mapping> onDeleteElements(Where<Mapping> where) {
		// Deletes exactly the rows the given where clause matches, with no extra conditions added.
		return where.query();
	}

	@Override
	protected int onSaveElement(Mapping element) {
		SearchCriteria searchCriteria = new SearchCriteria.Builder()
		.addCriteria("Field", element.getField())
		.addCriteria("Name", element.getName())
		.addCriteria("Type", element.getType())
		.build();

		List<Mapping> elementsFetched = mRepository.fetchByCriteria(searchCriteria);
		if (ListUtils.isValidList(elementsFetched)) {
			// The first match's id is reused so the write updates that row rather than adding a
			// duplicate; with no match a new row is added.
			element.setId(elementsFetched.get(0).getId());
			return mRepository.updateElement(element);
		} else {
			return mRepository.addElement(element);
		}		
	}

}
