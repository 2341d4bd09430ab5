/*
 * Builds the cards of the home map pager. The Builder reuses MapItemFragment's argument bundle for
 * one MapEntity, then installs a listener that passes item and favourite clicks on to the caller's
 * HomeMapFragment listener.
 */
package com.calnolin.danapoint.homemap.view;

import com.calnolin.danapoint.entities.MapEntity;
import com.calnolin.danapoint.map.view.MapFragment;
import com.calnolin.danapoint.map.view.MapItemFragment;

/**
 * A card of the city map tab's carousel: the map screens' card, telling the city map tab's
 * listener.
 */
public class HomeMapItemFragment extends MapItemFragment {

    /**
     * Kept public and without arguments so the framework can recreate the fragment; its entity
     * travels in the arguments bundle.
     */
    public HomeMapItemFragment() {}

    public static class Builder {

        private MapEntity mMapEntity;

        public HomeMapItemFragment.Builder setMapEntity(MapEntity mapEntity) {
            mMapEntity = mapEntity;
            return this;
        }

        public HomeMapItemFragment build(final HomeMapFragment.OnMapFragmentListener onMapFragmentListener) {
            HomeMapItemFragment fragment = new HomeMapItemFragment();
            // A throwaway MapItemFragment is built only for its bundle; its null listener never
            // reaches the new fragment.
            fragment.setArguments(new MapItemFragment.Builder().setMapEntity(mMapEntity).build(null).getArguments());
            fragment.setOnMapFragmentListener(new MapFragment.OnMapFragmentListener() {
                @Override
                public void onItemClick(MapEntity mapEntity) {
                    // onMapFragmentListener must be non-null, because both forwarding methods call
                    // it without a check.
                    onMapFragmentListener.onItemClick(mapEntity);
                }

                @Override
                public void onFavoriteClick(MapEntity mapEntity) {
                    onMapFragmentListener.onFavoriteClick(mapEntity);
                }
            });
            return fragment;
        }
    }
}
