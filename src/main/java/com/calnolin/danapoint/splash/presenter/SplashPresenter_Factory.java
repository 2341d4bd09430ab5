/*
 * Builds a SplashPresenter from three providers: the context, the view and the authorization
 * controller. Each get call asks every provider for a value at that moment and creates a new
 * presenter, so no presenter is cached or reused here.
 */
package com.calnolin.danapoint.splash.presenter;

import android.content.Context;

import com.calnolin.android.core.controllers.AuthorizationController;
import com.calnolin.danapoint.splash.SplashContracts;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for creating {@link SplashPresenter} instances.
 */
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<SplashContracts.View> viewProvider;
    private final Provider<AuthorizationController> authorizationControllerProvider;

    public SplashPresenter_Factory(Provider<Context> contextProvider,
                                   Provider<SplashContracts.View> viewProvider,
                                   Provider<AuthorizationController> authorizationControllerProvider) {
        this.contextProvider = contextProvider;
        this.viewProvider = viewProvider;
        this.authorizationControllerProvider = authorizationControllerProvider;
    }

    @Override
    public SplashPresenter get() {
        // Provider values are passed in the constructor's parameter order: context, then view,
        // then authorization controller.
        return new SplashPresenter(contextProvider.get(), viewProvider.get(), authorizationControllerProvider.get());
    }

    /**
     * Static alternative to the constructor that takes the same three providers in the same order.
     */
    public static SplashPresenter_Factory create(Provider<Context> contextProvider,
                                                 Provider<SplashContracts.View> viewProvider,
                                                 Provider<AuthorizationController> authorizationControllerProvider) {
        return new SplashPresenter_Factory(contextProvider, viewProvider, authorizationControllerProvider);
    }
}
