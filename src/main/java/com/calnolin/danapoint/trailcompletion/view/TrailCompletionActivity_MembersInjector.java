/*
 * Fills the activity's injected pages controller. injectMembers asks the provider for an instance
 * each time it runs and assigns it through the static injectPagesController, which writes the
 * package-visible field directly.
 */
package com.calnolin.danapoint.trailcompletion.view;

import com.calnolin.danapoint.controllers.CustomPagesController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrailCompletionActivity_MembersInjector implements
    MembersInjector<TrailCompletionActivity> {
  private final Provider<CustomPagesController> pagesControllerProvider;

  public TrailCompletionActivity_MembersInjector(
      Provider<CustomPagesController> pagesControllerProvider) {
    this.pagesControllerProvider = pagesControllerProvider;
  }

  public static MembersInjector<TrailCompletionActivity> create(
      Provider<CustomPagesController> pagesControllerProvider) {
    return new TrailCompletionActivity_MembersInjector(pagesControllerProvider);
  }

  @Override
  public void injectMembers(TrailCompletionActivity instance) {
    injectPagesController(instance, pagesControllerProvider.get());
  }

  public static void injectPagesController(
      TrailCompletionActivity instance, CustomPagesController pagesController) {
    // This direct assignment needs the field to stay non-private and this class to stay in the
    // activity's package.
    instance.pagesController = pagesController;
  }
}
