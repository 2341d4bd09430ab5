/*
 * Defines the trail completion screen's parts. The presenter starts loading through the
 * interactor, which reports back through InteractorOutput, and the presenter then updates the view
 * or asks the router to close the screen.
 */
package com.calnolin.danapoint.trailcompletion;

import com.calnolin.danapoint.base.BasePresenter;
import com.calnolin.danapoint.entities.TrailCompletionEntity;
import com.calnolin.danapoint.utils.TrackerView;

public interface TrailCompletionContract {

    interface View extends TrackerView {

        void showViewInformation(TrailCompletionEntity trail);
    }

    interface Presenter extends BasePresenter {

        void onPrimaryActionTap();
    }

    interface Interactor {

        void loadViewInformation();
    }

    interface InteractorOutput {

        void onLoadViewInformation(TrailCompletionEntity trail);

        void onLoadViewInformationError();
    }

    interface Router {

        void unPresent();
    }
}
