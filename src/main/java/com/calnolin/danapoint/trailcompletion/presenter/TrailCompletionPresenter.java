/*
 * Mediates the completion screen by building its own router and interactor. onCreate triggers
 * loading, a loaded entity is forwarded to the view, and the primary-action tap goes to the
 * router. Because the interactor reports before returning, the view's showViewInformation runs
 * inside onCreate.
 */
package com.calnolin.danapoint.trailcompletion.presenter;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.entities.TrailCompletionEntity;
import com.calnolin.danapoint.trailcompletion.TrailCompletionContract;
import com.calnolin.danapoint.trailcompletion.interactor.TrailCompletionInteractor;
import com.calnolin.danapoint.trailcompletion.router.TrailCompletionRouter;

public class TrailCompletionPresenter implements TrailCompletionContract.Presenter, TrailCompletionContract.InteractorOutput {

    private TrailCompletionContract.View view;
    private TrailCompletionContract.Router router;
    private TrailCompletionContract.Interactor interactor;

    public TrailCompletionPresenter(CustomPagesController pagesController, TrailCompletionContract.View view) {

        this.view = view;
        // The cast requires the view to be a FragmentActivity; any other View implementation fails
        // here with a ClassCastException.
        router = new TrailCompletionRouter((FragmentActivity) view);
        // Passing this makes the presenter the interactor's output, so load results come back to
        // onLoadViewInformation.
        interactor = new TrailCompletionInteractor(pagesController, this);
    }

    @Override
    public void onCreate() {

        interactor.loadViewInformation();
    }

    @Override
    public void onDestroy() {

        // Dropping the view reference keeps the presenter from holding the destroyed activity.
        view = null;
    }

    @Override
    public void onPrimaryActionTap() {

        router.unPresent();
    }

    @Override
    public void onLoadViewInformation(TrailCompletionEntity trail) {

        view.showViewInformation(trail);
    }

    @Override
    public void onLoadViewInformationError() {

    }

    private boolean isActive() {

        return view != null;
    }
}
