/*
 * Dagger factory that builds ScavengerTasksController instances by pulling a ScavengerHuntClient
 * from a provider. get() calls the provider and constructs a new controller on every call, so
 * whether instances are shared depends on the provider and the binding's scope.
 */
package com.calnolin.android.scavengerhunt.controllers;

import com.calnolin.android.scavengerhunt.web.ScavengerHuntClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScavengerTasksController_Factory implements Factory<ScavengerTasksController> {
  private final Provider<ScavengerHuntClient> clientProvider;

  public ScavengerTasksController_Factory(Provider<ScavengerHuntClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ScavengerTasksController get() {
    ScavengerTasksController result = new ScavengerTasksController(clientProvider.get());
    return result;
  }

  public static ScavengerTasksController_Factory create(
      Provider<ScavengerHuntClient> clientProvider) {
    return new ScavengerTasksController_Factory(clientProvider);
  }
}
