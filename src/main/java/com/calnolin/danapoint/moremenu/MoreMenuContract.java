/*
 * Defines the contract for a more-menu screen split into view, presenter, interactor and router
 * roles. The presenter takes user taps and asks the interactor for menu items, the inbox badge
 * count, logout and weather. Every Interactor method returns void, so results come back through
 * InteractorOutput callbacks rather than return values.
 */
package com.calnolin.danapoint.moremenu;

import com.calnolin.danapoint.base.BaseSubscribablePresenter;
import com.calnolin.danapoint.entities.AlertEntity;
import com.calnolin.danapoint.entities.MenuEntity;
import com.calnolin.danapoint.interfaces.Subscribable;
import com.calnolin.danapoint.utils.TrackerView;

import java.util.List;

public interface MoreMenuContract {

    interface View extends TrackerView {

        void showMenuItems(List<MenuEntity> menuEntityList, boolean isUserLoggedIn);

        void showInboxBadgeMessages(int count);

        void hideInboxBadgeMessages();

        void showWeather(String formattedWeather);

    }

    interface Presenter extends BaseSubscribablePresenter {

        void onMenuItemTap(MenuEntity menuEntity);

        void onMenuItemLogoutTap(MenuEntity menuEntity);

        void onRefreshInboxBadge();

        void onLoginRequired(AlertEntity alertEntity);

        void onCreateAccountRequired();

    }

    interface Interactor extends Subscribable {

        void loadMenuItems();

        void loadInboxBadge();

        void logout();

        void loadWeather();

    }

    interface Router {

        void presentMenuItem(MenuEntity menuEntity);

        void presentLoginRequiredDialog(AlertEntity alertEntity);

        void presentLogin();

        void presentCreateAccount();
    }

    interface InteractorOutput {

        void onMenuItemsLoaded(List<MenuEntity> menuEntityList, boolean isUserLoggedIn);

        /**
         * A non-empty badge count arrives here. The empty case has its own callback, which mirrors
         * the View's separate hide method.
         */
        void onLoadInboxBadgeLoaded(int totalMessages);

        void onLoadInboxBadgeLoadedEmpty();

        void onLogoutSuccess();

        /**
         * Invoked when weather was obtained successfully.
         *
         * @param weather current weather
         */
        void onLoadWeatherSuccess(String weather);

        /**
         * Invoked when weather request has failed.
         *
         * @param errorMessage error message to display
         */
        void onLoadWeatherError(String errorMessage);

    }
}
