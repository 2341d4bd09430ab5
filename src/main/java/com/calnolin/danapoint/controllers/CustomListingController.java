/*
 * Loads listings from the listing repository and turns them into distance-tagged results for the
 * app's searches. Each public search gathers Listing rows by id, free text, RSS link query or
 * favorite flag, removes repeated listing ids, and wraps each listing in a ListingMileModel
 * holding its straight-line miles from the caller's location. Most of the mile searches then sort
 * ascending by miles. The RSS link overload that takes a distance also drops parking listings and
 * anything beyond the limit, while getParking fetches parking listings on their own.
 */
package com.calnolin.danapoint.controllers;

import android.location.Location;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.calnolin.danapoint.models.ListingMileModel;
import com.calnolin.danapoint.utils.DanaPoint;
import com.calnolin.models.Listing;
import com.calnolin.models.repositories.ListingRepository;
import com.calnolin.models.repositories.SearchCriteria;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import net.tribe7.common.base.Function;
import net.tribe7.common.base.Predicate;
import net.tribe7.common.collect.Collections2;
import net.tribe7.common.collect.FluentIterable;
import net.tribe7.common.collect.Lists;
import net.tribe7.common.collect.Ordering;

public class CustomListingController {
	/**
	 * Miles per meter: Location.distanceBetween reports meters, so 1000 m becomes 0.621371 miles.
	 */
	private final static double MILES_METRIC = 0.000621371;

	private ListingRepository mListingRepository;

	@Inject
	public CustomListingController(ListingRepository listingRepository) {
		mListingRepository = listingRepository;
	}

	/**
	 * Returns the first row whose ListingID equals the id, with no filter on the active flag.
	 */
	public Listing findByListingId(int listingId) {
		return mListingRepository.queryBuilder().where()
				.eq("ListingID", listingId).queryForFirst();
	}

	/**
	 * Blank ids are skipped and an id listed twice yields one result; miles are measured from
	 * currentLocation and the list is sorted nearest first.
	 */
	public ArrayList<ListingMileModel> findPreviousSearch(Location currentLocation, ArrayList<String> listingIds) {
		if (ListUtils.isValidList(listingIds)) {
			ArrayList<Listing> listings = findListingsByListingIds(listingIds);
			ArrayList<ListingMileModel> listingMileModels = convertTo(listings,
					currentLocation);
			orderingByMiles(listingMileModels);

			return listingMileModels;
		}

		return Lists.newArrayList();
	}

	/**
	 * searchListings may return an empty list, and convertTo returns null for any list that fails
	 * ListUtils.isValidList, so the result here can be null.
	 */
	public ArrayList<ListingMileModel> searchListingMiles(Location currentLocation,
			String constraint) {
		ArrayList<Listing> listings = searchListings(constraint);

		ArrayList<ListingMileModel> listingMileModels = convertTo(listings,
				currentLocation);
		orderingByMiles(listingMileModels);

		return listingMileModels;
	}

	public ArrayList<ListingMileModel> findByRssLink(Location currentLocation,
			String rssLink) {
		ArrayList<Listing> listings = findByRssLink(rssLink);

		ArrayList<ListingMileModel> listingMileModels = convertTo(listings,
				currentLocation);
		orderingByMiles(listingMileModels);

		return listingMileModels;
	}

    /**
     * Parking is removed before distances are computed, and the distance filter runs before
     * sorting; a milesDistance of 0 disables the limit.
     */
    public ArrayList<ListingMileModel> findByRssLink(Location currentLocation,
                                                     String rssLink,
                                                     double milesDistance) {
        List<Listing> listings = findByRssLink(rssLink);
        listings = removeParking(listings);
        ArrayList<ListingMileModel> listingMileModels = convertTo(listings,
                currentLocation);
        listingMileModels = filterByDistance(milesDistance, listingMileModels);
        orderingByMiles(listingMileModels);

        return listingMileModels;
    }

