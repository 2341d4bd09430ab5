package com.calnolin.danapoint.base;

/**
 * Provides callback functions which are executed when a background job starts and when it finishes.
 */
public interface BackgroundInteractorOutput {

    /**
     * Called when a background job is started.
     */
    void onPreBackgroundJob();

    /**
     * Called when a background job is finished.
     */
    void onPostBackgroundJob();

}
