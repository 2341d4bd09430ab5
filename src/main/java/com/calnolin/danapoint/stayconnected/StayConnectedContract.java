/*
 * Declares the stay-connected form's roles. The interactor submits a form entity, and its output
 * reports either a failed field check or one of four submit results. The view has one method for
 * each field-check failure and each submit error. The router only shows a success alert. Types
 * nested in this interface are implicitly public and static.
 */
package com.calnolin.danapoint.stayconnected;

import com.calnolin.danapoint.base.BackgroundInteractorOutput;
import com.calnolin.danapoint.base.BaseSubscribablePresenter;
import com.calnolin.danapoint.entities.StayConnectedEntity;
import com.calnolin.danapoint.interfaces.Subscribable;
import com.calnolin.danapoint.utils.IndictableView;
import com.calnolin.danapoint.utils.TrackerView;

public interface StayConnectedContract {
    interface View extends TrackerView, IndictableView {
        void showInvalidFirstName();

        void showInvalidLastName();

        void showInvalidEmail();

        void showInvalidEmailConfirmation();

        void showInvalidEmailsMatch();

        void showEmptyConfirmEmail();

        void showSubmitFormErrorNetwork();

        void showSubmitFormErrorServer();

        void showSubmitFormErrorUnknown();
    }

    interface Interactor extends Subscribable {
        void submitForm(final StayConnectedEntity entity);
    }

    interface InteractorOutput extends BackgroundInteractorOutput {
        void onInvalidFirstName();

        void onInvalidLastName();

        void onInvalidEmail();

        void onInvalidEmailConfirmation();

        /**
         * The confirmation email has three separate outcomes: invalid, not matching the email, and
         * empty.
         */
        void onInvalidEmailMatch();

        void onEmptyConfirmEmail();

        void onSubmitSuccess();

        void onSubmitErrorNetwork();

        void onSubmitErrorServer();

        void onSubmitErrorUnknown();
    }

    interface Presenter extends BaseSubscribablePresenter {
        void onBtnSubmitTap(StayConnectedEntity entity);
    }

    interface Router {
        void presentSubmitSuccessAlert();
    }
}
