/*
 * Lifecycle pair that every presenter implements: onCreate at start and onDestroy at teardown.
 */
package com.calnolin.danapoint.base;

public interface BasePresenter {

    void onCreate();

    void onDestroy();

}
