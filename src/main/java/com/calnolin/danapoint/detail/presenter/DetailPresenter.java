/*
 * Mediates the detail screen: view taps are checked and forwarded to the router or the interactor,
 * and interactor results become view updates. The constructor builds its own router and interactor
 * and passes itself as the interactor's output, so all background answers return here. For
 * sharing, the presenter shows the indicator and asks for a download. The success callback hides
 * the indicator and tells the view, which calls back onShareProcess with the listing text so the
 * router can compose the message.
 */
package com.calnolin.danapoint.detail.presenter;

import android.content.Context;

import com.calnolin.danapoint.base.BaseActivity;
import com.calnolin.danapoint.detail.DetailContracts;
import com.calnolin.danapoint.detail.interactor.DetailInteractor;
import com.calnolin.danapoint.detail.router.DetailRouter;
import com.calnolin.danapoint.entities.DetailEntity;
import com.calnolin.danapoint.entities.HourOfOperationEntity;
import com.calnolin.models.Image;
import com.calnolin.utils.StringUtils;

import java.util.ArrayList;

public class DetailPresenter implements DetailContracts.Presenter, DetailContracts.InteractorOutput{

    private DetailContracts.Router mRouter;
    private DetailContracts.Interactor mInteractor;
    private DetailContracts.View mView;

    /**
     * The context must be a BaseActivity, because the router is built from it with a cast; any
     * other context fails here with a ClassCastException.
     */
    public DetailPresenter(Context context, DetailContracts.View view) {

        mView = view;
        mRouter = new DetailRouter((BaseActivity) context);
        mInteractor = new DetailInteractor(context, this);
    }

    @Override
    public void onCreate(int listingId) {

        mInteractor.loadDetailInformation(listingId);
    }

    @Override
    public void onSubscribe() {

        mInteractor.subscribe();
    }

    @Override
    public void onUnsubscribe() {

        mInteractor.unsubscribe();
    }

    /**
     * Only the view reference is dropped; the router and interactor are kept.
     */
    @Override
    public void onDestroy() {

        mView = null;
    }

    @Override
    public void onBtnCallTap(String phoneNumber) {

        // StringUtils.isValidString decides; a rejected number shows an error instead of dialing.
        if(StringUtils.isValidString(phoneNumber)) {

            mRouter.presentCallView(phoneNumber);
        }else{

            mView.showInvalidPhoneError();
        }
    }

    @Override
    public void onBtnWebsiteTap(String url) {

        if(StringUtils.isValidString(url)) {

            mRouter.presentWebSiteView(url);
        }else{

            mView.showInvalidWebsiteError();
        }
    }

    @Override
    public void onBtnDirectionsTap(double latitude, double longitude) {

        // Both coordinates must be non-zero. For example, (10.5, 0.0) is rejected and shows the
        // directions error, while (10.5, -20.25) opens directions.
        if(latitude != 0.0 && longitude != 0.0){

            mRouter.presentDirectionsView(latitude, longitude);
        }else{

            mView.showInvalidDirectionsError();
        }
    }

    @Override
    public void onBtnAddToCalendarTap(int eventId, long beginTime, long endTime, boolean isAllDay, String title,
                                      String description, String location) {

        mRouter.presentAddToCalendar(eventId, beginTime, endTime, isAllDay, title,
                description, location);
    }

    @Override
    public void onGalleryTap(String title, ArrayList<Image> images) {

        mRouter.presentGalleryView(title, images);
    }

    @Override
    public void onBtnFavoriteTap(int listingId) {

        mInteractor.addToFavorites(listingId);
    }

    @Override
    public void onBtnShareTap(String imagePath) {

        // The indicator is shown before the download starts; whichever of onDownloadImageSuccess
        // or onDownloadImageError answers hides it.
        mView.showActivityIndicator();
        mInteractor.downloadImage(imagePath);
    }

    @Override
    public void onShareProcess(String title, String description, String website, String imagePath) {

        mRouter.presentShareView(title, description, website, imagePath);
    }

    @Override
    public void onHoursOfOperationTap(ArrayList<HourOfOperationEntity> hoursOfOperationList) {

        mRouter.presentHoursOfOperationDialogView(hoursOfOperationList);
    }

    @Override
    public void onDetailInformationLoaded(DetailEntity detailEntity) {

        mView.showDetailInformation(detailEntity);
    }

    @Override
    public void onAddFavoriteSuccess(boolean isFavorite) {

        mView.refreshFavoriteView(isFavorite);
    }

    @Override
    public void onAddFavoriteError() {

        mView.showAddFavoriteError();
    }

    @Override
    public void onDownloadImageSuccess(String imagePath) {

        // The path here is the downloaded image's Uri string, not the image path that was passed
        // to onBtnShareTap.
        mView.hideActivityIndicator();
        mView.showShareView(imagePath);
    }

    @Override
    public void onDownloadImageError() {

        mView.hideActivityIndicator();
        mView.showDownloadImageError();
    }
}
