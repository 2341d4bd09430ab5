/*
 * Defines the filter screen's roles: the View shows filter entities, the Presenter starts the load
 * on create, and the Interactor loads the entities and reports them back through InteractorOutput.
 */
package com.calnolin.danapoint.filters;

import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.utils.IndictableView;
import com.calnolin.danapoint.utils.TrackerView;

import java.util.ArrayList;

public interface FiltersContract {

    interface View extends TrackerView, IndictableView {

        void showFilters(ArrayList<FilterEntity> entities);
    }

    interface Presenter {

        /**
         * selectedFilter carries entities chosen earlier, whose checked state is carried onto the
         * freshly loaded list.
         */
        void onCreate(String rssLink, ArrayList<FilterEntity> selectedFilter);

        void onDestroy();
    }

    interface Interactor {

        void loadFilters(String rssLink, ArrayList<FilterEntity> selectedFilter);
    }

    interface InteractorOutput {

        void onFiltersLoaded(ArrayList<FilterEntity> entities);
    }
}
