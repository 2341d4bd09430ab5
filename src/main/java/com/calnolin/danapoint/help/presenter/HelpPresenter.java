/*
 * Connects the help view to its router and interactor, creating both itself and registering itself
 * as the interactor's output. onCreate starts loading, and the list comes back through
 * onHelpLoaded, which forwards it only while a view is attached. onDestroy detaches the view,
 * while tap handlers go straight to the router.
 */
package com.calnolin.danapoint.help.presenter;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.entities.HelpEntity;
import com.calnolin.danapoint.help.HelpContract;
import com.calnolin.danapoint.help.interactor.HelpInteractor;
import com.calnolin.danapoint.help.router.HelpRouter;

import java.util.List;

public class HelpPresenter implements HelpContract.Presenter, HelpContract.InteractorOutput {

    private HelpContract.View view;
    private HelpContract.Router router;
    private HelpContract.Interactor interactor;

    public HelpPresenter(FragmentActivity activity,
                         CustomPagesController customPagesController,
                         HelpContract.View view) {
        this.view = view;
        this.router = new HelpRouter(activity);
        this.interactor = new HelpInteractor(customPagesController, this);
    }

    @Override
    public void onCreate() {
        // When a help page exists, onHelpLoaded runs before this call returns, because the
        // interactor reports within the same call.
        interactor.loadHelp();
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    /**
     * Navigate to the details of the selected question
     * @param entity
     */
    @Override
    public void onHelpTap(HelpEntity entity) {
        router.presentHelpDetails(entity);
    }

    /**
     * Display contact
     */
    @Override
    public void onBtnContactTap() {
        router.presentContact();
    }

    /**
     * Populate recycler view
     * @param entities
     */
    @Override
    public void onHelpLoaded(List<HelpEntity> entities) {
        // Results that arrive after onDestroy are dropped here.
        if(isActive()){
            view.showHelp(entities);
        }
    }

    private boolean isActive () {
        return view != null;
    }

}
