package com.calnolin.danapoint.filterscontainer;

import com.calnolin.danapoint.entities.FilterEntity;
import com.calnolin.danapoint.utils.IndictableView;
import com.calnolin.danapoint.utils.TrackerView;

import java.util.ArrayList;

/**
 * Contract of filters container
 */
public interface FiltersContainerContract {

    /**
     * Main view contract
     */
    interface View extends TrackerView, IndictableView {

        /**
         * Set list of filters in adapter
         *
         * @param filters App's filters
         */
        void showFilters(ArrayList<FilterEntity> filters);
    }

    /**
     * Main presenter contract
     */
    interface Presenter {

        /**
         * Init steps.
         *
         * @param rssPath         The RSS link.
         * @param selectedFilters The selected filters.
         */
        void onCreate(String rssPath, ArrayList<FilterEntity> selectedFilters);

        /**
         * Destroy steps.
         */
        void onDestroy();
    }

    /**
     * Interactor that loads the filters
     */
    interface Interactor {

        /**
         * Load filters by RSS.
         *
         * @param rssPath         The RSS link.
         * @param selectedFilters The selected filters.
         */
        void loadFilters(String rssPath, ArrayList<FilterEntity> selectedFilters);

    }

    /**
     * Output of interactor, used to communicate using Presenter
     */
    interface InteractorOutput {

        /**
         * Filters loaded
         *
         * @param filters App's filters
         */
        void onFiltersLoaded(ArrayList<FilterEntity> filters);
    }
}
