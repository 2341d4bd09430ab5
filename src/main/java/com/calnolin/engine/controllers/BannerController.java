/*
 * Returns the repository's banners in ascending sort order, either all of them or only those
 * assigned to a given CMS page. The page overload filters the result of the unfiltered one, so it
 * keeps the same order.
 */
package com.calnolin.engine.controllers;

import android.support.annotation.NonNull;

import com.calnolin.models.Banner;
import com.calnolin.models.CMSPage;
import com.calnolin.models.repositories.BannerRepository;
import com.calnolin.utils.StringUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import net.tribe7.common.base.Predicate;
import net.tribe7.common.collect.FluentIterable;

public class BannerController {

  private BannerRepository mBannerRepository;

  @Inject
  public BannerController(BannerRepository bannerRepository) {
    mBannerRepository = bannerRepository;
  }

  @NonNull
  public List<Banner> getBanners() {
  	List<Banner> banners = mBannerRepository.fetchAll();
	  // Sorts the list returned by fetchAll in place, ascending by sortOrder, so sort orders 3, 1,
	  // 2 come back as 1, 2, 3.
	  Collections.sort(banners, new Comparator<Banner>() {
	    @Override
	    public int compare(Banner banner, Banner banner2) {
		    return banner.getSortOrder() - banner2.getSortOrder();
	    }
	  });
    return banners;
  }

	@NonNull
	public List<Banner> getBanners(@NonNull final CMSPage cmsPage) {
		return FluentIterable.from(getBanners())
			.filter(new Predicate<Banner>() {
				@Override
				public boolean apply(Banner banner) {
					String pages = banner.getPages();
					// pages is split on runs of non-word characters, so "4, 12;7" gives 4, 12 and
					// 7 and matches page 12 but not page 1. The exact value "0" matches every
					// page.
					return StringUtils.isValidString(pages) && (Arrays.asList(pages.split("\\W+")).contains(cmsPage.getPageId()+"") || pages.equalsIgnoreCase("0"));
				}
			}).toList();
	}
}
