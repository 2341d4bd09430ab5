/*
 * Persists TripAdvisorRating entities by reusing the ORMLite base repository as is; the injected
 * helper and the TripAdvisorRating class passed to super fix what the inherited methods operate
 * on.
 */
package com.calnolin.models.repositories.ormlite;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.calnolin.models.TripAdvisorRating;
import com.calnolin.models.repositories.TripAdvisorRatingRepository;

import javax.inject.Inject;

public class OrmliteTripAdvisorRatingRepository extends OrmliteBaseRepository<TripAdvisorRating> implements TripAdvisorRatingRepository {

    @Inject
    public OrmliteTripAdvisorRatingRepository(OrmLiteSqliteOpenHelper helper) {
        super(helper, TripAdvisorRating.class);
    }
}
