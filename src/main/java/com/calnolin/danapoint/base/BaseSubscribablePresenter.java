/*
 * Adds onSubscribe and onUnsubscribe hooks to the basic presenter lifecycle.
 */
package com.calnolin.danapoint.base;

public interface BaseSubscribablePresenter extends BasePresenter {

    void onSubscribe();

    void onUnsubscribe();

}
