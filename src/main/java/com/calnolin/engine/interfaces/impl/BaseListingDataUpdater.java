/*
 * Keeps the local Listing store in step with downloaded listings, matching rows on a key built
 * from five ids and then adding, updating or deleting through the inherited repository.
 * saveDownloadedElements handles a whole batch, while onSaveElement and onDeleteElements are the
 * per-element hooks the base class calls. Matched rows keep their saved id and favorite flag.
 */
package com.calnolin.engine.interfaces.impl;

import android.util.Log;

import com.calnolin.engine.interfaces.ListingDataUpdater;
import com.calnolin.models.Listing;
import com.calnolin.models.repositories.ListingRepository;
import com.calnolin.models.repositories.SearchCriteria;
import com.calnolin.models.repositories.builders.Where;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import net.tribe7.common.collect.Lists;

/**
 * Implementation for {@link BaseDataUpdater} for {@link Listing} class
 * 
 * @see Listing
 * 
 */
public class BaseListingDataUpdater extends BaseDataUpdater<Listing> implements ListingDataUpdater {

	private static final String TAG = BaseListingDataUpdater.class.getSimpleName();

	@Inject
	public BaseListingDataUpdater(ListingRepository listingRepository) {
		super(listingRepository);
	}

	/**
	 * Method used to save downloaded {@link Listing}
	 */
	@Override
	public void saveDownloadedElements(List<Listing> downloadedElements, int domainId) {

		// All saved listings are read, across every domain, before anything is written, so the key
		// maps reflect the store as it was on entry.
		List<Listing> savedListings = mRepository.fetchAll();

		Map<String, Listing> downloadedListingsKey = new HashMap<String, Listing>(downloadedElements.size());
		Map<String, Listing> savedListingsKey = new HashMap<String, Listing>(savedListings.size());

		for (Listing savedListing: savedListings) {
			savedListingsKey.put(getListingKey(savedListing), savedListing);
		}

		List<Listing> addList = Lists.newArrayListWithCapacity(savedListings.size());
		List<Listing> updateList = Lists.newArrayListWithCapacity(savedListings.size());

		// One Date shared by every downloaded listing lets the removal query below treat any row
		// stamped earlier than this run as not refreshed.
		Date timeStamp = new Date();
		for (Listing downloadedListing: downloadedElements) {

			downloadedListing.setTimeStamp(timeStamp);
			String currentListingKey = getListingKey(downloadedListing);

			downloadedListingsKey.put(currentListingKey, downloadedListing);
			Listing savedListing = savedListingsKey.get(currentListingKey);
			// On a key match the download replaces the saved row: keeping the saved id turns the
			// write into an update, and copying the favorite flag stops a download from resetting
			// it.
			if (ObjectUtils.isNotNull(savedListing)) {
				downloadedListing.setFavorite(savedListing.isFavorite());
				downloadedListing.setId(savedListing.getId());
				updateList.add(downloadedListing);
			} else {
				addList.add(downloadedListing);
			}
		}

		mRepository.addElements(addList);
		mRepository.updateElements(updateList);

		// Every row this query returns is deleted; listings just written carry timeStamp and so
		// fail the lt test, unless the Active clause matches them.
		List<Listing> removeList = mRepository.queryBuilder().where().eq("DomainId", domainId).and().lt("TimeStamp", timeStamp).or().eq("Active", false).query();
		int removedListings = removeList.size();
		for (Listing removedListing: removeList) {
			// Dropping these keys from savedListingsKey keeps the pass below from deleting the
			// same rows again.
			savedListingsKey.remove(getListingKey(removedListing));
		}
		mRepository.removeElements(removeList);

		// The absence pass runs only when ListUtils accepts the download as a valid list.
		if (ListUtils.isValidList(downloadedElements)) {
			List<Listing> list = Lists.newArrayListWithCapacity(savedListings.size());
			for (Map.Entry<String, Listing> entry: savedListingsKey.entrySet()) {
				// A saved listing whose key was not downloaded is removed, whatever its domain;
				// for example, saved keys A and B with a download of only A removes B.
				if (!downloadedListingsKey.containsKey(entry.getKey())) {
					list.add(savedListingsKey.get(entry.getKey()));
				}
			}
			removedListings += list.size();
			mRepository.removeElements(list);
		}

		Log.d(TAG, "Saved: " + addList.size() + " on " + mRepository.getClass().getSimpleName());
		Log.d(TAG, "Updated: " + updateList.size() + " on " + mRepository.getClass().getSimpleName());
		Log.d(TAG, "Deleted: " + removedListings + " on " + mRepository.getClass().getSimpleName());
	}

	/**
	 * Method used to query elements before they're removed
	 */
	@Override
	protected  List<Listing> onDeleteElements(Where<Listing> where) {
		// Widens the caller's where clause with an OR so inactive listings are also returned for
		// deletion.
		return where.or().eq("Active", false).query();
	}

	/**
	 * Method used to save each element downloaded
	 */
	@Override
	protected int onSaveElement(Listing element) {

		SearchCriteria searchCriteria = new SearchCriteria.Builder()
		.addCriteria("ListingID", element.getListingId())
		.addCriteria("AccountID", element.getAccountId())
		.addCriteria("CategoryID", element.getCategoryId())
		.addCriteria("SubCategoryID", element.getSubcategoryId())
		.addCriteria("SubSubCategoryID", element.getSubsubCategoryId())
		.build();

		// Matches on the same five ids that getListingKey uses; the first match's id is reused so
		// the write updates that row, otherwise a new row is added.
		List<Listing> elementsFetched = mRepository.fetchByCriteria(searchCriteria);
		if (ListUtils.isValidList(elementsFetched)) {
			element.setId(elementsFetched.get(0).getId());
			return mRepository.updateElement(element);
		} else {
			return mRepository.addElement(element);
		}
	}

	@Override
	protected void onPreSaveElements(List<Listing> elements) {
		super.onPreSaveElements(elements);
	}

	/**
	 * Method to generate a unique identifier for a Listing.
	 * Each id is padded with leading zeros to six digits.
	 */
	private String getListingKey(Listing listing) {
		// Locale.US keeps the digits ASCII under any device locale. Example: ids 42, 7, 3, 0, 0
		// give 000042000007000003000000000000; a value over six digits prints in full, so segments
		// then lose their fixed width.
		return String.format(Locale.US, "%06d", listing.getListingId()) + String.format(Locale.US, "%06d", listing.getAccountId())+ String.format(Locale.US, "%06d", listing.getCategoryId()) + String.format(Locale.US, "%06d", listing.getSubcategoryId()) + String.format(Locale.US, "%06d", listing.getSubsubCategoryId());
	}
}
