/*
 * Supplies a two-page pager whose page 0 is a ListingsFragment and every other position a
 * MapFragment, both built from the same RSS link, filter list and distance captured in the
 * constructor. The pager creates pages on demand through getItem and titles them through
 * getPageTitle. instantiateItem and destroyItem keep a position-to-fragment map of the pages that
 * are currently live, so callers can reach an existing page with getRegisteredFragment, which
 * returns null for a position that is not instantiated.
 */
package com.calnolin.danapoint.filterscontainer.view.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.listings.view.ListingsFragment;
import com.calnolin.danapoint.map.view.MapFragment;

import java.util.ArrayList;

public class FiltersContainerFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    private Context mContext;
    /**
     * Holds only fragments currently held by the pager: entries are added in instantiateItem and
     * removed in destroyItem.
     */
    private SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();

    protected String mRssLink;
    protected ArrayList<FilterEntity> mFilterEntities;
    protected double mFilterDistance;

    public FiltersContainerFragmentStatePagerAdapter(Context context, FragmentManager fragmentManager, String rssLink,
                                                     ArrayList<FilterEntity> filterEntities, double filterDistance) {
        super(fragmentManager);
        mContext = context;
        mRssLink = rssLink;
        mFilterEntities = filterEntities;
        mFilterDistance = filterDistance;
    }

    @Override
    public Fragment getItem(int position) {
        // Only position 0 gets the list; with getCount fixed at 2, position 1 is always the map.
        if (position == 0) {
            return new ListingsFragment.Builder()
                            .setRssLink(mRssLink)
                            .setFilterEntities(mFilterEntities)
                            .setFilterDistance(mFilterDistance)
                            .build();
        } else {
            return new MapFragment.Builder()
                            .setRssLink(mRssLink)
                            .setFilterEntities(mFilterEntities)
                            .setFilterDistance(mFilterDistance)
                            .build();

        }
    }

    @Override
    public int getCount() {
        // Two pages, matching the two branches in getItem and getPageTitle.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return mContext.getResources().getString(R.string.list_uppercase);
        } else {
            return mContext.getResources().getString(R.string.map_uppercase);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass either reuses the fragment it already holds for this position or calls
        // getItem, so recording the result here captures the fragment actually shown, not just
        // newly built ones.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removed before the superclass tears the page down, so getRegisteredFragment stops
        // returning it from this point on.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }

}
