/*
 * Supplies the pager pages for the hotel filters screen, each built from the RSS link, filter list
 * and distance held by the parent adapter.
 */
package com.calnolin.danapoint.hotelsfilterscontainer.view.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.filterscontainer.view.adapters.FiltersContainerFragmentStatePagerAdapter;
import com.calnolin.danapoint.hotels.view.HotelsFragment;
import com.calnolin.danapoint.map.view.MapFragment;

import java.util.ArrayList;

public class HotelsFiltersContainerFragmentStatePagerAdapter extends FiltersContainerFragmentStatePagerAdapter {
    public HotelsFiltersContainerFragmentStatePagerAdapter(Context context, FragmentManager fragmentManager,
            String rssLink, ArrayList<FilterEntity> filterEntities, double filterDistance) {
        super(context, fragmentManager, rssLink, filterEntities, filterDistance);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 is the hotel list, and every other position falls to the map branch, so any
        // page beyond the second would be another map.
        if (position == 0) {
            return new HotelsFragment.Builder().setRssLink(mRssLink)
                    .setFilterEntities(mFilterEntities)
                    .setFilterDistance(mFilterDistance)
                    .build();
        } else {
            // Built from the same three values as the list page.
            return new MapFragment.Builder().setRssLink(mRssLink)
                    .setFilterEntities(mFilterEntities)
                    .setFilterDistance(mFilterDistance)
                    .build();
        }
    }
}
