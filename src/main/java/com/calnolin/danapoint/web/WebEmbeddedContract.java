/*
 * Groups the view interface for the embedded web screen; its View adds nothing beyond TrackerView.
 */
package com.calnolin.danapoint.web;

import com.calnolin.danapoint.utils.TrackerView;

/**
 * Defines all the interfaces for this feature. Implemented in the corresponding fragment.
 *
 */
public interface WebEmbeddedContract {

    interface View extends TrackerView {

    }
}
