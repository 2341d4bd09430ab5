package com.calnolin.danapoint.controllers.stayconnected.modules;

import com.calnolin.danapoint.controllers.stayconnected.controller.StayConnectedController;
import com.calnolin.danapoint.controllers.stayconnected.web.StayConnectedClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StayConnectedModule_ProvidesStayConnectedControllerFactory
    implements Factory<StayConnectedController> {
  private final StayConnectedModule module;

  private final Provider<StayConnectedClient> stayConnectedClientProvider;

  public StayConnectedModule_ProvidesStayConnectedControllerFactory(
      StayConnectedModule module, Provider<StayConnectedClient> stayConnectedClientProvider) {
    this.module = module;
    this.stayConnectedClientProvider = stayConnectedClientProvider;
  }

  @Override
  public StayConnectedController get() {
    return Preconditions.checkNotNull(
        module.providesStayConnectedController(stayConnectedClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StayConnectedModule_ProvidesStayConnectedControllerFactory create(
      StayConnectedModule module, Provider<StayConnectedClient> stayConnectedClientProvider) {
    return new StayConnectedModule_ProvidesStayConnectedControllerFactory(
        module, stayConnectedClientProvider);
  }

  /** Proxies {@link StayConnectedModule#providesStayConnectedController(StayConnectedClient)}. */
  public static StayConnectedController proxyProvidesStayConnectedController(
      StayConnectedModule instance, StayConnectedClient stayConnectedClient) {
    return Preconditions.checkNotNull(
        instance.providesStayConnectedController(stayConnectedClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
