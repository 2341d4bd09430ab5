/*
 * Copies every field of a TripAdvisorRating into a ContentValues map and rebuilds a rating from
 * such a map, pairing each getter with a named key and each key with the matching setter. The two
 * methods mirror each other, so a new field needs a put in toContentValues plus a read and a
 * setter call in fromContentValues under the identical key.
 */
package com.calnolin.models.providers.helpers;

import android.content.ContentValues;

import com.calnolin.models.TripAdvisorRating;

public class TripAdvisorRatingContentProviderHelper extends ContentProviderHelper<TripAdvisorRating> {
    static {
        initFieldSet(TripAdvisorRating.class);
    }

    public static ContentValues toContentValues(final TripAdvisorRating tripAdvisorRating) {
        final ContentValues cv = new ContentValues();

        //Model
        final int id = tripAdvisorRating.getId();
        final int accountId = tripAdvisorRating.getAccountId();
        final int listingId = tripAdvisorRating.getListingId();
        final String company = tripAdvisorRating.getCompany();
        // The TripAdvisor identifier is handled as a double, not an int. It is written with the
        // double overload of put and read back with getAsDouble.
        final double tripAdvisorId = tripAdvisorRating.getTripAdvisorId();
        final double rating = tripAdvisorRating.getRating();
        final int reviewCount = tripAdvisorRating.getReviewCount();
        final String ratingImageUrl = tripAdvisorRating.getRatingImageUrl();
        final int ranking = tripAdvisorRating.getRanking();
        final String rankingText = tripAdvisorRating.getRankingText();
        final int rankingCount = tripAdvisorRating.getRankingCount();
        final boolean isActive = tripAdvisorRating.isActive();

        //ContentValues
        cv.put("Id", id);
        cv.put("AccountID", accountId);
        cv.put("ListingID", listingId);
        cv.put("Company", company);
        cv.put("TripAdvisorID", tripAdvisorId);
        cv.put("Rating", rating);
        cv.put("ReviewCount", reviewCount);
        cv.put("RatingImageUrl", ratingImageUrl);
        cv.put("Ranking", ranking);
        cv.put("RankingText", rankingText);
        cv.put("RankingCount", rankingCount);
        // The flag is stored under "Active" rather than the getter's name, and fromContentValues
        // reads it from that key with getAsBoolean.
        cv.put("Active", isActive);

        return cv;
    }

    public static TripAdvisorRating fromContentValues(final ContentValues cv) {
        //ContentValues
        final int id = cv.getAsInteger("Id");
        // Each primitive read unboxes the wrapper that ContentValues returns. A key absent from
        // the map, such as "AccountID", throws NullPointerException here rather than yielding
        // zero.
        final int accountId = cv.getAsInteger("AccountID");
        final int listingId = cv.getAsInteger("ListingID");
        final String company = cv.getAsString("Company");
        final double tripAdvisorId = cv.getAsDouble("TripAdvisorID");
        final double rating = cv.getAsDouble("Rating");
        final int reviewCount = cv.getAsInteger("ReviewCount");
        final String ratingImageUrl = cv.getAsString("RatingImageUrl");
        final int ranking = cv.getAsInteger("Ranking");
        final String rankingText = cv.getAsString("RankingText");
        final int rankingCount = cv.getAsInteger("RankingCount");
        // The Boolean from getAsBoolean is unboxed as well, so a missing "Active" entry fails the
        // same way.
        final boolean isActive = cv.getAsBoolean("Active");

        //Model
        final TripAdvisorRating tripAdvisorRating = new TripAdvisorRating();
        tripAdvisorRating.setId(id);
        tripAdvisorRating.setAccountId(accountId);
        tripAdvisorRating.setListingId(listingId);
        tripAdvisorRating.setCompany(company);
        tripAdvisorRating.setTripAdvisorId(tripAdvisorId);
        tripAdvisorRating.setRating(rating);
        tripAdvisorRating.setReviewCount(reviewCount);
        tripAdvisorRating.setRatingImageUrl(ratingImageUrl);
        tripAdvisorRating.setRanking(ranking);
        tripAdvisorRating.setRankingText(rankingText);
        tripAdvisorRating.setRankingCount(rankingCount);
        tripAdvisorRating.setActive(isActive);

        return tripAdvisorRating;
    }
}
