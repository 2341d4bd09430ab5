/*
 * Connects the inbox list view to its interactor and router. View events go out as interactor or
 * router calls, and interactor results come back through the InteractorOutput methods this class
 * also implements. The view reference is the only lifecycle state. Once onDestroy clears it, every
 * result callback does nothing, so broadcasts that arrive late never touch a view that is gone.
 */
package com.calnolin.danapoint.inboxlist.presenter;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.entities.InboxEntity;
import com.calnolin.danapoint.inboxlist.InboxListContracts;
import com.calnolin.danapoint.inboxlist.interactor.InboxListInteractor;
import com.calnolin.danapoint.inboxlist.router.InboxListRouter;

import java.util.List;

/**
 * Presenter for {@link com.calnolin.danapoint.inboxlist.view.InboxListFragment}
 */
public class InboxListPresenter implements InboxListContracts.Presenter,
        InboxListContracts.InteractorOutput {
    private InboxListContracts.View view;
    private InboxListContracts.Interactor interactor;
    private InboxListContracts.Router router;

    /**
     * Builds its own router and interactor from the activity and passes itself as the interactor's
     * output, tying the two together for the presenter's whole life.
     */
    public InboxListPresenter(FragmentActivity activity, InboxListContracts.View view) {
        this.view = view;
        router = new InboxListRouter(activity);
        interactor = new InboxListInteractor(activity, this);
    }

    @Override
    public void onCreate() {
        // Only requests a load. The fragment calls this on every resume, right after onSubscribe,
        // so the answering broadcast is received.
        interactor.loadInboxList();
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void onSubscribe() {
        interactor.subscribe();
    }

    @Override
    public void onUnsubscribe() {
        interactor.unsubscribe();
    }

    @Override
    public void onInboxItemTap(InboxEntity entity) {
        router.presentDetails(entity);
    }

    @Override
    public void onBtnDeleteItemsTap(List<InboxEntity> entity) {
        interactor.removeElements(entity);
    }

    @Override
    public void onLoadInboxListNoResults() {
        if (isActive()) {
            view.showZeroInboxView();
        }
    }

    @Override
    public void onLoadInboxListSuccess(List<InboxEntity> entities) {
        if (isActive()) {
            view.showInboxList(entities);
        }
    }

    /**
     * A new push and a finished deletion both start a fresh load, so the view always redraws from
     * the list the service currently holds.
     */
    @Override
    public void onNotificationReceived() {
        if (isActive()) interactor.loadInboxList();
    }

    @Override
    public void onRemoveElementsSuccess() {
        if (isActive()) interactor.loadInboxList();
    }

    private boolean isActive() {
        return view != null;
    }
}
