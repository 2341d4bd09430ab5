/*
 * Fills the two @Inject fields of EventsActivity from Dagger providers. injectMembers gets one
 * instance from each provider and assigns it straight to the field. The static helpers set each
 * field on its own, and create builds an injector from the two providers.
 */
package com.calnolin.danapoint.events.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomEventsController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventsActivity_MembersInjector implements MembersInjector<EventsActivity> {
  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  private final Provider<CustomEventsController> mEventsControllerProvider;

  public EventsActivity_MembersInjector(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider,
      Provider<CustomEventsController> mEventsControllerProvider) {
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
    this.mEventsControllerProvider = mEventsControllerProvider;
  }

  public static MembersInjector<EventsActivity> create(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider,
      Provider<CustomEventsController> mEventsControllerProvider) {
    return new EventsActivity_MembersInjector(mAnalyticsControllerProvider, mEventsControllerProvider);
  }

  @Override
  public void injectMembers(EventsActivity instance) {
    // get is called on every injection, so whether instances are shared depends on each provider's
    // scope.
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
    injectMEventsController(instance, mEventsControllerProvider.get());
  }

  public static void injectMAnalyticsController(
      EventsActivity instance, CustomAnalyticsController mAnalyticsController) {
    // Direct assignment works only because the activity's injected fields are not private.
    instance.mAnalyticsController = mAnalyticsController;
  }

  public static void injectMEventsController(
      EventsActivity instance, CustomEventsController mEventsController) {
    instance.mEventsController = mEventsController;
  }
}
