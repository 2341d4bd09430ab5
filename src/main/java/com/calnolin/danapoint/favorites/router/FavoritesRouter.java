/*
 * Opens the detail screen for a tapped favorite, choosing the listing or event detail activity
 * from the entity's type and passing its id.
 */
package com.calnolin.danapoint.favorites.router;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.entities.FavoriteEntity;
import com.calnolin.danapoint.eventdetails.EventDetailActivity;
import com.calnolin.danapoint.favorites.FavoritesContract;
import com.calnolin.danapoint.favoritesfilterscontainer.view.FavoritesFiltersContainerActivity;
import com.calnolin.danapoint.listingdetail.view.ListingDetailActivity;

public class FavoritesRouter implements FavoritesContract.Router {

    protected FragmentActivity mFragmentActivity;

    public FavoritesRouter(FragmentActivity fragmentActivity) {
        this.mFragmentActivity = fragmentActivity;
    }

    @Override
    public void presentDetail(FavoriteEntity favoriteEntity) {
        // The listing check runs first; an entity that is neither a listing nor an event falls
        // through both branches and opens nothing.
        if (favoriteEntity.isListing()) {
            Intent intent = ListingDetailActivity.Builder.newInstance(mFragmentActivity)
                    .setListingId(favoriteEntity.getId())
                    .build();

            // The activity is started for a result with the favorites container's request code, so
            // the hosting activity can recognise the return from a detail screen.
            mFragmentActivity.startActivityForResult(intent, FavoritesFiltersContainerActivity.OPEN_DETAIL_REQUEST_CODE);
        } else if (favoriteEntity.isEvent()) {
            Intent intent = EventDetailActivity.Builder.newInstance(mFragmentActivity)
                    .setEventId(favoriteEntity.getId())
                    .build();

            mFragmentActivity.startActivityForResult(intent, FavoritesFiltersContainerActivity.OPEN_DETAIL_REQUEST_CODE);
        }
    }
}
