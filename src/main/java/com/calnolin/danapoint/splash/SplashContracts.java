/*
 * Declares the splash screen's roles. A view can show an error. A presenter can subscribe and
 * unsubscribe. An interactor loads data. An output receives one of four load results. A router
 * opens either the login screen or the home screen.
 */
package com.calnolin.danapoint.splash;

import com.calnolin.danapoint.base.BasePresenter;
import com.calnolin.danapoint.utils.IndictableView;
import com.calnolin.danapoint.utils.TrackerView;

public class SplashContracts {
    public interface View extends TrackerView, IndictableView {
        void showError();
    }

    public interface Presenter extends BasePresenter {
        void subscribe();

        void unsubscribe();
    }

    public interface Interactor {
        void subscribe();

        void unsubscribe();

        void loadInformation();
    }

    public interface InteractorOutput {
        void onInformationLoaded();

        void onInformationLoadingError();

        void onInformationLoadedFirstTime();

        void onInformationLoadedLoggedIn();
    }

    public interface Router {
        void presentLogin();

        void presentHome();
    }
}
