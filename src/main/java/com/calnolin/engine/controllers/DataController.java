/*
 * Reports whether local data is present by checking that both the CMS page repository and the
 * listing repository report a count above zero.
 */
package com.calnolin.engine.controllers;

import com.calnolin.models.repositories.CMSPageRepository;
import com.calnolin.models.repositories.ListingRepository;

import javax.inject.Inject;

public final class DataController {

  private CMSPageRepository mPagesRepository;
  private ListingRepository mListingsRepository;

  @Inject
  public DataController(CMSPageRepository pagesRepository, ListingRepository listingsRepository) {
    mPagesRepository = pagesRepository;
    mListingsRepository = listingsRepository;
  }

  public boolean hasData() {
    // && short-circuits, so the listing count is never requested when the page count is zero or
    // less.
    return mPagesRepository.getCountOf(null) > 0 && mListingsRepository.getCountOf(null) > 0;
  }

}
