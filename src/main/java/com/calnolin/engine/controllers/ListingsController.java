/*
 * Answers listing queries from four injected repositories: the listings themselves, plus the
 * amenities, deals and rating tied to a listing through its ListingID. Lookups by id, category or
 * free text query the listing repository, then post-process the results in memory. Duplicates are
 * dropped by listing id, company or category id using a set of keys already seen, and results are
 * sorted by title where needed. Favorite toggles change the passed listing and then hand it to the
 * repository's update.
 */
package com.calnolin.engine.controllers;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.calnolin.models.Amenity;
import com.calnolin.models.Category;
import com.calnolin.models.Deal;
import com.calnolin.models.Listing;
import com.calnolin.models.TripAdvisorRating;
import com.calnolin.models.repositories.AmenityRepository;
import com.calnolin.models.repositories.DealRepository;
import com.calnolin.models.repositories.ListingRepository;
import com.calnolin.models.repositories.SearchCriteria;
import com.calnolin.models.repositories.TripAdvisorRatingRepository;
import com.calnolin.utils.StringUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import net.tribe7.common.base.Function;
import net.tribe7.common.base.Predicate;
import net.tribe7.common.collect.FluentIterable;
import net.tribe7.common.collect.Lists;

/**
 * Controller for Listings (queries and filter of listings, categories, listing deals and amenities)
 */
public class ListingsController {
    private ListingRepository mListingRepository;
    private DealRepository mDealRepository;
    private TripAdvisorRatingRepository mTripAdvisorRatingRepository;
    private AmenityRepository mAmenityRepository;

    @Inject
    public ListingsController(ListingRepository listingRepository,
                             AmenityRepository amenityRepository, DealRepository dealRepository,
                             TripAdvisorRatingRepository tripAdvisorRatingRepository) {
        mListingRepository = listingRepository;
        mAmenityRepository = amenityRepository;
        mDealRepository = dealRepository;
        mTripAdvisorRatingRepository = tripAdvisorRatingRepository;
    }

    @NonNull
    public List<Listing> getListings() {
        // Only Active listings are returned; getFavorites and the id lookups add no such
        // criterion.
        SearchCriteria searchCriteria = new SearchCriteria.Builder()
                .addCriteria("Active", true).build();

        List<Listing> listings = mListingRepository.fetchByCriteria(searchCriteria);
        return listings;
    }

    @NonNull
    public TripAdvisorRating getTripAdvisorRating(@NonNull Listing listing) {
        // Matches the rating on the listing's ListingID and returns the first row the query
        // yields.
        return mTripAdvisorRatingRepository.queryBuilder().where()
                .eq("ListingID", listing.getListingId()).queryForFirst();
    }

    @Nullable
    public Listing getListing(int listingId) {
        return mListingRepository.queryBuilder().where().eq("ListingID", listingId)
                .queryForFirst();
    }

    public void refresh(Listing listing) {
        mListingRepository.refreshElement(listing);
    }

