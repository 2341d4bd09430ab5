/*
 * Declares the roles for the help screen. The view shows entities and tracks the screen, and the
 * presenter receives taps. The router opens details or contact, and the interactor loads entities
 * and reports them through InteractorOutput.
 */
package com.calnolin.danapoint.help;

import com.calnolin.danapoint.base.BasePresenter;
import com.calnolin.danapoint.entities.HelpEntity;
import com.calnolin.danapoint.utils.TrackerView;

import java.util.List;

public interface HelpContract {

    interface Presenter extends BasePresenter {
        void onHelpTap(HelpEntity entity);
        void onBtnContactTap();
    }

    interface View extends TrackerView {
        void showHelp(List<HelpEntity> entities);
    }

    interface Router {
        void presentHelpDetails(HelpEntity entity);
        void presentContact();
    }

    interface Interactor {
        void loadHelp();
    }

    interface InteractorOutput {
        void onHelpLoaded(List<HelpEntity> entities);
    }
}
