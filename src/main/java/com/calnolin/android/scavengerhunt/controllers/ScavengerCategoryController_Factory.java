/*
 * Lets Dagger build ScavengerCategoryController. The static create method wraps the two providers,
 * and each get call pulls a client and an authorization controller from them and constructs a new
 * controller. Nothing is cached here, so whether instances are shared depends on what the
 * providers return.
 */
package com.calnolin.android.scavengerhunt.controllers;

import com.calnolin.android.core.controllers.AuthorizationController;
import com.calnolin.android.scavengerhunt.web.ScavengerHuntClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScavengerCategoryController_Factory implements Factory<ScavengerCategoryController> {

    private final Provider<ScavengerHuntClient> clientProvider;
    private final Provider<AuthorizationController> authorizationControllerProvider;

    public ScavengerCategoryController_Factory(Provider<ScavengerHuntClient> clientProvider, Provider<AuthorizationController> authorizationControllerProvider) {
        this.clientProvider = clientProvider;
        this.authorizationControllerProvider = authorizationControllerProvider;
    }

    @Override
    public ScavengerCategoryController get() {
        // Argument order must match the controller's constructor, with the client first and the
        // authorization controller second.
        return new ScavengerCategoryController(clientProvider.get(),authorizationControllerProvider.get());
    }

    public static ScavengerCategoryController_Factory create(Provider<ScavengerHuntClient> clientProvider, Provider<AuthorizationController> authorizationControllerProvider) {
        return new ScavengerCategoryController_Factory(clientProvider,authorizationControllerProvider);
    }
}
