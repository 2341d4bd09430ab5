/*
 * Declares the roles of the profile-picture screen. The presenter drives the view and router and
 * asks the interactor to load a picture. The interactor reports back through InteractorOutput,
 * which the presenter implements.
 */
package com.calnolin.danapoint.profilepicture;

import com.calnolin.danapoint.base.BasePresenter;
import com.calnolin.danapoint.interfaces.Subscribable;
import com.calnolin.danapoint.utils.IndictableView;
import com.calnolin.danapoint.utils.TrackerView;

public interface ProfilePictureContracts {
    interface Router {
        void presentHome();
    }

    /**
     * The presenter also calls showActivityIndicator and hideActivityIndicator on the view, and
     * these come in through the parent interfaces.
     */
    interface View extends TrackerView, IndictableView {
        void showMenuOptions();

        void showLoadPictureSuccess();

        void showLoadPictureError();
    }

    interface Presenter extends BasePresenter {
        void onSubscribe();

        void onUnsubscribe();

        void onBtnSelectProfilePicture();

        void onBtnSaveAndFinish(final String imagePath);

        void onBtnChangePicture();

        void onBtnDialogPositive();

        void onBtnNoThanks();
    }

    /**
     * subscribe and unsubscribe come from Subscribable. The interactor needs to be subscribed to
     * hear how a load ended.
     */
    interface Interactor extends Subscribable {
        void loadProfilePicture(final String imagePath);
    }

    interface InteractorOutput {
        void onLoadProfilePictureSuccess();

        void onLoadProfilePictureError();
    }
}
