/*
 * Sets the MessagesController field of a MobiRegistrationIntentService from a provider; the field
 * must be filled before onHandleIntent, which uses the controller to add credentials, register the
 * device and read the current device.
 */
package com.calnolin.android.messagessdk.services;

import com.calnolin.android.messagessdk.controller.contract.MessagesController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MobiRegistrationIntentService_MembersInjector implements MembersInjector<MobiRegistrationIntentService> {
  private final Provider<MessagesController> mPushControllerProvider;

  public MobiRegistrationIntentService_MembersInjector(Provider<MessagesController> mPushControllerProvider) {  
    this.mPushControllerProvider = mPushControllerProvider;
  }

  public static MembersInjector<MobiRegistrationIntentService> create(Provider<MessagesController> mPushControllerProvider) {  
      return new MobiRegistrationIntentService_MembersInjector(mPushControllerProvider);
  }

  @Override
  public void injectMembers(MobiRegistrationIntentService instance) {  
    // The provider is asked at injection time, once per service instance, not when this injector
    // is built.
    injectMPushController(instance, mPushControllerProvider.get());
  }

  public static void injectMPushController(MobiRegistrationIntentService instance, MessagesController mPushController) {  
    instance.mPushController = mPushController;
  }
}
