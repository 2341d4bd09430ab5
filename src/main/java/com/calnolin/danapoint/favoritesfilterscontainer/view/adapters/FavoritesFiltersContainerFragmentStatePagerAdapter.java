package com.calnolin.danapoint.favoritesfilterscontainer.view.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.favorites.view.FavoritesFragment;
import com.calnolin.danapoint.favoritesmap.view.FavoritesMapFragment;

import java.util.ArrayList;

/**
 * {@link android.support.v4.app.FragmentStatePagerAdapter} for
 * swipe between listings and map views. It holds both {@link Fragment}
 * to be rendered according to the position in
 * {@link FragmentStatePagerAdapter#getItem(int)}
 */
public class FavoritesFiltersContainerFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    private Context mContext;

    private SparseArray<Fragment> registeredFragments = new SparseArray<>();
    protected String mRssLink;
    protected ArrayList<FilterEntity> mFilterEntities;
    protected double mFilterDistance;

    public FavoritesFiltersContainerFragmentStatePagerAdapter(
            Context context,
            FragmentManager fragmentManager,
            String rssLink,
            ArrayList<FilterEntity> filterEntities,
            double filterDistance) {
        super(fragmentManager);

        mContext = context;
        mRssLink = rssLink;
        mFilterEntities = filterEntities;
        mFilterDistance = filterDistance;
    }

    /**
     * Returns the fragment to display for a particular page.
     * There will be two pages, one for listings and other for map view
     *
     * @param position fragment position to be rendered
     * @return the {@link Fragment} depending the provided position
     */
    @Override
    public Fragment getItem(int position) {

        // if 0 position a FavoritesFragment will be created and rendered
        if (position == 0) {
            return (new FavoritesFragment.Builder())
                    .setFilterEntities(mFilterEntities)
                    .setFilterDistance(mFilterDistance)
                    .build();
        }
        // in other case a FavoritesMapFragment will be rendered
        else {
            return (new FavoritesMapFragment.Builder())
                    .setFilterEntities(mFilterEntities)
                    .setFilterDistance(mFilterDistance)
                    .build();
        }
    }

    /**
     * This method may be called by the ViewPager to obtain a title string
     * to describe the specified page (uppercased in this case)
     *
     * @param position position (fragment) to get title for
     * @return the upper case title
     */
    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return mContext.getResources().getString(R.string.list_uppercase);
        } else {
            return mContext.getResources().getString(R.string.map_uppercase);
        }
    }

    /**
     * Count of pages, in this case listings + map, we return a 2
     *
     * @return 2
     */
    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }
}
