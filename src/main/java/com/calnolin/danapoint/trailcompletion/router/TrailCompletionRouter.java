/*
 * Handles navigation out of the completion screen by finishing the activity it was built with,
 * which closes the screen.
 */
package com.calnolin.danapoint.trailcompletion.router;

import android.support.v4.app.FragmentActivity;

import com.calnolin.danapoint.trailcompletion.TrailCompletionContract;

public class TrailCompletionRouter implements TrailCompletionContract.Router {

    private FragmentActivity mFragmentActivity;

    public TrailCompletionRouter(FragmentActivity fragmentActivity) {

        mFragmentActivity = fragmentActivity;
    }

    @Override
    public void unPresent() {

        mFragmentActivity.finish();
    }
}
