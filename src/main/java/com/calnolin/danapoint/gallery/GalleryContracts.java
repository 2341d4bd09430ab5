/*
 * Pairs the gallery screen's view, which shows content and tracks screens, with its presenter.
 */
package com.calnolin.danapoint.gallery;

import com.calnolin.danapoint.base.BasePresenter;
import com.calnolin.danapoint.utils.TrackerView;

public interface GalleryContracts {

    interface View extends TrackerView {

        void showInformation();

    }

    interface Presenter extends BasePresenter {

    }

}
