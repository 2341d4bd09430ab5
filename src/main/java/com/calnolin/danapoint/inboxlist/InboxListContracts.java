/*
 * Groups the contracts of the inbox list screen. The View draws entries or an empty state, the
 * Presenter takes lifecycle and tap events, the Interactor loads and removes entries, the Router
 * opens a detail screen, and InteractorOutput carries the Interactor's results back to the
 * Presenter.
 */
package com.calnolin.danapoint.inboxlist;

import com.calnolin.danapoint.base.BasePresenter;
import com.calnolin.danapoint.entities.InboxEntity;
import com.calnolin.danapoint.interfaces.Subscribable;
import com.calnolin.danapoint.utils.TrackerView;

import java.util.List;

public interface InboxListContracts {
    interface View extends TrackerView {
        void showInboxList(List<InboxEntity> entities);

        void showZeroInboxView();
    }

    interface Presenter extends BasePresenter {
        /**
         * Paired with onUnsubscribe; results from the Interactor only arrive while subscribed.
         */
        void onSubscribe();

        void onUnsubscribe();

        void onInboxItemTap(InboxEntity entity);

        void onBtnDeleteItemsTap(List<InboxEntity> entity);
    }

    interface Interactor extends Subscribable {
        void loadInboxList();

        void removeElements(List<InboxEntity> entities);
    }

    interface Router {
        void presentDetails(InboxEntity entity);
    }

    interface InteractorOutput {
        void onLoadInboxListNoResults();

        void onLoadInboxListSuccess(List<InboxEntity> entities);

        void onNotificationReceived();

        void onRemoveElementsSuccess();
    }
}
