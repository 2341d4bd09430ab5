/*
 * Fills the seven @Inject fields of DownloadIntentService from Dagger Providers. The constructor,
 * or the create factory, stores one Provider per field; injectMembers then calls get() on each
 * Provider and hands the result to a static setter for that field, in the order the fields are
 * declared. The setters assign the fields directly, which works only because those fields are not
 * private and this class shares their package. Because get() is called on every injection, the
 * binding's scope decides whether services share controller instances or each receives new ones.
 */
package com.calnolin.danapoint.services;

import com.calnolin.android.core.controllers.AuthorizationController;
import com.calnolin.android.messagessdk.controller.contract.ChannelsController;
import com.calnolin.android.messagessdk.controller.contract.MessagesController;
import com.calnolin.android.profiles.controllers.UsersController;
import com.calnolin.danapoint.controllers.PreferencesController;
import com.calnolin.engine.controllers.DataController;
import com.calnolin.engine.controllers.ParallelSynchController;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Its only state is the final Providers, so one instance can inject any number of services.
 */
public final class DownloadIntentService_MembersInjector implements MembersInjector<DownloadIntentService> {
  /**
   * Providers are kept unresolved; no controller is obtained until injectMembers runs.
   */
  private final Provider<ParallelSynchController> mParallelSynchControllerProvider;

  private final Provider<DataController> mDataControllerProvider;

  private final Provider<UsersController> mUsersControllerProvider;

  private final Provider<MessagesController> mMessagesControllerProvider;

  private final Provider<ChannelsController> mChannelsControllerProvider;

  private final Provider<AuthorizationController> mAuthorizationControllerProvider;

  private final Provider<PreferencesController> mPreferencesControllerProvider;

  public DownloadIntentService_MembersInjector(
      Provider<ParallelSynchController> mParallelSynchControllerProvider, 
      Provider<DataController> mDataControllerProvider, 
      Provider<UsersController> mUsersControllerProvider, 
      Provider<MessagesController> mMessagesControllerProvider, 
      Provider<ChannelsController> mChannelsControllerProvider, 
      Provider<AuthorizationController> mAuthorizationControllerProvider, 
      Provider<PreferencesController> mPreferencesControllerProvider) {  
    this.mParallelSynchControllerProvider = mParallelSynchControllerProvider;
    this.mDataControllerProvider = mDataControllerProvider;
    this.mUsersControllerProvider = mUsersControllerProvider;
    this.mMessagesControllerProvider = mMessagesControllerProvider;
    this.mChannelsControllerProvider = mChannelsControllerProvider;
    this.mAuthorizationControllerProvider = mAuthorizationControllerProvider;
    this.mPreferencesControllerProvider = mPreferencesControllerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface. Every parameter has a distinct
   * type, so passing Providers in the wrong order fails to compile instead of wiring a field to
   * the wrong controller.
   */
  public static MembersInjector<DownloadIntentService> create(
      Provider<ParallelSynchController> mParallelSynchControllerProvider, 
      Provider<DataController> mDataControllerProvider, 
      Provider<UsersController> mUsersControllerProvider, 
      Provider<MessagesController> mMessagesControllerProvider, 
      Provider<ChannelsController> mChannelsControllerProvider, 
      Provider<AuthorizationController> mAuthorizationControllerProvider, 
      Provider<PreferencesController> mPreferencesControllerProvider) {  
      return new DownloadIntentService_MembersInjector(
          mParallelSynchControllerProvider, 
          mDataControllerProvider, 
          mUsersControllerProvider, 
          mMessagesControllerProvider, 
          mChannelsControllerProvider, 
          mAuthorizationControllerProvider, 
          mPreferencesControllerProvider);
  }

  @Override
  public void injectMembers(DownloadIntentService instance) {  
    // A Provider that throws here stops the remaining assignments, leaving the later fields null.
    injectMParallelSynchController(instance, mParallelSynchControllerProvider.get());
    injectMDataController(instance, mDataControllerProvider.get());
    injectMUsersController(instance, mUsersControllerProvider.get());
    injectMMessagesController(instance, mMessagesControllerProvider.get());
    injectMChannelsController(instance, mChannelsControllerProvider.get());
    injectMAuthorizationController(instance, mAuthorizationControllerProvider.get());
    injectMPreferencesController(instance, mPreferencesControllerProvider.get());
  }

  /**
   * The static setters can also be called on their own to set a single field without holding any
   * Provider.
   */
  public static void injectMParallelSynchController(DownloadIntentService instance, ParallelSynchController mParallelSynchController) {  
    instance.mParallelSynchController = mParallelSynchController;
  }

  public static void injectMDataController(DownloadIntentService instance, DataController mDataController) {  
    instance.mDataController = mDataController;
  }

  public static void injectMUsersController(DownloadIntentService instance, UsersController mUsersController) {  
    instance.mUsersController = mUsersController;
  }

  public static void injectMMessagesController(DownloadIntentService instance, MessagesController mMessagesController) {  
    instance.mMessagesController = mMessagesController;
  }

  public static void injectMChannelsController(DownloadIntentService instance, ChannelsController mChannelsController) {  
    instance.mChannelsController = mChannelsController;
  }

  public static void injectMAuthorizationController(DownloadIntentService instance, AuthorizationController mAuthorizationController) {  
    instance.mAuthorizationController = mAuthorizationController;
  }

  public static void injectMPreferencesController(DownloadIntentService instance, PreferencesController mPreferencesController) {  
    instance.mPreferencesController = mPreferencesController;
  }
}
