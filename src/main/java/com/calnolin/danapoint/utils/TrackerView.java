package com.calnolin.danapoint.utils;

/**
 * Enables a Activity/Fragment/View to track its view.
 */
public interface TrackerView {
    /**
     * Track current view.
     */
    void trackScreen();
}