	/**
	 * Returns null, not an empty list, when the id is zero or negative; otherwise it returns only
	 * the active listings of that subcategory.
	 */
	public ArrayList<Listing> findBySubCategoryID(int subCategoryID) {
		ArrayList<Listing> listings = null;
		if (subCategoryID > 0) {
			listings = (ArrayList<Listing>) mListingRepository.queryBuilder()
					.where().eq("SubCategoryID", subCategoryID)
					.and().eq("Active", true).query();
		}

		return listings;
	}

	public ArrayList<Listing> findByRssLink(String rssLink) {
		if (StringUtils.isValidString(rssLink) == false) {
			return Lists.newArrayList();
		}

		Uri rssLinkUri = Uri.parse(rssLink);

		Set<String> rssLinkParameterNames = rssLinkUri
                .getQueryParameterNames();

		// Every search starts with Active=true before the link's own parameters are added.
		SearchCriteria.Builder builder = new SearchCriteria.Builder();
		builder.addCriteria("Active", true);

		for (String rssLinkParameterName : rssLinkParameterNames) {
			String rssLinkParameterValue = rssLinkUri
					.getQueryParameter(rssLinkParameterName);
			// Example: ?CategoryID=5&Name=x yields Active=true, CategoryID=5 as an int and
			// Name="x" as a string. The parameter name keeps its spelling from the link, a
			// repeated parameter contributes its first value, and a non-numeric id throws
			// NumberFormatException.
			if (rssLinkParameterName.equalsIgnoreCase("SubCategoryID")
					|| rssLinkParameterName.equalsIgnoreCase("CategoryID")) {

				builder.addCriteria(rssLinkParameterName,
						Integer.parseInt(rssLinkParameterValue));
            } else {
                builder.addCriteria(rssLinkParameterName,
                        rssLinkParameterValue);
            }
		}

		ArrayList<Listing> listings = (ArrayList<Listing>) mListingRepository
				.fetchByCriteria(builder.build());
		listings = removeDuplicatedListings(listings);

		return listings;
	}

	public ArrayList<Listing> findListingsByListingIds(
			ArrayList<String> listingIds) {
		ArrayList<Listing> listings = Lists.newArrayList();
		if (ListUtils.isValidList(listingIds)) {
			for (String listingId : listingIds) {
				if (StringUtils.isValidString(listingId)) {
					// One repository fetch per id, with the id matched as a string; results are
					// appended in input order.
					SearchCriteria searchCriteria = new SearchCriteria.Builder()
							.addCriteria("ListingID", listingId)
							.build();
					listings.addAll(mListingRepository
							.fetchByCriteria(searchCriteria));
				}
			}

		}

		listings = removeDuplicatedListings(listings);

		return listings;
	}

	public ArrayList<Listing> searchListings(String constraint) {
		if (StringUtils.isValidString(constraint)) {

			// The four LIKE clauses are joined with OR, so a listing matches when the text appears
			// anywhere in company, category, subcategory or description; the active flag is not
			// checked.
			ArrayList<Listing> listings = (ArrayList<Listing>) mListingRepository
					.queryBuilder().where()
					.like("Company", "%" + constraint + "%").or()
					.like("CategoryName", "%" + constraint + "%")
					.or()
					.like("SubCategoryName", "%" + constraint + "%")
					.or()
					.like("Description", "%" + constraint + "%")
					.query();

			listings = removeDuplicatedListings(listings);

			return listings;
		}

		return Lists.newArrayList();
	}

	public ArrayList<ListingMileModel> findFavoriteListings(Location currentLocation,
			double milesDistance) {
		// Unlike the other mile searches, this result is filtered by milesDistance but not sorted.
		ArrayList<Listing> listings = (ArrayList<Listing>) mListingRepository
				.queryBuilder().where().eq("Favorite", true).and()
				.eq("Active", true).query();

		listings = removeDuplicatedListings(listings);

		ArrayList<ListingMileModel> listingMileModels = convertTo(listings,
				currentLocation);
		listingMileModels = filterByDistance(milesDistance, listingMileModels);

		return listingMileModels;
	}

