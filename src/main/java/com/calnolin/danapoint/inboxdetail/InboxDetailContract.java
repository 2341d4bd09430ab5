/*
 * Declares the roles of the inbox detail screen: a View that only tracks analytics, a Presenter
 * that receives screen events, an Interactor that marks a message read or removed, and a Router
 * that opens an action URL.
 */
package com.calnolin.danapoint.inboxdetail;

import com.calnolin.danapoint.entities.InboxEntity;
import com.calnolin.danapoint.interfaces.Subscribable;
import com.calnolin.danapoint.utils.TrackerView;

public interface InboxDetailContract {

    interface View extends TrackerView {

    }

    interface Presenter {

        void onDestroy();

        void onSubscribe();

        void onUnsubscribe();

        void onRead(InboxEntity inboxEntity);

        void onBtnActionTap(String actionUrl);

        void onBtnDeleteTap(InboxEntity inboxEntity);
    }

    interface Interactor extends Subscribable {

        void markAsRead(InboxEntity inboxEntity);

        void markAsRemoved(InboxEntity inboxEntity);

    }

    interface InteractorOutput {

    }

    interface Router {

        /**
         * Receives the message's action URL exactly as the presenter got it from the view.
         */
        void presentWebBrowser(String actionUrl);
    }
}