    public List<Amenity> getAmenities(Listing listing) {
        List<Amenity> amenities = Lists.newArrayList();
        // Any exception from building the criteria or fetching, including one from a null listing,
        // is printed and an empty list is returned instead.
        try {
            SearchCriteria searchCriteria = new SearchCriteria.Builder()
                    .addCriteria("ListingID", listing.getListingId()).build();
            amenities = mAmenityRepository.fetchByCriteria(searchCriteria);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return amenities;
    }

    public List<Listing> getListingsById(int... ids) {
        List<Listing> listings = Lists.newArrayList();
        // Runs one query per id, in the given order. Ids with no listing are skipped, and an id
        // given twice adds its listing twice.
        for (int listingId : ids) {
            Listing listing = mListingRepository.queryBuilder().where()
                    .eq("ListingID", listingId).queryForFirst();
            if (listing != null) {
                listings.add(listing);
            }
        }

        return listings;
    }

    public List<Listing> getListingsByCategoryId(String categoryIdsStr) {
        List<Listing> listings = Lists.newArrayList();
        if (StringUtils.isValidString(categoryIdsStr)) {
            // Takes a comma-separated list such as "3,7", and each part must parse as an int, so
            // "3, 7" throws NumberFormatException on " 7". A listing found under both categories
            // is added twice here and removed again below.
            String[] categoryIds = categoryIdsStr.split(",");
            for (String categoryIdStr : categoryIds) {
                int categoryId = Integer.parseInt(categoryIdStr);

                SearchCriteria searchCriteria = new SearchCriteria.Builder()
                        .addCriteria("CategoryID", categoryId).build();
                listings.addAll(mListingRepository.fetchByCriteria(searchCriteria));
            }
        }
        // Deduplication has to run first: it returns a new ArrayList, which sortListings then
        // sorts in place by title.
        listings = removeDuplicatedListings(listings);
        sortListings(listings);
        return listings;
    }

    @NonNull
    public List<Listing> getListingsById(@NonNull Collection<Integer> ids) {
        List<Listing> listings = Lists.newArrayList();
        // Same per-id lookup as the varargs version, for callers that hold boxed ids.
        for (Integer listingId : ids) {
            Listing listing = mListingRepository.queryBuilder().where()
                    .eq("ListingID", listingId).queryForFirst();
            if (listing != null) {
                listings.add(listing);
            }
        }
        return listings;
    }

    @NonNull
    public List<Listing> searchListings(@NonNull String searchQuery) {
        List<Listing> listings;

        try {
            // Orders by Company ascending and matches the text anywhere in Company or City. After
            // the dedupe, only the first listing per company remains. Any exception yields an
            // empty list instead of propagating.
            listings = mListingRepository.queryBuilder().orderBy("Company", true).
                    where().like("Company", "%" + searchQuery + "%")
                    .or().like("City", "%" + searchQuery + "%").query();
            listings = removeDuplicatedCompanies(listings);
        } catch (Exception e) {
            e.printStackTrace();
            listings = Lists.newArrayList();
        }
        return listings;
    }

    public List<Deal> getDeals(Listing listing) {
        SearchCriteria searchCriteria = new SearchCriteria.Builder()
                .addCriteria("ListingID", listing.getListingId()).build();
        return mDealRepository.fetchByCriteria(searchCriteria);
    }

    /**
     * Unlike getListings, this also returns inactive favorites.
     */
    public List<Listing> getFavorites() {
        SearchCriteria searchCriteria = new SearchCriteria.Builder()
                .addCriteria("Favorite", true).build();
        return mListingRepository.fetchByCriteria(searchCriteria);
    }

    public void addToFavorites(Listing listing) {
        listing.setFavorite(true);
        mListingRepository.updateElement(listing);
    }

    public void removeFromFavorites(Listing listing) {
        listing.setFavorite(false);
        mListingRepository.updateElement(listing);
    }

    public List<Category> getCategories(List<Listing> listings) {
        // Builds one Category per listing from its category id and name. Listings in categories 2,
        // 5 and 2 give three entries, which the dedupe reduces to categories 2 and 5 in that
        // order.
        List<Category> categories = Lists.transform(listings, new Function<Listing, Category>() {
            @Override
            public Category apply(Listing dbListing) {
                Category category = new Category();
                category.setId(dbListing.getCategoryId());
                category.setName(dbListing.getCategoryName());
                return category;
            }
        });
        categories = removeDuplicatedCategories(categories);
        return categories;
    }

    /**
     * The set lives outside the predicate and records each company the first time it is seen, so
     * the first listing in query order wins. A null company counts as one key.
     */
    private List<Listing> removeDuplicatedCompanies(List<Listing> listings) {
        final Set<String> companies = new HashSet<>();
        listings = FluentIterable.from(listings).filter(new Predicate<Listing>() {
                    @Override
                    public boolean apply(Listing listing) {
                        String company = listing.getCompany();
                        if (!companies.contains(company)) {
                            companies.add(company);
                            return true;
                        }
                        return false;
                    }
                }).toList();

        return listings;
    }

    /**
     * Keeps the first listing for each id in input order, then copies the result into a mutable
     * list so it can be sorted.
     */
    private List<Listing> removeDuplicatedListings(List<Listing> listings) {
        final Set<Integer> ids = new HashSet<>();
        listings = Lists.newArrayList(FluentIterable.from(listings).filter(new Predicate<Listing>() {
                    @Override
                    public boolean apply(Listing listing) {
                        int listingId = listing.getListingId();
                        if (ids.contains(listingId)) {
                            return false;
                        } else {
                            ids.add(listingId);
                            return true;
                        }
                    }
                }).toList());
        return listings;
    }

    /**
     * Same first-wins rule as removeDuplicatedListings, keyed by category id.
     */
    private List<Category> removeDuplicatedCategories(List<Category> categories) {
        final Set<Integer> ids = new HashSet<>();
        categories = Lists.newArrayList(FluentIterable.from(categories).filter(new Predicate<Category>() {
                    @Override
                    public boolean apply(Category category) {
                        int categoryId = category.getId();
                        if (ids.contains(categoryId)) {
                            return false;
                        } else {
                            ids.add(categoryId);
                            return true;
                        }
                    }
                }).toList());
        return categories;
    }

    /**
     * Sorts in place by title with String.compareTo, which is case-sensitive. The list must
     * therefore be mutable and every title non-null.
     */
    private void sortListings(List<Listing> listings) {
        Collections.sort(listings, new Comparator<Listing>() {
            @Override
            public int compare(Listing lhs, Listing rhs) {
                return lhs.getTitle().compareTo(rhs.getTitle());
            }
        });
    }
}
