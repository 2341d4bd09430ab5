/*
 * Declares the detail screen's five roles and the calls between them. The View reports taps to the
 * Presenter. The Presenter either sends them to the Router, which opens other screens or apps, or
 * to the Interactor, which does background work and answers through InteractorOutput, after which
 * the Presenter updates the View. The Presenter's onSubscribe and onUnsubscribe drive the
 * Interactor's Subscribable hooks, so results delivered by broadcast arrive only between those two
 * calls.
 */
package com.calnolin.danapoint.detail;

import com.calnolin.danapoint.entities.DetailEntity;
import com.calnolin.danapoint.entities.HourOfOperationEntity;
import com.calnolin.danapoint.interfaces.Subscribable;
import com.calnolin.danapoint.utils.IndictableView;
import com.calnolin.danapoint.utils.TrackerView;
import com.calnolin.models.Image;

import java.util.ArrayList;

public interface DetailContracts {

    /**
     * Besides its own methods, the View inherits the activity-indicator and screen-tracking calls
     * from IndictableView and TrackerView; the Presenter uses the indicator during an image
     * download.
     */
    interface View extends TrackerView, IndictableView {

        void showDetailInformation(DetailEntity detailEntity);
        void showInvalidPhoneError();
        void showInvalidWebsiteError();
        void showInvalidDirectionsError();
        void refreshFavoriteView(boolean isFavorite);
        void showAddFavoriteError();
        void showShareView(String imagePath);
        void showDownloadImageError();
    }

    interface Interactor extends Subscribable {

        void loadDetailInformation(int listingId);
        void addToFavorites(int listingId);
        void downloadImage(String imagePath);
    }

    interface Router {

        void presentCallView(String phoneNumer);
        void presentWebSiteView(String url);
        void presentAddToCalendar(int eventId, long beginTime, long endTime, boolean isAllDay, String title,
                                  String description, String location);
        void presentDirectionsView(double latitude, double longitude);
        void presentGalleryView(String title, ArrayList<Image> images);

        /**
         * Called at the end of the share flow, once the image has been downloaded and its local
         * path is known.
         */
        void presentShareView(String title, String description, String website, String imagePath);
        void presentHoursOfOperationDialogView(ArrayList<HourOfOperationEntity> hoursOfOperationList);
    }

    interface InteractorOutput {

        void onDetailInformationLoaded(DetailEntity detailEntity);
        void onAddFavoriteSuccess(boolean isFavorite);
        void onAddFavoriteError();
        void onDownloadImageSuccess(String imagePath);
        void onDownloadImageError();
    }

    interface Presenter {

        void onCreate(int listingId);
        void onSubscribe();
        void onUnsubscribe();
        void onDestroy();
        void onBtnCallTap(String phoneNumber);
        void onBtnWebsiteTap(String url);
        void onBtnDirectionsTap(double latitude, double longitude);
        void onBtnAddToCalendarTap(int eventId, long beginTime, long endTime, boolean isAllDay, String title,
                                   String description, String location);
        void onGalleryTap(String title, ArrayList<Image> images);
        void onBtnFavoriteTap(int listingId);
        void onBtnShareTap(String imagePath);
        void onShareProcess(String title, String description, String website, String imagePath);
        void onHoursOfOperationTap(ArrayList<HourOfOperationEntity> hoursOfOperationList);
    }
}
