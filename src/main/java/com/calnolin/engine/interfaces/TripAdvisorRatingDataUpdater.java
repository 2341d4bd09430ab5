/*
 * Narrows the DataUpdater contract to TripAdvisorRating lists saved per domain.
 */
package com.calnolin.engine.interfaces;

import com.calnolin.models.TripAdvisorRating;

public interface TripAdvisorRatingDataUpdater extends DataUpdater<TripAdvisorRating> {

}
