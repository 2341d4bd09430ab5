/*
 * Lets Dagger build ScavengerHuntController. The static create method wraps the two providers, and
 * each get call pulls a client and an authorization controller from them and constructs a fresh
 * controller. Nothing is cached here, so whether instances are shared depends on what the
 * providers return.
 */
package com.calnolin.android.scavengerhunt.controllers;

import com.calnolin.android.core.controllers.AuthorizationController;
import com.calnolin.android.scavengerhunt.web.ScavengerHuntClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScavengerHuntController_Factory implements Factory<ScavengerHuntController> {

    private final Provider<ScavengerHuntClient> clientProvider;
    private final Provider<AuthorizationController> authorizationControllerProvider;

    public ScavengerHuntController_Factory(Provider<ScavengerHuntClient> clientProvider, Provider<AuthorizationController> authorizationControllerProvider) {
        this.clientProvider = clientProvider;
        this.authorizationControllerProvider = authorizationControllerProvider;
    }

    @Override
    public ScavengerHuntController get() {
        // Argument order must match the controller's constructor, with the client first and the
        // authorization controller second.
        return new ScavengerHuntController(clientProvider.get(),authorizationControllerProvider.get());
    }

    public static ScavengerHuntController_Factory create(Provider<ScavengerHuntClient> clientProvider, Provider<AuthorizationController> authorizationControllerProvider) {
        return new ScavengerHuntController_Factory(clientProvider,authorizationControllerProvider);
    }
}
