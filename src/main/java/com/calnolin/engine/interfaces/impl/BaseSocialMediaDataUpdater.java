package com.calnolin.engine.interfaces.impl;

import com.calnolin.engine.interfaces.SocialMediaDataUpdater;
import com.calnolin.models.SocialMedia;
import com.calnolin.models.repositories.SocialMediaRepository;
import com.calnolin.models.repositories.builders.Where;
import com.calnolin.utils.ObjectUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Implementation for {@link BaseDataUpdater} for a {@link SocialMedia} element
 * 
 * @see SocialMedia
 * 
 */
public class BaseSocialMediaDataUpdater extends BaseDataUpdater<SocialMedia> implements SocialMediaDataUpdater {

	/**
	 * Creates a new updater with a given repository
	 * 
	 * @param socialMediaRepository The repository used by this updater
	 */
	@Inject
	public BaseSocialMediaDataUpdater(SocialMediaRepository socialMediaRepository) {
		super(socialMediaRepository);
	}

	@Override
	protected List<SocialMedia> onDeleteElements(Where<SocialMedia> where) {
		return where.query();
	}

	@Override
	protected int onSaveElement(SocialMedia element) {
		SocialMedia fetchedElement = mRepository.fetchById(element.getId());
		if (ObjectUtils.isNull(fetchedElement)) {
			return mRepository.addElement(element);
		} else {
			return mRepository.updateElement(element);	
		}		
	}

}
