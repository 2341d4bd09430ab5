/*
 * Mediates the screen. It builds its own router and interactor, starts the load in onCreate,
 * forwards results to the view while one is attached, and sends item taps to the router. onDestroy
 * drops the view reference, and any result after that is silently discarded.
 */
package com.calnolin.danapoint.serviceupdates.presenter;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.content.entity.ContentEntity;
import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.serviceupdates.ServiceUpdatesContract;
import com.calnolin.danapoint.serviceupdates.interactor.ServiceUpdatesInteractor;
import com.calnolin.danapoint.serviceupdates.router.ServiceUpdatesRouter;

import java.util.List;

public class ServiceUpdatesPresenter implements ServiceUpdatesContract.Presenter,
        ServiceUpdatesContract.InteractorOutput {

    private ServiceUpdatesContract.View view;
    private ServiceUpdatesContract.Router router;
    private ServiceUpdatesContract.Interactor interactor;

    public ServiceUpdatesPresenter(FragmentActivity activity, CustomPagesController pagesController,
            ServiceUpdatesContract.View view) {
        this.view = view;
        router = new ServiceUpdatesRouter(activity);
        interactor = new ServiceUpdatesInteractor(pagesController, this);
    }

    /**
     * The presenter counts as inactive only when the view is null, which onDestroy causes.
     */
    private boolean isActive() {
        return view != null;
    }

    @Override
    public void onCreate(int entityId) {
        interactor.loadViewInformation(entityId);
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onCategoryItemTap(ContentEntity contentEntity) {
        router.presentView(contentEntity);
    }

    @Override
    public void onLoadViewInformationSuccess(List<ContentEntity> contentEntities) {
        // A result arriving after onDestroy is dropped instead of being passed to a released view.
        if (isActive()) {
            view.showViewInformation(contentEntities);
        }
    }
}
