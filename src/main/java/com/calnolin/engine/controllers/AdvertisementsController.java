/*
 * Reads the advertisements that apply to a CMS page from the injected repository, and sorts an
 * advertisement's link into a DataType constant by its prefix. The two public methods do not
 * depend on each other. They share nothing but the repository reference set in the constructor.
 */
package com.calnolin.engine.controllers;

import android.support.annotation.NonNull;

import com.calnolin.engine.annotations.DataType;
import com.calnolin.models.Advertisement;
import com.calnolin.models.CMSPage;
import com.calnolin.models.repositories.AdvertisenmentRepository;
import com.calnolin.utils.StringUtils;

import java.util.List;

import javax.inject.Inject;

public class AdvertisementsController {

  private AdvertisenmentRepository mAdvertisenmentRepository;

  @Inject
  public AdvertisementsController(AdvertisenmentRepository advertisenmentRepository) {
    mAdvertisenmentRepository = advertisenmentRepository;
  }

  /**
   * Chains three conditions through the repository's query builder: pageID equal to the page's id,
   * or pageID 0, and active true. A null page throws NullPointerException at getPageId.
   */
  public List<Advertisement> getAds(CMSPage page) {
    return mAdvertisenmentRepository.queryBuilder()
        .where()
        .eq("pageID", page.getPageId())
        .or()
        .eq("pageID", 0)
        .and()
        .eq("active", true)
        .query();
  }

  @NonNull
  public int getDataType(Advertisement advertisement) {
    String link = advertisement.getLinkTo();
    // UNKNOWN is returned whenever the link fails the validity check or matches none of the
    // prefixes below.
    int target = DataType.Constants.UNKNOWN;
    if (StringUtils.isValidString(link)) {
      if (link.startsWith("http")) {
        target = DataType.Constants.OPEN_URL;
      } else if (link.startsWith("events://")) {
        target = DataType.Constants.SHOW_EVENTS;
      } else if (link.startsWith("listings://")) {
        target = DataType.Constants.SHOW_LISTINGS;
      } else if (link.startsWith("pages://")) {
        target = DataType.Constants.SHOW_PAGES;
      }
    }
    return target;
  }
}
