/*
 * Defines the roles of a screen that lists the child pages of one entity. The presenter asks the
 * interactor to load by id, and the interactor reports the result back through InteractorOutput.
 * The view shows that result, and the router opens whichever item is tapped.
 */
package com.calnolin.danapoint.serviceupdates;

import com.calnolin.danapoint.content.entity.ContentEntity;
import com.calnolin.danapoint.utils.TrackerView;

import java.util.List;

public interface ServiceUpdatesContract {

    interface View extends TrackerView {

        void showViewInformation(List<ContentEntity> contentEntities);
    }

    interface InteractorOutput {

        void onLoadViewInformationSuccess(List<ContentEntity> contentEntities);
    }

    interface Presenter {

        void onCreate(int entityId);

        void onDestroy();

        void onCategoryItemTap(ContentEntity contentEntity);
    }

    interface Router {

        void presentView(ContentEntity contentEntity);
    }

    interface Interactor {

        void loadViewInformation(int entityId);
    }
}
