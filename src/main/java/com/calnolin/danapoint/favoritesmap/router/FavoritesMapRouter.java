/*
 * Opens the detail screen for a tapped map entity. Listings go to the listing detail activity and
 * events to the event detail activity. Each is started for a result with the filters container's
 * open-detail request code, so the hosting activity receives the result when the detail closes. An
 * entity that is neither a listing nor an event opens nothing.
 */
package com.calnolin.danapoint.favoritesmap.router;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.entities.FavoriteMapEntity;
import com.calnolin.danapoint.eventdetails.EventDetailActivity;
import com.calnolin.danapoint.favoritesfilterscontainer.view.FavoritesFiltersContainerActivity;
import com.calnolin.danapoint.favoritesmap.FavoritesMapContract;
import com.calnolin.danapoint.listingdetail.view.ListingDetailActivity;

public class FavoritesMapRouter implements FavoritesMapContract.Router {
    private FragmentActivity mFragmentActivity;

    public FavoritesMapRouter(FragmentActivity activity) {
        mFragmentActivity = activity;
    }

    @Override
    public void presentDetail(FavoriteMapEntity entity) {
        // The listing check comes first, so an entity that reports both types opens the listing
        // detail.
        if (entity.isListing()){
            Intent intent = ListingDetailActivity.Builder.newInstance(mFragmentActivity)
                    .setListingId(entity.getId()).build();
            mFragmentActivity.startActivityForResult(intent, FavoritesFiltersContainerActivity.OPEN_DETAIL_REQUEST_CODE);
        }else if(entity.isEvent()){
            Intent intent = EventDetailActivity.Builder.newInstance(mFragmentActivity)
                    .setEventId(entity.getId()).build();
            mFragmentActivity.startActivityForResult(intent, FavoritesFiltersContainerActivity.OPEN_DETAIL_REQUEST_CODE);
        }

    }
}
