/*
 * Declares the trail detail screen's parts. The presenter starts loading stops for a trail through
 * a subscribable interactor. The interactor's output reports remaining and completed stops, their
 * empty states, or one of three error kinds. The presenter relays these to the matching view
 * methods and uses the router to open a stop or an image gallery.
 */
package com.calnolin.danapoint.traildetail;

import com.calnolin.danapoint.base.BackgroundInteractorOutput;
import com.calnolin.danapoint.base.BaseSubscribablePresenter;
import com.calnolin.danapoint.entities.StopEntity;
import com.calnolin.danapoint.entities.TrailEntity;
import com.calnolin.danapoint.interfaces.Subscribable;
import com.calnolin.danapoint.utils.IndictableView;
import com.calnolin.danapoint.utils.TrackerView;

import java.util.List;

public interface TrailDetailContract {

    interface View extends TrackerView, IndictableView {

        /**
         * Only the remaining list carries a progress percentage; completed stops arrive through a
         * separate call.
         */
        void showStopsRemaining(List<StopEntity> stops, int progressPercentage);

        void showStopsCompleted(List<StopEntity> stops);

        void showEmptyStateRemaining();

        void showEmptyStateCompleted();

        /**
         * Failures are split into network, server and unknown kinds, each with its own view method
         * that mirrors an output callback.
         */
        void showNetworkError();

        void showServerError();

        void showUnknownError();
    }

    interface Presenter extends BaseSubscribablePresenter {

        void onCreate(TrailEntity trail);

        void onStopItemTap(TrailEntity trail, StopEntity stop);

        void onGalleryBtnTap(String title, List<String> stopImages);
    }

    interface Interactor extends Subscribable {

        /**
         * Results come back through InteractorOutput rather than as a return value.
         */
        void loadStops(TrailEntity trail);
    }

    interface InteractorOutput extends BackgroundInteractorOutput {

        void onLoadStopsRemaining(List<StopEntity> stops, int progressPercentage);

        void onLoadStopsCompleted(List<StopEntity> stops);

        void onLoadStopsRemainingEmpty();

        void onLoadStopsCompletedEmpty();

        void onLoadStopsNetworkError();

        void onLoadStopsServerError();

        void onLoadStopsUnknownError();
    }

    interface Router {

        void presentGallery(String title, List<String> stopImages);

        void presentStop(TrailEntity trail, StopEntity stop);
    }
}
