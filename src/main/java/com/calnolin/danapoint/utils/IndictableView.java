package com.calnolin.danapoint.utils;

/**
 * Enables a Activity/Fragment/View to show that work is in progress.
 */
public interface IndictableView {
    /**
     * Show the activity indicator.
     */
    void showActivityIndicator();

    /**
     * Hide the activity indicator.
     */
    void hideActivityIndicator();
}
