/*
 * Connects the profile view to its router and interactor. Taps are passed straight to the router,
 * while onCreate starts loading and the interactor reports back through onInformationLoaded or
 * onInformationError. Both result paths hide the activity indicator first, matching the show in
 * onCreate.
 */
package com.calnolin.danapoint.profile.presenter;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.entities.EventEntity;
import com.calnolin.danapoint.entities.FavoriteEntity;
import com.calnolin.danapoint.entities.ProfileEntity;
import com.calnolin.danapoint.profile.ProfileContract;
import com.calnolin.danapoint.profile.interactor.ProfileInteractor;
import com.calnolin.danapoint.profile.router.ProfileRouter;

/**
 * Presenter to display the profile information
 */
public class ProfilePresenter implements ProfileContract.Presenter, ProfileContract.InteractorOutput {

    private ProfileContract.View mView;
    private ProfileContract.Router mRouter;
    private ProfileContract.Interactor mInteractor;

    public ProfilePresenter(FragmentActivity fragmentActivity, ProfileContract.View view) {
        mView = view;
        mRouter = new ProfileRouter(fragmentActivity);
        // The presenter passes itself as the interactor's output, so load results come back to
        // this object.
        mInteractor = new ProfileInteractor(fragmentActivity, this);
    }

    @Override
    public void onCreate() {
        // The indicator is shown before loading starts, so it stays visible until a result
        // callback hides it.
        mView.showActivityIndicator();
        mInteractor.loadInformation();
    }

    @Override
    public void onDestroy() {
        // Only the view reference is dropped; the router and interactor stay set.
        mView = null;
    }

    @Override
    public void onBtnEditProfile() {
        mRouter.presentEditProfile();
    }

    @Override
    public void onFavoritesViewAllTap() {
        mRouter.presentFavorites();
    }

    @Override
    public void onFavoriteTap(FavoriteEntity favoriteEntity) {
        mRouter.presentFavorite(favoriteEntity);
    }

    @Override
    public void onEventsViewAllTap() {
        mRouter.presentEvents();
    }

    @Override
    public void onEventTap(EventEntity eventEntity) {
        mRouter.presentEvent(eventEntity);
    }

    @Override
    public void onInformationLoaded(ProfileEntity informationEntity) {
        mView.hideActivityIndicator();
        mView.showInformation(informationEntity);
    }

    @Override
    public void onInformationError() {
        mView.hideActivityIndicator();
        mView.showInformationError();
    }

}
