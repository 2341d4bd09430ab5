/*
 * Declares the contracts that split the home screen into a view, a presenter, an interactor and a
 * router. Input from the view goes to the presenter, which either asks the router to open a screen
 * or fragment or asks the interactor for data. The interactor reports back through
 * InteractorOutput, and the presenter passes the result on to the view.
 */
package com.calnolin.danapoint.homecontainer;

import com.calnolin.danapoint.base.BasePresenter;
import com.calnolin.danapoint.entities.AlertEntity;
import com.calnolin.danapoint.entities.HomeContainerEntity;
import com.calnolin.danapoint.interfaces.Subscribable;
import com.calnolin.danapoint.utils.IndictableView;

public interface HomeContainerContracts {
    interface View extends IndictableView {
        void showHomeInformation(HomeContainerEntity homeInformation);
    }

    interface Presenter extends BasePresenter {
        void onLoadFragment(int fragmentIndex);

        void onSearchBoxTap();

        void onBtnProfileTap();

        void onBtnInboxTap();

        void onBtnHomeTap();

        void onBtnMapTap(final int id, final String name, final String rssLink);

        void onBtnDineTap(final int id, final String name, final String rssLink);

        void onBtnPlayTap(final int id, final String name, final String rssLink);

        void onBtnMoreMenuTap();

        void onLoginRequired(final AlertEntity alertEntity);

        void onLoginRequired();
    }

    interface Interactor extends Subscribable {
        void loadHomeInformation();
    }

    /**
     * Callback the interactor uses to hand loaded data back; the presenter implements it alongside
     * Presenter.
     */
    interface InteractorOutput {
        void onLoadHomeInformationSuccess(final HomeContainerEntity homeInformation);
    }

    /**
     * Each present method opens one destination; the Map, Dine and Play variants carry the id,
     * name and feed link of the chosen bottom tab.
     */
    interface Router {
        void presentSearchView();

        void presentProfileView();

        void presentInboxView();

        void presentCurrentFragment(int index);

        void presentHome();

        void presentMap(final int id, final String name, final String rssLink);

        void presentDine(final int id, final String name, final String rssLink);

        void presentPlay(final int id, final String name, final String rssLink);

        void presentMoreMenu();

        void presentLoginRequiredDialog(final AlertEntity alertEntity);

        void presentLogin();
    }
}
