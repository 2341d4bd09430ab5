/*
 * Contract for the recreation category list screen. The view forwards lifecycle events and taps to
 * the presenter. The presenter asks the interactor to load. The interactor answers through
 * InteractorOutput, and the router opens a tapped category.
 */
package com.calnolin.danapoint.recreationcategorylist;

import com.calnolin.danapoint.entities.CategoryEntity;
import com.calnolin.danapoint.utils.IndictableView;
import com.calnolin.danapoint.utils.TrackerView;

import java.util.List;

public interface CategoryListContract {

    interface Presenter {
        void onCreate(int pageId, String rssLink);

        void onDestroy();

        void onCategoryItemTap(CategoryEntity entity);
    }

    interface InteractorOutput{
        /**
         * Every load ends in exactly one of these two callbacks: the category list or the empty
         * state.
         */
        void onLoadViewInformation(List<CategoryEntity> categoryEntityList);

        void onLoadViewInformationEmptyState();
    }

    interface Interactor {
        void loadViewInformation(int pageId, String rssLink);
    }

    /**
     * The view also takes on the tracking and indicator behaviour of TrackerView and
     * IndictableView.
     */
    interface View extends TrackerView, IndictableView {
        void showViewInformation(List<CategoryEntity> categoryEntityList);

        void showEmptyState();
    }

    interface Router {
        void presentCategory(CategoryEntity categoryEntity);
    }
}
