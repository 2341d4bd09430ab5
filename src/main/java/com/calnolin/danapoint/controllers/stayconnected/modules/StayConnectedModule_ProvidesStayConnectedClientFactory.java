package com.calnolin.danapoint.controllers.stayconnected.modules;

import com.calnolin.danapoint.controllers.stayconnected.web.StayConnectedClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StayConnectedModule_ProvidesStayConnectedClientFactory
    implements Factory<StayConnectedClient> {
  private final StayConnectedModule module;

  public StayConnectedModule_ProvidesStayConnectedClientFactory(StayConnectedModule module) {
    this.module = module;
  }

  @Override
  public StayConnectedClient get() {
    return Preconditions.checkNotNull(
        module.providesStayConnectedClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StayConnectedModule_ProvidesStayConnectedClientFactory create(
      StayConnectedModule module) {
    return new StayConnectedModule_ProvidesStayConnectedClientFactory(module);
  }

  /** Proxies {@link StayConnectedModule#providesStayConnectedClient()}. */
  public static StayConnectedClient proxyProvidesStayConnectedClient(StayConnectedModule instance) {
    return Preconditions.checkNotNull(
        instance.providesStayConnectedClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
