/*
 * Fills the three package-visible repository fields of an AbsUnregisterService: it holds one
 * Provider per repository, and injectMembers asks each provider for an instance and passes it to a
 * static setter that assigns the field. All three must be set before onHandleIntent runs, because
 * unregisterData uses the device, push message and credentials repositories in turn.
 */
package com.calnolin.android.messagessdk.services;

import com.calnolin.android.messagessdk.database.repositories.CredentialsRepository;
import com.calnolin.android.messagessdk.database.repositories.DeviceRepository;
import com.calnolin.android.messagessdk.database.repositories.PushMessageRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbsUnregisterService_MembersInjector implements MembersInjector<AbsUnregisterService> {
  private final Provider<DeviceRepository> mDeviceRepositoryProvider;
  private final Provider<CredentialsRepository> mCredentialsRepositoryProvider;
  private final Provider<PushMessageRepository> mPushMessageRepositoryProvider;

  /**
   * Keeps the providers without calling them, so no repository is obtained until injectMembers
   * runs.
   */
  public AbsUnregisterService_MembersInjector(Provider<DeviceRepository> mDeviceRepositoryProvider, Provider<CredentialsRepository> mCredentialsRepositoryProvider, Provider<PushMessageRepository> mPushMessageRepositoryProvider) {  
    this.mDeviceRepositoryProvider = mDeviceRepositoryProvider;
    this.mCredentialsRepositoryProvider = mCredentialsRepositoryProvider;
    this.mPushMessageRepositoryProvider = mPushMessageRepositoryProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector interface
   * type, so callers need not name this class.
   */
  public static MembersInjector<AbsUnregisterService> create(Provider<DeviceRepository> mDeviceRepositoryProvider, Provider<CredentialsRepository> mCredentialsRepositoryProvider, Provider<PushMessageRepository> mPushMessageRepositoryProvider) {  
      return new AbsUnregisterService_MembersInjector(mDeviceRepositoryProvider, mCredentialsRepositoryProvider, mPushMessageRepositoryProvider);
  }

  @Override
  public void injectMembers(AbsUnregisterService instance) {  
    // get() is called anew for each injected service, so whether two services share one repository
    // instance depends on the provider, not on this class.
    injectMDeviceRepository(instance, mDeviceRepositoryProvider.get());
    injectMCredentialsRepository(instance, mCredentialsRepositoryProvider.get());
    injectMPushMessageRepository(instance, mPushMessageRepositoryProvider.get());
  }

  /**
   * The setters assign the fields directly, which works only because the fields are
   * package-private and this class sits in the same package.
   */
  public static void injectMDeviceRepository(AbsUnregisterService instance, DeviceRepository mDeviceRepository) {  
    instance.mDeviceRepository = mDeviceRepository;
  }

  public static void injectMCredentialsRepository(AbsUnregisterService instance, CredentialsRepository mCredentialsRepository) {  
    instance.mCredentialsRepository = mCredentialsRepository;
  }

  public static void injectMPushMessageRepository(AbsUnregisterService instance, PushMessageRepository mPushMessageRepository) {  
    instance.mPushMessageRepository = mPushMessageRepository;
  }
}
