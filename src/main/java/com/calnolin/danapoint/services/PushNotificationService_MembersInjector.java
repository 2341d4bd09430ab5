/*
 * Dagger members injector for PushNotificationService, holding one provider per injected field.
 * injectMembers first fills the MessagesController field declared on the
 * PushMessageListenerService base class. It then fills the two fields declared on
 * PushNotificationService itself. Each provider is asked for its value at injection time.
 */
package com.calnolin.danapoint.services;

import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.android.messagessdk.services.PushMessageListenerService_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushNotificationService_MembersInjector
    implements MembersInjector<PushNotificationService> {
  private final Provider<MessagesController> mMessagesControllerProvider;

  private final Provider<NotificationManagerCompat> mNotificationManagerCompatProvider;

  private final Provider<LocalBroadcastManager> mBroadcastManagerProvider;

  public PushNotificationService_MembersInjector(
      Provider<MessagesController> mMessagesControllerProvider,
      Provider<NotificationManagerCompat> mNotificationManagerCompatProvider,
      Provider<LocalBroadcastManager> mBroadcastManagerProvider) {
    this.mMessagesControllerProvider = mMessagesControllerProvider;
    this.mNotificationManagerCompatProvider = mNotificationManagerCompatProvider;
    this.mBroadcastManagerProvider = mBroadcastManagerProvider;
  }

  public static MembersInjector<PushNotificationService> create(
      Provider<MessagesController> mMessagesControllerProvider,
      Provider<NotificationManagerCompat> mNotificationManagerCompatProvider,
      Provider<LocalBroadcastManager> mBroadcastManagerProvider) {
    return new PushNotificationService_MembersInjector(mMessagesControllerProvider, mNotificationManagerCompatProvider, mBroadcastManagerProvider);
  }

  @Override
  public void injectMembers(PushNotificationService instance) {
    // The base-class field is set through PushMessageListenerService_MembersInjector, which
    // handles that class's own field.
    PushMessageListenerService_MembersInjector.injectMMessagesController(instance, mMessagesControllerProvider.get());
    injectMNotificationManagerCompat(instance, mNotificationManagerCompatProvider.get());
    injectMBroadcastManager(instance, mBroadcastManagerProvider.get());
  }

  /**
   * These static helpers are plain assignments to package-private fields and can be called on
   * their own to set a single field.
   */
  public static void injectMNotificationManagerCompat(PushNotificationService instance,
      NotificationManagerCompat mNotificationManagerCompat) {
    instance.mNotificationManagerCompat = mNotificationManagerCompat;
  }

  public static void injectMBroadcastManager(PushNotificationService instance,
      LocalBroadcastManager mBroadcastManager) {
    instance.mBroadcastManager = mBroadcastManager;
  }
}
