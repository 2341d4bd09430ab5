/*
 * Assigns WeatherIntentService's two controller fields from Dagger providers. injectMembers takes
 * one value from each provider per call and writes the fields directly, which works because the
 * fields are package-private and this class is in the same package.
 */
package com.calnolin.danapoint.services;

import com.calnolin.android.weathersdk.controller.WeatherController;
import com.omniex.marineweather.controller.MarineWeatherController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherIntentService_MembersInjector implements MembersInjector<WeatherIntentService> {
  private final Provider<WeatherController> weatherControllerProvider;
  private final Provider<MarineWeatherController> marineWeatherControllerProvider;

  public WeatherIntentService_MembersInjector(Provider<WeatherController> weatherControllerProvider,
      Provider<MarineWeatherController> marineWeatherControllerProvider) {
    this.weatherControllerProvider = weatherControllerProvider;
    this.marineWeatherControllerProvider = marineWeatherControllerProvider;
  }

  public static MembersInjector<WeatherIntentService> create(
      Provider<WeatherController> weatherControllerProvider,
      Provider<MarineWeatherController> marineWeatherControllerProvider) {
    return new WeatherIntentService_MembersInjector(
        weatherControllerProvider, marineWeatherControllerProvider);
  }

  @Override
  public void injectMembers(WeatherIntentService instance) {
    // Whether each call gets a new controller or a shared one depends on the provider's scope.
    injectWeatherController(instance, weatherControllerProvider.get());
    injectMarineWeatherController(instance, marineWeatherControllerProvider.get());
  }

  /**
   * The static setters let a single field be assigned without building an injector instance.
   */
  public static void injectWeatherController(WeatherIntentService instance,
      WeatherController weatherController) {
    instance.weatherController = weatherController;
  }

  public static void injectMarineWeatherController(WeatherIntentService instance,
      MarineWeatherController marineWeatherController) {
    instance.marineWeatherController = marineWeatherController;
  }
}
