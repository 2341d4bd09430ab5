/*
 * Repository for TripAdvisorRating objects, adding no methods beyond the generic Repository it
 * extends.
 */
package com.calnolin.models.repositories;

import com.calnolin.models.TripAdvisorRating;

public interface TripAdvisorRatingRepository extends Repository<TripAdvisorRating> {
}
