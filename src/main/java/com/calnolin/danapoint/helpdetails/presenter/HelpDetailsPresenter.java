/*
 * Links the help detail activity to its interactor and router. The presenter builds both in its
 * constructor and passes itself to the interactor as the output. Taps are forwarded straight to
 * the interactor. Results come back through onMarkHelpSuccess, which reaches the view only until
 * onDestroy clears it.
 */
package com.calnolin.danapoint.helpdetails.presenter;

import android.support.v7.app.AppCompatActivity;

import com.calnolin.android.reviewssdk.controllers.PageFeedbacksController;
import com.calnolin.danapoint.entities.HelpEntity;
import com.calnolin.danapoint.helpdetails.HelpDetailsContract;
import com.calnolin.danapoint.helpdetails.interactor.HelpDetailsInteractor;
import com.calnolin.danapoint.helpdetails.router.HelpDetailsRouter;

/**
 * Help Details presenter.
 * This calls all the foreground processes corresponding to help details.
 */

public class HelpDetailsPresenter implements HelpDetailsContract.Presenter, HelpDetailsContract.InteractorOutput {
    private HelpDetailsContract.View view;
    private HelpDetailsContract.Router router;
    private HelpDetailsContract.Interactor interactor;

    public HelpDetailsPresenter(PageFeedbacksController pageFeedbacksController, HelpDetailsContract.View view) {
        this.view = view;
        // The view is cast to AppCompatActivity, so passing a view that is not an activity throws
        // ClassCastException here.
        router = new HelpDetailsRouter((AppCompatActivity) this.view);
        // Passing this as the output routes the interactor's callbacks back to this presenter.
        interactor = new HelpDetailsInteractor(pageFeedbacksController, this);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {
        // Clearing the view makes isActive return false, so callbacks that arrive after
        // destruction don't touch the activity.
        this.view = null;
    }

    @Override
    public void onBtnYesTap(HelpEntity entity) {
        interactor.markHelpAsHelpful(entity);
    }

    @Override
    public void onBtnNoTap(HelpEntity entity) {
        interactor.markHelpAsUnhelpful(entity);
    }

    private boolean isActive() {
        return view != null;
    }

    @Override
    public void onMarkHelpSuccess() {
        // The guard matters because the interactor may call back after onDestroy has run.
        if(isActive()) {
            view.showTankYouMessage();
        }
    }

    @Override
    public void onMarkHelpError() {

    }
}
