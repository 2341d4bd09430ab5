/*
 * Router for the list screen that keeps the FragmentActivity it was built with in a protected
 * field, where subclasses can reach it.
 */
package com.calnolin.danapoint.list.router;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.list.ListContract;

public class ListRouter implements ListContract.Router {
    protected FragmentActivity mFragmentActivity;

    public ListRouter(FragmentActivity fragmentActivity) {
        this.mFragmentActivity = fragmentActivity;
    }

    @Override
    public void presentDetail(int id) {

    }
}
