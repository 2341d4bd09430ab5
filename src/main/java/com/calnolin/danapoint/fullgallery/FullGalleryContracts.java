/*
 * Declares the roles of the full-screen gallery screen. The view shows pages and an indicator, and
 * the presenter handles lifecycle and share taps. The interactor downloads an image and reports
 * back through InteractorOutput, and the router opens sharing.
 */
package com.calnolin.danapoint.fullgallery;

import com.calnolin.danapoint.base.BasePresenter;
import com.calnolin.danapoint.interfaces.Subscribable;
import com.calnolin.danapoint.utils.IndictableView;
import com.calnolin.danapoint.utils.TrackerView;

public interface FullGalleryContracts {

    interface View extends TrackerView, IndictableView {

        void showInformation();

        void showDownloadImageError();
    }

    interface Presenter extends BasePresenter {

        void onSubscribe();

        void onUnsubscribe();

        void onBtnShareTap(String imagePath);
    }

    interface Interactor extends Subscribable {

        void downloadImage(String imagePath);
    }

    interface InteractorOutput {

        /**
         * Receives the path reported for the downloaded image, which the presenter passes on to
         * the router.
         */
        void onDownloadImageSuccess(String imagePath);

        void onDownloadImageError();
    }

    interface Router {

        void presentShareView(String imagePath);
    }
}
