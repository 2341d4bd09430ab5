/*
 * Dagger factory for WeatherController: get asks weatherClientProvider for a client and passes it
 * to WeatherModule.providesWeatherController, so each controller wraps whatever client that
 * provider returns at that moment. A null result from the module makes get throw with the fixed
 * message. create and the static proxy let code build the factory, or a controller, without
 * calling the constructor.
 */
package com.calnolin.android.weathersdk.modules;

import com.calnolin.android.weathersdk.controller.WeatherController;
import com.calnolin.android.weathersdk.web.WeatherClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeatherModule_ProvidesWeatherControllerFactory
    implements Factory<WeatherController> {
  private final WeatherModule module;

  private final Provider<WeatherClient> weatherClientProvider;

  public WeatherModule_ProvidesWeatherControllerFactory(
      WeatherModule module, Provider<WeatherClient> weatherClientProvider) {
    this.module = module;
    this.weatherClientProvider = weatherClientProvider;
  }

  @Override
  public WeatherController get() {
    // The provider is asked on every get, so a provider without a scope yields a fresh client, and
    // a fresh controller, for each call.
    return Preconditions.checkNotNull(
        module.providesWeatherController(weatherClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WeatherModule_ProvidesWeatherControllerFactory create(
      WeatherModule module, Provider<WeatherClient> weatherClientProvider) {
    return new WeatherModule_ProvidesWeatherControllerFactory(module, weatherClientProvider);
  }

  /** Proxies {@link WeatherModule#providesWeatherController(WeatherClient)}. */
  public static WeatherController proxyProvidesWeatherController(
      WeatherModule instance, WeatherClient weatherClient) {
    return Preconditions.checkNotNull(
        instance.providesWeatherController(weatherClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
