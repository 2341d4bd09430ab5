/*
 * Declares the three objects the SDK exposes; ProfilesSdkModule includes AuthorizationModule, so
 * both modules feed these getters, and DaggerProfilesSdkComponent implements them.
 */
package com.calnolin.android.profiles.modules;

import com.calnolin.android.core.controllers.AuthRequestInterceptor;
import com.calnolin.android.core.controllers.AuthorizationController;
import com.calnolin.android.profiles.controllers.UsersController;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {ProfilesSdkModule.class})
interface ProfilesSdkComponent {
    AuthorizationController getAuthorizationController();

    AuthRequestInterceptor getAuthRequestInterceptor();

    UsersController getUsersController();
}
