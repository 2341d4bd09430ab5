/*
 * Builds a ProfileEntity in the background from four injected controllers. The profile CMS page
 * supplies the page name and background image, and stored preferences supply the avatar path and
 * the name. Favorite listings and favorite events are mapped to display entities. The injector
 * fills in the controllers inside the constructor, so loadInBackground relies on construction
 * having finished.
 */
package com.calnolin.danapoint.profile.loaders;

import android.content.Context;
import android.support.annotation.Nullable;

import com.calnolin.danapoint.R;
import com.calnolin.danapoint.controllers.CustomEventsController;
import com.calnolin.danapoint.controllers.CustomFavoriteController;
import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.controllers.PreferencesController;
import com.calnolin.danapoint.entities.EventEntity;
import com.calnolin.danapoint.entities.FavoriteEntity;
import com.calnolin.danapoint.entities.ProfileEntity;
import com.calnolin.danapoint.utils.DateUtils;
import com.calnolin.danapoint.utils.InjectorUtils;
import com.calnolin.models.CMSPage;
import com.calnolin.models.Listing;
import com.calnolin.utils.ListUtils;
import com.calnolin.utils.ObjectUtils;
import com.calnolin.utils.StringUtils;
import com.calnolin.utils.loaders.AbsAsyncTaskLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.tribe7.common.base.Function;
import net.tribe7.common.base.Joiner;
import net.tribe7.common.collect.Lists;

/**
 * Task that loads all the {@link ProfileEntity}
 */
public class ProfileLoader extends AbsAsyncTaskLoader<ProfileEntity> {

    /**
     * Shared key under which ProfileInteractor registers this loader and ProfileCallback decides
     * to create it.
     */
    public static final int LOADER_ID = 24;
    @Inject
    CustomPagesController mCustomPagesController;
    @Inject
    PreferencesController mPreferencesController;
    @Inject
    CustomFavoriteController mCustomFavoriteController;
    @Inject
    CustomEventsController mCustomEventsController;

    public ProfileLoader(Context context) {
        super(context);
        InjectorUtils.getInjector(this).inject(this);
    }

    @Override
    protected boolean isValidData(ProfileEntity data) {
        // Only a null result counts as invalid; a profile with empty favorite and event lists is
        // still accepted.
        return ObjectUtils.isNotNull(data);
    }

    @Override
    protected void releaseResources(ProfileEntity data) {
        //Nothing to release
        ObjectUtils.isNotNull(data);
    }

    @Override
    public ProfileEntity loadInBackground() {
        final CMSPage cmsPage = mCustomPagesController.getProfilePage();
        final String backgroundImage = cmsPage.getBackgroundImage();
        final String profileImage = mPreferencesController.getUserImagePath();
        // First and last name are joined with one space, so "Ana" and "Ruiz" give "Ana Ruiz". The
        // space is added even when one part is empty.
        final String fullName = Joiner.on(" ").join(mPreferencesController.getUserFirstName(), mPreferencesController.getUserLastName());
        final ArrayList<FavoriteEntity> favoriteEntities = findFavorites();
        final ArrayList<EventEntity> eventEntities = findEvents();
        // The location line comes from a fixed string resource, not from the user's stored data.
        return new ProfileEntity(cmsPage.getPageName(), backgroundImage, profileImage, fullName, getContext().getString(R.string.dana_point_CA), favoriteEntities, eventEntities);
    }

    /**
     * Maps each favorite Listing to a FavoriteEntity of listing type. When the controller's list
     * fails ListUtils.isValidList, a new empty list is returned instead, so the entity never gets
     * null from here.
     */
    private ArrayList<FavoriteEntity> findFavorites() {
        final List<Listing> listings = mCustomFavoriteController.fetchFavoriteListings();
        if (ListUtils.isValidList(listings)) {
            return Lists.newArrayList(Lists.transform(listings, new Function<Listing, FavoriteEntity>() {
                @Nullable
                @Override
                public FavoriteEntity apply(@Nullable Listing listing) {
                    // When no valid opening-hours text can be extracted for the listing, the
                    // "hours not available for today" resource text is used instead.
                    String openUntil = DateUtils.extractOpenUntil(listing);
                    if (!StringUtils.isValidString(openUntil)) {
                        openUntil = getContext().getResources().getString(R.string.hours_not_available_for_today);
                    }
                    // The fourth argument is always 0.0; the listing's id, image, title, city and
                    // state, plus the hours text, fill the rest.
                    return new FavoriteEntity(listing.getListingId(), listing.getImage(), listing.getTitle(), 0.0, listing.getCity(), listing.getState(), openUntil, FavoriteEntity.TYPE_LISTING);
                }
            }));
        }
        return Lists.newArrayList();
    }

    /**
     * Wraps each favorite event in an EventEntity. As with favorites, a source list that fails
     * isValidList produces an empty list.
     */
    private ArrayList<EventEntity> findEvents() {
        final List<com.calnolin.models.Event> events = mCustomEventsController.getFavorites();
        if (ListUtils.isValidList(events)) {
            return Lists.newArrayList(Lists.transform(events, new Function<com.calnolin.models.Event, EventEntity>() {
                @Nullable
                @Override
                public EventEntity apply(@Nullable com.calnolin.models.Event event) {
                    return new EventEntity(event);
                }
            }));
        }
        return Lists.newArrayList();
    }

}
