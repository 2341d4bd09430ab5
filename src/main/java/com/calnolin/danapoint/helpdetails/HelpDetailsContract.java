/*
 * Declares the roles of the help detail screen as nested interfaces. A yes or no tap goes from
 * View to Presenter, and Presenter calls Interactor. Interactor reports the result back through
 * InteractorOutput, and Presenter then tells View to run showTankYouMessage. Router declares no
 * methods, and View adds one display action to TrackerView.
 */
package com.calnolin.danapoint.helpdetails;

import com.calnolin.danapoint.base.BasePresenter;
import com.calnolin.danapoint.entities.HelpEntity;
import com.calnolin.danapoint.utils.TrackerView;

/**
 * This interface is a contract for the view and presenter
 */

public interface HelpDetailsContract {
    /**
     * View actions
     */
    interface View extends TrackerView {

        /***
         * Shows the tank you message
         */
        void showTankYouMessage();
    }

    /**
     * Presenter actions
     */
    interface Presenter extends BasePresenter {
        /**
         * Action to be called on yes click
         */
        void onBtnYesTap(HelpEntity entity);

        /**
         * Action to be called on no click
         */
        void onBtnNoTap(HelpEntity entity);
    }

    /**
     * Possible output actions to be sent from interactor to presenter
     */
    interface InteractorOutput {

        /**
         * Called when help is marked successfully
         */
        void onMarkHelpSuccess();

        /***
         * Called when help marking fails
         */
        void onMarkHelpError();
    }

    /**
     * Possible actions taken from the interactor
     */
    interface Interactor {

        /***
         * Marks help as helpful or unhelpful
         */
        void markHelpAsHelpful(HelpEntity entity);

        /**
         * Negative counterpart of markHelpAsHelpful for the same entity; implementations report
         * the outcome through InteractorOutput.
         */
        void markHelpAsUnhelpful(HelpEntity entity);
    }

    /**
     * Possible actions taken from the router
     */
    interface Router {
    }
}
