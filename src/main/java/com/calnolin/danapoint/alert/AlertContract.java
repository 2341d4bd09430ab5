/*
 * Groups the alert screen's View, Presenter, Interactor, InteractorOutput and Router roles; all
 * are empty, and only View and Presenter inherit base contracts.
 */
package com.calnolin.danapoint.alert;

import com.calnolin.danapoint.base.BasePresenter;
import com.calnolin.danapoint.utils.TrackerView;

public interface AlertContract {

    interface View extends TrackerView {

    }

    interface Presenter extends BasePresenter {

    }

    interface Interactor {

    }

    interface InteractorOutput {

    }

    interface Router {

    }

}
