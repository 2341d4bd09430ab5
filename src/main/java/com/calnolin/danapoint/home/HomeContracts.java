/*
 * Declares the contracts for the home screen's layered design. The view forwards taps to the
 * presenter. The presenter asks the interactor for data and hands navigation to the router, and
 * the interactor reports results back through the interactor output. The badge-count base
 * interfaces add inbox badge loading to the presenter, the interactor, the output and the view.
 */
package com.calnolin.danapoint.home;

import com.calnolin.danapoint.base.badgecount.BadgeCountInteractor;
import com.calnolin.danapoint.base.badgecount.BadgeCountInteractorOutput;
import com.calnolin.danapoint.base.badgecount.BadgeCountPresenter;
import com.calnolin.danapoint.base.badgecount.BadgeCountView;
import com.calnolin.danapoint.entities.AlertEntity;
import com.calnolin.danapoint.entities.HomeEntity;
import com.calnolin.danapoint.utils.IndictableView;
import com.calnolin.danapoint.utils.TrackerView;

public interface HomeContracts {
    interface Presenter extends BadgeCountPresenter {
        void onOptionTap(int id, String name, String rssLink);

        void onLoginRequired(AlertEntity alertEntity);

        void onCreateAccountRequired();
    }

    interface Interactor extends BadgeCountInteractor {
        void loadHomeInformation();
    }

    interface Router {
        void presentOption(int id, String name, String rssLink);

        void presentLoginRequiredDialog(AlertEntity value);

        void presentCreateAccount();
    }

    /**
     * HomePresenter implements this alongside Presenter, so one object both drives the interactor
     * and receives its results.
     */
    interface InteractorOutput extends BadgeCountInteractorOutput {
        void onHomeInformationLoaded(HomeEntity value);
    }

    interface View extends TrackerView, IndictableView, BadgeCountView {
        void showHomeInformation(HomeEntity value);
    }
}
