/*
 * Supplies banner pages to a ViewPager. It creates a HomeBannerFragment for each position and
 * wraps positions around the banner list, so paging appears endless.
 */
package com.calnolin.danapoint.home.view.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.calnolin.danapoint.entities.BannerEntity;
import com.calnolin.danapoint.home.view.fragments.HomeBannerFragment;
import com.calnolin.utils.ListUtils;

import java.util.ArrayList;

public class HomeBannerPagerAdapter extends FragmentStatePagerAdapter {

  private ArrayList<BannerEntity> mBanners;

  public HomeBannerPagerAdapter(FragmentManager fragmentManager, ArrayList<BannerEntity> mBanners) {
    super(fragmentManager);
    this.mBanners = mBanners;
  }

  @Override
  public Fragment getItem(int position) {
    BannerEntity bannerEntity = getItemAtPosition(position);
    return new HomeBannerFragment.Builder().addBanner(bannerEntity).build();
  }

  public BannerEntity getItemAtPosition(int position) {
    BannerEntity bannerEntity = null;
    if (ListUtils.isValidList(mBanners)) {
      // Positions wrap modulo the list size: with 3 banners, position 7 gives 7 % 3 = 1, the
      // second banner.
      int positionToFetch = position % mBanners.size();
      bannerEntity = mBanners.get(positionToFetch);
    }
    return bannerEntity;
  }

  @Override
  public int getCount() {
    // Reporting Integer.MAX_VALUE pages lets swiping run far past the list length while
    // getItemAtPosition wraps each position. A list that isValidList rejects yields 0 pages, so
    // the pager has no page to request.
    return ListUtils.isValidList(mBanners) ? Integer.MAX_VALUE : 0;
  }
}
