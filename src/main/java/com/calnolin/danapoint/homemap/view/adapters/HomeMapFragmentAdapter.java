/*
 * Feeds the home map pager one card per MapEntity in the list it was given, building each card
 * with the shared listener. When ListUtils.isValidList rejects the list, the page count falls back
 * to 0 and item lookups to null.
 */
package com.calnolin.danapoint.homemap.view.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.calnolin.danapoint.entities.MapEntity;
import com.calnolin.danapoint.homemap.view.HomeMapFragment;
import com.calnolin.danapoint.homemap.view.HomeMapItemFragment;
import com.calnolin.utils.ListUtils;

import java.util.ArrayList;

public class HomeMapFragmentAdapter extends FragmentStatePagerAdapter {

    /**
     * Held by reference, not copied, so the caller's later edits show up after
     * notifyDataSetChanged.
     */
    private ArrayList<MapEntity> mMapEntities;
    private HomeMapFragment.OnMapFragmentListener mOnMapFragmentListener;

    public HomeMapFragmentAdapter(FragmentManager fragmentManager, HomeMapFragment.OnMapFragmentListener onMapFragmentListener, ArrayList<MapEntity> mapEntities) {
        super(fragmentManager);
        mOnMapFragmentListener = onMapFragmentListener;
        mMapEntities = mapEntities;
    }

    @Override
    public Fragment getItem(int position) {
        MapEntity mapEntity = getItemAtPosition(position);
        return new HomeMapItemFragment.Builder()
            .setMapEntity(mapEntity)
            .build(mOnMapFragmentListener);
    }

    public MapEntity getItemAtPosition(int position) {
        if (ListUtils.isValidList(mMapEntities)) {
            // No range check is made here: a position outside 0..size-1 throws
            // IndexOutOfBoundsException.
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
        // POSITION_NONE makes the pager discard and rebuild every page on notifyDataSetChanged,
        // instead of keeping cards whose entities may have moved or changed.
        return PagerAdapter.POSITION_NONE;
    }
}
