/*
 * Dagger factory that produces a WeatherClient by calling WeatherModule.providesWeatherClient each
 * time get is called, and throws with the given message if the module returns null. The static
 * proxy performs the same call and check for a module instance passed in directly.
 */
package com.calnolin.android.weathersdk.modules;

import com.calnolin.android.weathersdk.web.WeatherClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WeatherModule_ProvidesWeatherClientFactory implements Factory<WeatherClient> {
  private final WeatherModule module;

  public WeatherModule_ProvidesWeatherClientFactory(WeatherModule module) {
    this.module = module;
  }

  @Override
  public WeatherClient get() {
    return Preconditions.checkNotNull(
        module.providesWeatherClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WeatherModule_ProvidesWeatherClientFactory create(WeatherModule module) {
    return new WeatherModule_ProvidesWeatherClientFactory(module);
  }

  /** Proxies {@link WeatherModule#providesWeatherClient()}. */
  public static WeatherClient proxyProvidesWeatherClient(WeatherModule instance) {
    return Preconditions.checkNotNull(
        instance.providesWeatherClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
