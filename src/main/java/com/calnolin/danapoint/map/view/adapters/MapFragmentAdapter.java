/*
 * Supplies the carousel's pages from a list of map entities. It creates a new MapItemFragment for
 * each position through the Builder and gives every page the same listener. The adapter keeps the
 * caller's list, not a copy, so changes to that list appear after notifyDataSetChanged.
 */
package com.calnolin.danapoint.map.view.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.calnolin.danapoint.entities.MapEntity;
import com.calnolin.danapoint.map.view.MapFragment;
import com.calnolin.danapoint.map.view.MapItemFragment;
import com.calnolin.utils.ListUtils;

import java.util.ArrayList;

public class MapFragmentAdapter extends FragmentStatePagerAdapter {

    private ArrayList<MapEntity> mMapEntities;
    private MapFragment.OnMapFragmentListener mOnMapFragmentListener;

    public MapFragmentAdapter(FragmentManager fragmentManager, MapFragment.OnMapFragmentListener onMapFragmentListener, ArrayList<MapEntity> mapEntities) {
        super(fragmentManager);
        mOnMapFragmentListener = onMapFragmentListener;
        mMapEntities = mapEntities;
    }

    @Override
    public Fragment getItem(int position) {
        MapEntity mapEntity = getItemAtPosition(position);
        return new MapItemFragment.Builder()
            .setMapEntity(mapEntity)
            .build(mOnMapFragmentListener);
    }

    /**
     * Returns null instead of indexing when ListUtils.isValidList rejects the list; a position
     * outside an accepted list still throws from ArrayList.get.
     */
    public MapEntity getItemAtPosition(int position) {
        if (ListUtils.isValidList(mMapEntities)) {
            return mMapEntities.get(position);
        }

        return null;
    }

    @Override
    public int getCount() {
        if (ListUtils.isValidList(mMapEntities)) {
            return mMapEntities.size();
        }

        return 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the ViewPager that no existing page keeps its place, so every
        // notifyDataSetChanged destroys and rebuilds all pages from the current list.
        return PagerAdapter.POSITION_NONE;
    }
}
