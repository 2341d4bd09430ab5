/*
 * Defines the roles of the stop-detail screen. The Presenter takes taps from the View and sends
 * navigation to the Router and image downloads to the Interactor, and the Interactor reports back
 * through InteractorOutput. Sharing takes two steps: onBtnShareTap requests a download, then
 * onShareProcess shares once the view has the local image URI.
 */
package com.calnolin.danapoint.trailstopdetail;

import com.calnolin.danapoint.base.BaseSubscribablePresenter;
import com.calnolin.danapoint.interfaces.Subscribable;
import com.calnolin.danapoint.utils.TrackerView;
import com.calnolin.models.Image;

import java.util.ArrayList;

public interface StopDetailContract {

    interface Interactor extends Subscribable {
        /**
         * Only starts the work; its outcome reaches InteractorOutput later, and only while the
         * interactor is subscribed.
         */
        void downloadImage(String url);
    }

    interface InteractorOutput {
        void onDownloadImageSuccess(String uri);
        void onDownloadImageError();
    }

    interface Presenter extends BaseSubscribablePresenter {
        void onBtnDirectionsTap(double latitude, double longitude);
        void onGalleryTap(String trailSubtitle, ArrayList<Image> imagesUrls);
        void onBtnShareTap(String url);
        void onShareProcess(String stopName, String body, String urlImageUri);
        void onTrailCompleted(String trailTitle);
    }

    interface Router {
        void presentDirections(double latitude, double longitude);
        void presentGallery(String trailSubtitle, ArrayList<Image> imagesUrls);
        void presentShare(String stopName, String body, String urlImageUri);
        void presentTrailCompletion(String trailTitle);
    }

    interface View extends TrackerView {
        void showShareView(String urlImageUri);
        void showDownloadImageError();
    }

}
