/*
 * Connects the home activity to its interactor and router. The constructor builds both and passes
 * itself to the interactor as its output, so onCreate's load request comes straight back through
 * onLoadHomeInformationSuccess to the view. Every tap handler forwards its arguments unchanged to
 * the matching router method. The presenter keeps no state beyond its three collaborators.
 */
package com.calnolin.danapoint.homecontainer.presenter;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.entities.AlertEntity;
import com.calnolin.danapoint.entities.HomeContainerEntity;
import com.calnolin.danapoint.homecontainer.HomeContainerContracts;
import com.calnolin.danapoint.homecontainer.interactor.HomeContainerInteractor;
import com.calnolin.danapoint.homecontainer.router.HomeContainerRouter;

public class HomeContainerPresenter implements HomeContainerContracts.Presenter, HomeContainerContracts.InteractorOutput {
    private HomeContainerContracts.View mView;
    private HomeContainerContracts.Router mRouter;
    private HomeContainerContracts.Interactor mInteractor;

    public HomeContainerPresenter(final FragmentActivity activity,
                                  final HomeContainerContracts.View view,
                                  final CustomPagesController customPagesController) {
        mView = view;
        mRouter = new HomeContainerRouter(activity);
        mInteractor = new HomeContainerInteractor(this, customPagesController);
    }

    /**
     * Because loading is synchronous, the view receives its data before this call returns, so the
     * view must already be able to display it when onCreate is called.
     */
    @Override
    public void onCreate() {
        mInteractor.loadHomeInformation();
    }

    /**
     * Only the view reference is dropped; the router and interactor are kept.
     */
    @Override
    public void onDestroy() {
        mView = null;
    }

    @Override
    public void onLoadFragment(final int fragmentIndex) {
        mRouter.presentCurrentFragment(fragmentIndex);
    }

    @Override
    public void onSearchBoxTap() {
        mRouter.presentSearchView();
    }

    @Override
    public void onBtnProfileTap() {
        mRouter.presentProfileView();
    }

    @Override
    public void onBtnInboxTap() {
        mRouter.presentInboxView();
    }

    @Override
    public void onBtnHomeTap() {
        mRouter.presentHome();
    }

    @Override
    public void onBtnMapTap(final int id, final String name, final String rssLink) {
        mRouter.presentMap(id, name, rssLink);
    }

    @Override
    public void onBtnDineTap(final int id, final String name, final String rssLink) {
        mRouter.presentDine(id, name, rssLink);
    }

    @Override
    public void onBtnPlayTap(final int id, final String name, final String rssLink) {
        mRouter.presentPlay(id, name, rssLink);
    }

    @Override
    public void onBtnMoreMenuTap() {
        mRouter.presentMoreMenu();
    }

    /**
     * Two overloads: with an alert, the router shows a login-required dialog; without one, it goes
     * straight to the login screen.
     */
    @Override
    public void onLoginRequired(final AlertEntity alertEntity) {
        mRouter.presentLoginRequiredDialog(alertEntity);
    }

    @Override
    public void onLoginRequired() {
        mRouter.presentLogin();
    }

    /**
     * Hands the interactor's result to the view unchanged.
     */
    @Override
    public void onLoadHomeInformationSuccess(final HomeContainerEntity homeInformation) {
        mView.showHomeInformation(homeInformation);
    }
}
