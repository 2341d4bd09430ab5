package com.calnolin.danapoint.trolleyroutes;

import com.calnolin.danapoint.base.BackgroundInteractorOutput;
import com.calnolin.danapoint.base.BaseSubscribablePresenter;
import com.calnolin.danapoint.entities.RouteEntity;
import com.calnolin.danapoint.interfaces.Subscribable;
import com.calnolin.danapoint.utils.IndictableView;
import com.calnolin.danapoint.utils.TrackerView;

import java.util.List;

/**
 * Represents The Contract related to the functionality defined by VIPER under SOLID
 */
public interface TrolleyRoutesContract {

    interface View extends TrackerView, IndictableView {

        /**
         * Lets the view update its dataset with the provided entities
         *
         * @param entities List of entities of type {@link RouteEntity}
         */
        void showRoutes(List<RouteEntity> entities);

        /**
         * Shows a network error encountered during a routes request
         */
        void showLoadRoutesErrorNetwork();

        /**
         * Shows a server error encountered during a routes request
         */
        void showLoadRoutesErrorServer();

        /**
         * Shows an unknown error encountered during a routes request
         */
        void showLoadRoutesErrorUnknown();

        /**
         * Lets the view update its visibility state to show an empty state to the user
         */
        void showEmptyState();
    }

    interface Presenter extends BaseSubscribablePresenter {

        /**
         * Handles the user tap on a member of the routes list
         *
         * @param entity The selected routes item
         */
        void onRouteTap(RouteEntity entity);

        /**
         * Handles the user tap on the map icon of a member of the routes list
         *
         * @param entity The selected routes item
         */
        void onRouteMapTap(RouteEntity entity);
    }

    interface Interactor extends Subscribable {

        /**
         * Requests the interactor to load the routes list
         */
        void loadRoutes();
    }

    interface InteractorOutput extends BackgroundInteractorOutput {

        /**
         * Handles the load routes list interactor event on success
         *
         * @param entities The entity list returned by the interactor
         */
        void onLoadRoutesSuccess(List<RouteEntity> entities);

        /**
         * Handles the load routes list interactor event on network error
         */
        void onLoadRoutesNetworkError();

        /**
         * Handles the load routes list interactor event on server error
         */
        void onLoadRoutesServerError();

        /**
         * Handles the load routes list interactor event on unknown error
         */
        void onLoadRoutesUnknownError();

        /**
         * Handles the load routes list interactor event on empty
         */
        void onLoadRoutesEmpty();
    }

    interface Router {

        /**
         * Presents the route stops screen of the selected route
         *
         * @param entity The selected route
         */
        void presentRouteStops(RouteEntity entity);

        /**
         * Presents the route map screen of the selected route
         *
         * @param entity The selected route
         */
        void presentRouteMap(RouteEntity entity);
    }
}
