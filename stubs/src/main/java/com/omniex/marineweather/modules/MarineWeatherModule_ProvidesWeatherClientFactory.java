/*
 * Stand-in for the Dagger factory MarineWeatherModule_ProvidesWeatherClientFactory of the Omniex marine weather library
 * (com.omniex.marineweather), which no package registry serves. Written from the app's calls
 * only (WeatherIntentService, InjectorFactory, DaggerAppComponent); its web client asks the
 * marine forecast endpoint served by the stub backend's MarineServer.
 */
package com.omniex.marineweather.modules;

import com.omniex.marineweather.web.MarineWeatherClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarineWeatherModule_ProvidesWeatherClientFactory
    implements Factory<MarineWeatherClient> {
  private final MarineWeatherModule module;

  public MarineWeatherModule_ProvidesWeatherClientFactory(MarineWeatherModule module) {
    this.module = module;
  }

  @Override
  public MarineWeatherClient get() {
    return Preconditions.checkNotNull(
        module.providesWeatherClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MarineWeatherModule_ProvidesWeatherClientFactory create(MarineWeatherModule module) {
    return new MarineWeatherModule_ProvidesWeatherClientFactory(module);
  }

  /** Proxies {@link MarineWeatherModule#providesWeatherClient()}. */
  public static MarineWeatherClient proxyProvidesWeatherClient(MarineWeatherModule instance) {
    return Preconditions.checkNotNull(
        instance.providesWeatherClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
