/*
 * Declares the roles of the trails list screen and how they talk to each other. The view shows
 * results. The presenter reacts to taps and lifecycle events. The interactor loads trails in the
 * background and reports each outcome to an InteractorOutput. The router opens a trail's detail
 * screen. The presenter implements both Presenter and InteractorOutput, so it sits between the
 * interactor and the view.
 */
package com.calnolin.danapoint.trailslist;

import com.calnolin.danapoint.base.BackgroundInteractorOutput;
import com.calnolin.danapoint.base.BaseSubscribablePresenter;
import com.calnolin.danapoint.entities.TrailEntity;
import com.calnolin.danapoint.interfaces.Subscribable;
import com.calnolin.danapoint.utils.IndictableView;
import com.calnolin.danapoint.utils.TrackerView;

import java.util.List;

public interface TrailsContract {

    /*
    Interfaces
     */

    interface View extends TrackerView, IndictableView {

        void showNetworkError();

        void showServerError();

        void showUnknownError();

        void showEmptyState();

        void showTrails(List<TrailEntity> trails);
    }

    interface Presenter extends BaseSubscribablePresenter {

        void onTrailTap(TrailEntity trailEntity);
    }

    interface Interactor extends Subscribable {

        void loadTrails();
    }

    interface InteractorOutput extends BackgroundInteractorOutput {

        void onTrailsLoadNetworkError();

        void onTrailsLoadServerError();

        void onTrailsLoadUnknownError();

        void onTrailsLoadSuccess(List<TrailEntity> trails);

        void onTrailsLoadEmpty();
    }

    interface Router {

        void presentTrail(TrailEntity trailEntity);
    }
}
