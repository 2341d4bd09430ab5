package com.calnolin.danapoint.categories.interactor;

import android.content.Context;

import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.danapoint.categories.CategoriesContracts;

/**
 * Base interactor of a categories grid. It counts the unread inbox messages; subclasses load the
 * categories from their own source.
 */
public class CategoriesInteractor implements CategoriesContracts.Interactor {

    protected Context mContext;
    protected CategoriesContracts.InteractorOutput mInteractorOutput;
    private MessagesController mMessagesController;

    public CategoriesInteractor(Context context, MessagesController messagesController,
                                CategoriesContracts.InteractorOutput interactorOutput) {
        mContext = context;
        mMessagesController = messagesController;
        mInteractorOutput = interactorOutput;
    }

    @Override
    public void loadInformation(String rssLink) {
        // This base knows no source of categories, so it reports none.
        mInteractorOutput.onInformationLoaded(null);
    }

    @Override
    public void loadInboxBadge() {
        int totalUnreadMessages = (int) mMessagesController.getTotalUnreadNotifications();
        if (totalUnreadMessages > 0) {
            mInteractorOutput.onLoadInboxBadgeLoaded(totalUnreadMessages);
        } else {
            mInteractorOutput.onLoadInboxBadgeLoadedEmpty();
        }
    }
}
