package com.calnolin.danapoint.categories;

import com.calnolin.danapoint.base.badgecount.BadgeCountInteractorOutput;
import com.calnolin.danapoint.base.badgecount.BadgeCountView;
import com.calnolin.danapoint.entities.CategoryEntity;
import com.calnolin.danapoint.utils.IndictableView;
import com.calnolin.danapoint.utils.TrackerView;

import java.util.ArrayList;

/**
 * Contract of a categories grid: the categories of an RSS link, the inbox badge and the way on to
 * a category's listings.
 */
public interface CategoriesContracts {

    interface View extends TrackerView, IndictableView, BadgeCountView {
        void showInformation(ArrayList<CategoryEntity> categories);
    }

    interface Presenter {
        void onCreate(String rssLink);

        void onDestroy();

        void onRefreshInboxBadge();

        void onCategoryEntityClick(String name, String rssLink);
    }

    interface Interactor {
        void loadInformation(String rssLink);

        void loadInboxBadge();
    }

    interface InteractorOutput extends BadgeCountInteractorOutput {
        /**
         * @param categories the categories, or null when there are none
         */
        void onInformationLoaded(ArrayList<CategoryEntity> categories);
    }

    interface Router {
        void presentCategory(String name, String rssLink);
    }
}
