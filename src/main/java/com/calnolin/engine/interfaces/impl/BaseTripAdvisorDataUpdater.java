package com.calnolin.engine.interfaces.impl;

import com.calnolin.engine.interfaces.TripAdvisorRatingDataUpdater;
import com.calnolin.models.TripAdvisorRating;
import com.calnolin.models.repositories.TripAdvisorRatingRepository;
import com.calnolin.models.repositories.builders.Where;
import com.calnolin.utils.ObjectUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Implementation for {@link BaseDataUpdater} for a {@link TripAdvisorRating} element
 * 
 * @see TripAdvisorRating
 * 
 */
public class BaseTripAdvisorDataUpdater extends BaseDataUpdater<TripAdvisorRating> implements TripAdvisorRatingDataUpdater {

	/**
	 * Creates a new updater with a given repository
	 * 
	 * @param tripAdvisorRatingRepository The repository used by this updater
	 */
	@Inject
	public BaseTripAdvisorDataUpdater(TripAdvisorRatingRepository tripAdvisorRatingRepository) {
		super(tripAdvisorRatingRepository);
	}

	@Override
	protected List<TripAdvisorRating> onDeleteElements(Where<TripAdvisorRating> where) {
		return where.or().eq("Active", false).query();
	}

	@Override
	protected int onSaveElement(TripAdvisorRating element) {
		int tripAdvisorId = element.getId();
		TripAdvisorRating fetchedElement = mRepository.fetchById(tripAdvisorId);
		if (ObjectUtils.isNull(fetchedElement)) {
			return mRepository.addElement(element);
		} else {
			return mRepository.updateElement(element);
		}		
	}

}