	/**
	 * Keeps the first listing for each listing id and preserves order, e.g. ids 4, 7, 4 become 4,
	 * 7; a list that fails ListUtils.isValidList is returned unchanged.
	 */
	private ArrayList<Listing> removeDuplicatedListings(
			ArrayList<Listing> listings) {
		if (ListUtils.isValidList(listings)) {

			final Set<Integer> alreadyVerified = new HashSet<>();
			// The predicate records ids as it goes, so it relies on toList evaluating each element
			// once, in order.
			Iterable<Listing> it = FluentIterable.from(listings).filter(new Predicate<Listing>() {
				@Override
				public boolean apply(Listing listing) {
					if (alreadyVerified.contains(listing.getListingId())) {
						return false;
					} else {
						alreadyVerified.add(listing.getListingId());
						return true;
					}
				}
			}).toList();

			return Lists.newArrayList(it);
		}

		return listings;
	}

	private ArrayList<ListingMileModel> convertTo(List<Listing> listings,
                                                  final Location currentLocation) {
		if (ListUtils.isValidList(listings)) {
			// Lists.transform is a lazy view, so copying it into a new ArrayList computes each
			// distance once and detaches the result from the input.
			Iterable<ListingMileModel> it = Lists.transform(listings,
					new Function<Listing, ListingMileModel>() {
						@Nullable
						@Override
						public ListingMileModel apply(Listing listing) {
							double distance = extractDistance(currentLocation,
									listing.getLatitude(),
									listing.getLongitude());
							return new ListingMileModel(listing, distance);
						}
					});

			ArrayList<ListingMileModel> listingMileModels = Lists
					.newArrayList(it);
			return listingMileModels;
		}

		return null;
	}

    /**
     * Without a location every listing gets 0 miles, so it passes any distance limit and sorting
     * leaves the order unchanged.
     */
    private double extractDistance(Location currentLocation, double latitude, double longitude) {
        if (ObjectUtils.isNull(currentLocation)) {
            return 0;
        }

        float[] results = new float[1];
        Location.distanceBetween(currentLocation.getLatitude(),
                currentLocation.getLongitude(), latitude, longitude, results);
        return results[0] * MILES_METRIC;
    }

	private ArrayList<ListingMileModel> filterByDistance(
            final double milesDistance, ArrayList<ListingMileModel> listingMileModels) {
		// 0 means no limit; otherwise the bound is inclusive, e.g. a limit of 2 keeps 1.5 and 2.0
		// miles and drops 2.1.
		if (milesDistance == 0) {
			return listingMileModels;
		}

		if (ListUtils.isValidList(listingMileModels)) {
			// Collections2.filter returns a live view, so it is copied into a new list before
			// returning.
			Collection<ListingMileModel> results = Collections2.filter(
					listingMileModels, new Predicate<ListingMileModel>() {
						@Override
						public boolean apply(@Nullable ListingMileModel input) {
							return input.getMiles() <= milesDistance;
						}
					});

			return Lists.newArrayList(results);
		}

		return listingMileModels;
	}

	/**
	 * Sorts in place, nearest first; Collections.sort is stable, so equal distances keep their
	 * incoming order.
	 */
	private void orderingByMiles(List<ListingMileModel> listingMileModels) {
		if (ListUtils.isValidList(listingMileModels)) {
			Collections.sort(listingMileModels,
					new Ordering<ListingMileModel>() {
						@Override
						public int compare(ListingMileModel left,
								ListingMileModel right) {
							if (left.getMiles() > right.getMiles()) {
								return 1;
							} else if (left.getMiles() < right.getMiles()) {
								return -1;
							}

							return 0;
						}
					});
		}
	}

    @NonNull
    public List<Listing> getParking() {
        return mListingRepository.queryBuilder().where()
                .eq("Active", true).and()
                .isNotNull("Latitude").and()
                .isNotNull("Longitude").and()
                .isNotNull("Company").and()
                .eq("CategoryID", DanaPoint.PARKING_CATEGORY_ID)
                .query();
    }

    @NonNull
    private List<Listing> removeParking(@NonNull List<Listing> source) {
        List<Listing> filtered = new ArrayList<>(source.size());
        for (Listing listing : source) {
            if (DanaPoint.PARKING_CATEGORY_ID != listing.getCategoryId()) {
                filtered.add(listing);
            }
        }
        return filtered;
    }
}
