/*
 * Dagger members injector that fills NotificationsIntentService's mPushController field.
 * injectMembers asks the provider for a value on each call and writes it through the static
 * helper. The helper can reach the package-private field because both classes share a package.
 */
package com.calnolin.danapoint.services;

import com.calnolin.danapoint.controllers.CustomMessagesController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsIntentService_MembersInjector
    implements MembersInjector<NotificationsIntentService> {
  private final Provider<CustomMessagesController> mPushControllerProvider;

  public NotificationsIntentService_MembersInjector(
      Provider<CustomMessagesController> mPushControllerProvider) {
    this.mPushControllerProvider = mPushControllerProvider;
  }

  public static MembersInjector<NotificationsIntentService> create(
      Provider<CustomMessagesController> mPushControllerProvider) {
    return new NotificationsIntentService_MembersInjector(mPushControllerProvider);
  }

  @Override
  public void injectMembers(NotificationsIntentService instance) {
    injectMPushController(instance, mPushControllerProvider.get());
  }

  public static void injectMPushController(
      NotificationsIntentService instance, CustomMessagesController mPushController) {
    // This is a plain field assignment, so it must run before the service uses the controller.
    instance.mPushController = mPushController;
  }
}
