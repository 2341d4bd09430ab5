/*
 * Sets the MessagesController field of a PushMessageListenerService from a provider, so that
 * onMessageReceived can refresh all notifications and look up the received message through it.
 */
package com.calnolin.android.messagessdk.services;

import com.calnolin.android.messagessdk.controller.contract.MessagesController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushMessageListenerService_MembersInjector implements MembersInjector<PushMessageListenerService> {
  private final Provider<MessagesController> mMessagesControllerProvider;

  public PushMessageListenerService_MembersInjector(Provider<MessagesController> mMessagesControllerProvider) {  
    this.mMessagesControllerProvider = mMessagesControllerProvider;
  }

  public static MembersInjector<PushMessageListenerService> create(Provider<MessagesController> mMessagesControllerProvider) {  
      return new PushMessageListenerService_MembersInjector(mMessagesControllerProvider);
  }

  @Override
  public void injectMembers(PushMessageListenerService instance) {  
    injectMMessagesController(instance, mMessagesControllerProvider.get());
  }

  /**
   * Assigns the package-private field directly; it accepts any subclass of the abstract listener,
   * since the field is declared on the base class.
   */
  public static void injectMMessagesController(PushMessageListenerService instance, MessagesController mMessagesController) {  
    instance.mMessagesController = mMessagesController;
  }
}
