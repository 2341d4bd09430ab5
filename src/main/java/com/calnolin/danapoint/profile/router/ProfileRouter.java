/*
 * Turns profile-screen navigation requests into activity launches: each method builds an Intent or
 * builder for the target screen from the held activity and starts it. Edit profile, the favorites
 * list and a single favorite are started for a result, each with its own request code, which
 * ProfileActivity matches in onActivityResult to refresh itself. The events list and an event
 * detail are started without a result, so nothing comes back from them.
 */
package com.calnolin.danapoint.profile.router;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.editprofile.view.EditProfileActivity;
import com.calnolin.danapoint.entities.EventEntity;
import com.calnolin.danapoint.entities.FavoriteEntity;
import com.calnolin.danapoint.entities.MenuEntity;
import com.calnolin.danapoint.eventdetails.EventDetailActivity;
import com.calnolin.danapoint.events.view.EventsActivity;
import com.calnolin.danapoint.favoritesfilterscontainer.view.FavoritesFiltersContainerActivity;
import com.calnolin.danapoint.listingdetail.view.ListingDetailActivity;
import com.calnolin.danapoint.profile.ProfileContract;
import com.calnolin.danapoint.utils.DeepLinkHelper;

public class ProfileRouter implements ProfileContract.Router {

    /**
     * Each code only has to differ from the others and from any other code the host activity
     * handles, because onActivityResult picks its handler by exact match.
     */
    public static final int OPEN_EDIT_PROFILE_REQUEST_CODE = 703;
    public static final int OPEN_FAVORITES_REQUEST_CODE = 264;
    public static final int OPEN_FAVORITE_REQUEST_CODE = 898;

    /**
     * Used both to build the intents and to start them, so results arrive in this activity's
     * onActivityResult.
     */
    private FragmentActivity mFragmentActivity;

    public ProfileRouter(FragmentActivity fragmentActivity) {
        this.mFragmentActivity = fragmentActivity;
    }

    @Override
    public void presentEditProfile() {
        Intent intent = EditProfileActivity.Builder.newInstance(mFragmentActivity).build();
        mFragmentActivity.startActivityForResult(intent, OPEN_EDIT_PROFILE_REQUEST_CODE);
    }

    @Override
    public void presentFavorites() {
        Intent intent =
                FavoritesFiltersContainerActivity.Builder.newInstance(mFragmentActivity).setName(
                        "Favorites").setRssLink("Favorites").build();
        mFragmentActivity.startActivityForResult(intent, OPEN_FAVORITES_REQUEST_CODE);
    }

    @Override
    public void presentFavorite(FavoriteEntity favoriteEntity) {
        Intent intent =
                ListingDetailActivity.Builder.newInstance(mFragmentActivity).setListingId(favoriteEntity.getId()).build();
        mFragmentActivity.startActivityForResult(intent, OPEN_FAVORITE_REQUEST_CODE);
    }

    @Override
    public void presentEvents() {
        DeepLinkHelper deepLinkHelper = new DeepLinkHelper();

        // Only the RSS link from DeepLinkHelper is filled in; every other MenuEntity field is 0 or
        // null.
        MenuEntity menuEntity = new MenuEntity(0, null, null, deepLinkHelper.getEventsRssLink(), null, null, null, null);

        EventsActivity.Builder.newInstance(mFragmentActivity)
                              .addEntity(menuEntity)
                              .buildAndStart();
    }

    @Override
    public void presentEvent(EventEntity eventEntity) {
        EventDetailActivity.Builder.newInstance(mFragmentActivity).setEventId(eventEntity.getId()).buildAndStart();
    }
}
