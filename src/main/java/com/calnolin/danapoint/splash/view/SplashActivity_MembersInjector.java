/*
 * Fills SplashActivity's injected field. injectMembers takes a controller from the provider and
 * writes it directly into the activity. The static helper does the same write with a given value.
 * This works because the field is package-private and this class is in the same package.
 */
package com.calnolin.danapoint.splash.view;

import com.calnolin.android.core.controllers.AuthorizationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    private final Provider<AuthorizationController> mAuthorizationControllerProvider;

    public SplashActivity_MembersInjector(
            Provider<AuthorizationController> mAuthorizationControllerProvider) {
        this.mAuthorizationControllerProvider = mAuthorizationControllerProvider;
    }

    public static MembersInjector<SplashActivity> create(
            Provider<AuthorizationController> mAuthorizationControllerProvider) {
        return new SplashActivity_MembersInjector(mAuthorizationControllerProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // A fresh value is fetched from the provider on every injection call.
        injectMAuthorizationController(instance, mAuthorizationControllerProvider.get());
    }

    public static void injectMAuthorizationController(SplashActivity instance,
                                                      AuthorizationController mAuthorizationController) {
        instance.mAuthorizationController = mAuthorizationController;
    }
}
