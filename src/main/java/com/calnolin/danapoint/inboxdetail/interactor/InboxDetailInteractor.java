/*
 * Turns read and delete requests into NotificationsIntentService work by building a request for
 * the given message and starting it. Each call returns right after starting it and reports nothing
 * back to its caller.
 */
package com.calnolin.danapoint.inboxdetail.interactor;

import android.content.Context;

import com.calnolin.danapoint.entities.InboxEntity;
import com.calnolin.danapoint.inboxdetail.InboxDetailContract;
import com.calnolin.danapoint.services.NotificationsIntentService;

public class InboxDetailInteractor implements InboxDetailContract.Interactor {

    private Context context;
    private InboxDetailContract.InteractorOutput interactorOutput;

    /**
     * The context is kept for later, because both mark methods start the service through it.
     */
    public InboxDetailInteractor(Context context, InboxDetailContract.InteractorOutput interactorOutput) {
        this.context = context;
        this.interactorOutput = interactorOutput;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    @Override
    public void markAsRead(InboxEntity inboxEntity) {
        NotificationsIntentService.Builder.newReadBuilder(context)
                .setNotification(inboxEntity)
                .buildAndStart();
    }

    @Override
    public void markAsRemoved(InboxEntity inboxEntity) {
        NotificationsIntentService.Builder.newDeleteBuilder(context)
                .setNotification(inboxEntity)
                .buildAndStart();
    }


}
