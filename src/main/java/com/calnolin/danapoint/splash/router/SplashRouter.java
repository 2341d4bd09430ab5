/*
 * Moves from the splash screen to either login or home. Each method starts the target activity
 * through its builder, then finishes the splash activity so that pressing back does not return to
 * it.
 */
package com.calnolin.danapoint.splash.router;

import com.calnolin.danapoint.homecontainer.view.HomeActivity;
import com.calnolin.danapoint.login.view.LoginActivity;
import com.calnolin.danapoint.splash.SplashContracts;
import com.calnolin.danapoint.splash.view.SplashActivity;

public class SplashRouter implements SplashContracts.Router {
    private SplashActivity mSplashActivity;

    public SplashRouter(final SplashActivity splashActivity) {
        mSplashActivity = splashActivity;
    }

    @Override
    public void presentLogin() {
        LoginActivity.Builder.newInstance(mSplashActivity).buildAndStart();
        mSplashActivity.finish();
    }

    @Override
    public void presentHome() {
        HomeActivity.Builder.newInstance(mSplashActivity).buildAndStart();
        mSplashActivity.finish();
    }
}
