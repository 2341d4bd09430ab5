package com.calnolin.engine.interfaces.impl;

import com.calnolin.engine.interfaces.PhotoDataUpdater;
import com.calnolin.models.Photo;
import com.calnolin.models.repositories.Repository;
import com.calnolin.models.repositories.SearchCriteria;
import com.calnolin.models.repositories.builders.Where;
import com.calnolin.utils.ListUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Implementation for {@link BaseDataUpdater} for a {@link Photo} element
 * 
 * @see Photo
 * 
 */
public class BasePhotoDataUpdater extends BaseDataUpdater<Photo> implements PhotoDataUpdater {

	/**
	 * Creates a new updater with a given repository
	 * 
	 * @param photoRepository The repository used by this updater
	 */
	@Inject
	public BasePhotoDataUpdater(Repository<Photo> photoRepository) {
		super(photoRepository);
	}

	@Override
	protected List<Photo> onDeleteElements(Where<Photo> where) {
		return where.query();
	}

	@Override
	protected int onSaveElement(Photo element) {
		SearchCriteria searchCriteria = new SearchCriteria.Builder()
		.addCriteria("Filename", element.getFileName())
		.addCriteria("ImageUrl", element.getFileUrl())
		.build();

		List<Photo> elementsFetched = mRepository.fetchByCriteria(searchCriteria);
		if (ListUtils.isValidList(elementsFetched)) {
			element.setId(elementsFetched.get(0).getId());
			return mRepository.updateElement(element);
		} else {
			return mRepository.addElement(element);
		}		
	}

}
