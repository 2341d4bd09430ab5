/*
 * Assigns FavoriteIntentService's three @Inject fields from Dagger Providers: the constructor or
 * create stores one Provider per field, and injectMembers calls get() on each and writes the
 * result through a static setter. The direct field writes need those fields to be non-private and
 * this class to share their package.
 */
package com.calnolin.danapoint.services;

import android.support.v4.content.LocalBroadcastManager;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomFavoriteController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteIntentService_MembersInjector implements MembersInjector<FavoriteIntentService> {
  private final Provider<LocalBroadcastManager> mLocalBroadcastManagerProvider;

  private final Provider<CustomFavoriteController> mCustomFavoriteControllerProvider;

  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  public FavoriteIntentService_MembersInjector(
      Provider<LocalBroadcastManager> mLocalBroadcastManagerProvider, 
      Provider<CustomFavoriteController> mCustomFavoriteControllerProvider, 
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {  
    this.mLocalBroadcastManagerProvider = mLocalBroadcastManagerProvider;
    this.mCustomFavoriteControllerProvider = mCustomFavoriteControllerProvider;
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
  }

  /**
   * Returns the injector typed as the interface; the three parameter types differ, so a wrong
   * order fails to compile.
   */
  public static MembersInjector<FavoriteIntentService> create(
      Provider<LocalBroadcastManager> mLocalBroadcastManagerProvider, 
      Provider<CustomFavoriteController> mCustomFavoriteControllerProvider, 
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {  
      return new FavoriteIntentService_MembersInjector(
          mLocalBroadcastManagerProvider, 
          mCustomFavoriteControllerProvider, 
          mAnalyticsControllerProvider);
  }

  @Override
  public void injectMembers(FavoriteIntentService instance) {  
    // Every injection asks each Provider again, so the binding's scope decides whether services
    // share one broadcast manager and controllers.
    injectMLocalBroadcastManager(instance, mLocalBroadcastManagerProvider.get());
    injectMCustomFavoriteController(instance, mCustomFavoriteControllerProvider.get());
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
  }

  /**
   * The static setters can be used on their own to set one field without a Provider.
   */
  public static void injectMLocalBroadcastManager(FavoriteIntentService instance, LocalBroadcastManager mLocalBroadcastManager) {  
    instance.mLocalBroadcastManager = mLocalBroadcastManager;
  }

  public static void injectMCustomFavoriteController(FavoriteIntentService instance, CustomFavoriteController mCustomFavoriteController) {  
    instance.mCustomFavoriteController = mCustomFavoriteController;
  }

  public static void injectMAnalyticsController(FavoriteIntentService instance, CustomAnalyticsController mAnalyticsController) {  
    instance.mAnalyticsController = mAnalyticsController;
  }
}
