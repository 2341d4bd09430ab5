/*
 * Stand-in for the Dagger factory MarineWeatherModule_ProvidesWeatherControllerFactory of the Omniex marine weather library
 * (com.omniex.marineweather), which no package registry serves. Written from the app's calls
 * only (WeatherIntentService, InjectorFactory, DaggerAppComponent); its web client asks the
 * marine forecast endpoint served by the stub backend's MarineServer.
 */
package com.omniex.marineweather.modules;

import com.omniex.marineweather.controller.MarineWeatherController;
import com.omniex.marineweather.web.MarineWeatherClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarineWeatherModule_ProvidesWeatherControllerFactory
    implements Factory<MarineWeatherController> {
  private final MarineWeatherModule module;

  private final Provider<MarineWeatherClient> clientProvider;

  public MarineWeatherModule_ProvidesWeatherControllerFactory(
      MarineWeatherModule module, Provider<MarineWeatherClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public MarineWeatherController get() {
    return Preconditions.checkNotNull(
        module.providesWeatherController(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MarineWeatherModule_ProvidesWeatherControllerFactory create(
      MarineWeatherModule module, Provider<MarineWeatherClient> clientProvider) {
    return new MarineWeatherModule_ProvidesWeatherControllerFactory(module, clientProvider);
  }

  /** Proxies {@link MarineWeatherModule#providesWeatherController(MarineWeatherClient)}. */
  public static MarineWeatherController proxyProvidesWeatherController(
      MarineWeatherModule instance, MarineWeatherClient client) {
    return Preconditions.checkNotNull(
        instance.providesWeatherController(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
