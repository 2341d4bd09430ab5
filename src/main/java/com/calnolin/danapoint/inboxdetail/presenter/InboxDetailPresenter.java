/*
 * Links the detail screen to its collaborators by passing each screen event on unchanged: reads
 * and deletes go to the interactor, and the action URL goes to the router. The presenter holds no
 * state beyond these three references.
 */
package com.calnolin.danapoint.inboxdetail.presenter;

import android.content.Context;

import com.calnolin.danapoint.entities.InboxEntity;
import com.calnolin.danapoint.inboxdetail.InboxDetailContract;
import com.calnolin.danapoint.inboxdetail.interactor.InboxDetailInteractor;
import com.calnolin.danapoint.inboxdetail.router.InboxDetailRouter;

public class InboxDetailPresenter implements InboxDetailContract.Presenter, InboxDetailContract.InteractorOutput {

    private InboxDetailContract.View view;
    private InboxDetailContract.Interactor interactor;
    private InboxDetailContract.Router router;

    /**
     * The view is cast to Context for both the router and the interactor, so only a View that is
     * also a Context, such as the activity, may be passed. Anything else throws ClassCastException
     * here.
     */
    public InboxDetailPresenter(InboxDetailContract.View view) {
        this.view = view;
        this.router = new InboxDetailRouter((Context) view);
        this.interactor = new InboxDetailInteractor((Context) view, this);
    }

    @Override
    public void onDestroy() {
        this.view = null;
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
    public void onRead(InboxEntity inboxEntity) {
        interactor.markAsRead(inboxEntity);
    }

    @Override
    public void onBtnActionTap(String actionUrl) {
        router.presentWebBrowser(actionUrl);
    }

    @Override
    public void onBtnDeleteTap(InboxEntity inboxEntity) {
        interactor.markAsRemoved(inboxEntity);
    }
}
