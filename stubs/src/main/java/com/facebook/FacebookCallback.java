/*
 * Stand-in for com.facebook.FacebookCallback of the Facebook SDK: hears how an SDK call such as
 * the log in ended.
 */
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
