/*
 * Pager adapter for the favorites carousel. Each page is a new FavoritesMapItemFragment built from
 * the entity at its position and the listener given at construction. The list is held by
 * reference. The page count is its size, or 0 when ListUtils rejects the list.
 */
package com.calnolin.danapoint.favoritesmap.view.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.calnolin.danapoint.entities.FavoriteMapEntity;
import com.calnolin.danapoint.favoritesmap.view.FavoritesMapFragment;
import com.calnolin.danapoint.favoritesmap.view.FavoritesMapItemFragment;
import com.calnolin.utils.ListUtils;

import java.util.ArrayList;

public class FavoritesMapFragmentAdapter extends FragmentStatePagerAdapter {

    // items for the carousel
    private ArrayList<FavoriteMapEntity> mMapEntities;

    // keep listener to check actions in the fragment
    private FavoritesMapFragment.OnMapFragmentListener mOnMapFragmentListener;

    public FavoritesMapFragmentAdapter(FragmentManager fm,
                                       FavoritesMapFragment.OnMapFragmentListener pOnMapFragmentListener,
                                       ArrayList<FavoriteMapEntity> pMapEntities) {
        super(fm);
        mOnMapFragmentListener = pOnMapFragmentListener;
        mMapEntities = pMapEntities;
    }

    @Override
    public Fragment getItem(int position) {
        FavoriteMapEntity favoriteMapEntity = getItemAtPosition(position);

        // FragmentStatePagerAdapter calls this only when it needs a fresh fragment for a position.
        return new FavoritesMapItemFragment.Builder()
                .setFavoriteMapEntity(favoriteMapEntity)
                .build(mOnMapFragmentListener);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager discard and rebuild every page on
        // notifyDataSetChanged, so changed entity data is shown.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return ListUtils.isValidList(mMapEntities) ? mMapEntities.size() : 0;
    }

    /**
     * Retrieves an item in a given position
     *
     * @param pPosition index of the item we want
     * @return item in the given position
     */
    public FavoriteMapEntity getItemAtPosition(int pPosition) {
        // Stays null when the list is invalid. An index outside 0 to size-1 makes ArrayList.get
        // throw IndexOutOfBoundsException.
        FavoriteMapEntity itemToReturn = null;
        if (ListUtils.isValidList(mMapEntities)) {
            itemToReturn = mMapEntities.get(pPosition);
        }
        return itemToReturn;
    }
}
