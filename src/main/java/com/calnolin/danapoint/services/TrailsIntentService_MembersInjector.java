/*
 * Dagger members injector for TrailsIntentService. It holds one Provider per injected field, and
 * on injectMembers it takes a value from each provider and writes it straight into the service's
 * fields. The create factory and the public constructor only keep the four providers. The static
 * inject methods set a single field from a value that was obtained earlier.
 */
package com.calnolin.danapoint.services;

import com.calnolin.android.scavengerhunt.controllers.ScavengerCategoryController;
import com.calnolin.android.scavengerhunt.controllers.ScavengerHuntController;
import com.calnolin.android.scavengerhunt.controllers.ScavengerTasksController;
import com.calnolin.danapoint.controllers.PreferencesController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrailsIntentService_MembersInjector implements MembersInjector<TrailsIntentService> {
  /**
   * Each provider matches one field of TrailsIntentService by type. All four are final and set
   * once in the constructor.
   */
  private final Provider<ScavengerHuntController> mScavengerHuntControllerProvider;

  private final Provider<ScavengerTasksController> mScavengerTasksControllerProvider;

  private final Provider<ScavengerCategoryController> mScavengerCategoryControllerProvider;

  private final Provider<PreferencesController> preferencesControllerProvider;

  public TrailsIntentService_MembersInjector(
      Provider<ScavengerHuntController> mScavengerHuntControllerProvider,
      Provider<ScavengerTasksController> mScavengerTasksControllerProvider,
      Provider<ScavengerCategoryController> mScavengerCategoryControllerProvider,
      Provider<PreferencesController> preferencesControllerProvider) {
    this.mScavengerHuntControllerProvider = mScavengerHuntControllerProvider;
    this.mScavengerTasksControllerProvider = mScavengerTasksControllerProvider;
    this.mScavengerCategoryControllerProvider = mScavengerCategoryControllerProvider;
    this.preferencesControllerProvider = preferencesControllerProvider;
  }

  public static MembersInjector<TrailsIntentService> create(
      Provider<ScavengerHuntController> mScavengerHuntControllerProvider,
      Provider<ScavengerTasksController> mScavengerTasksControllerProvider,
      Provider<ScavengerCategoryController> mScavengerCategoryControllerProvider,
      Provider<PreferencesController> preferencesControllerProvider) {
    return new TrailsIntentService_MembersInjector(
        mScavengerHuntControllerProvider,
        mScavengerTasksControllerProvider,
        mScavengerCategoryControllerProvider,
        preferencesControllerProvider);
  }

  /**
   * Calls get() on every provider on each call, in the order hunt, tasks, category, preferences,
   * and assigns the results directly, so the target fields must be visible in this package.
   * Whether repeated calls yield the same instances depends on how each provider is bound, not on
   * this class.
   */
  @Override
  public void injectMembers(TrailsIntentService instance) {
    instance.mScavengerHuntController = mScavengerHuntControllerProvider.get();
    instance.mScavengerTasksController = mScavengerTasksControllerProvider.get();
    instance.mScavengerCategoryController = mScavengerCategoryControllerProvider.get();
    instance.preferencesController = preferencesControllerProvider.get();
  }

  /**
   * The four static inject methods bypass the providers and assign the given value as is,
   * including null. This lets one field be set alone with a value the caller already holds.
   */
  public static void injectMScavengerHuntController(
      TrailsIntentService instance, ScavengerHuntController mScavengerHuntController) {
    instance.mScavengerHuntController = mScavengerHuntController;
  }

  public static void injectMScavengerTasksController(
      TrailsIntentService instance, ScavengerTasksController mScavengerTasksController) {
    instance.mScavengerTasksController = mScavengerTasksController;
  }

  public static void injectMScavengerCategoryController(
      TrailsIntentService instance,
      ScavengerCategoryController mScavengerCategoryController) {
    instance.mScavengerCategoryController = mScavengerCategoryController;
  }

  public static void injectPreferencesController(
      TrailsIntentService instance, PreferencesController preferencesController) {
    instance.preferencesController = preferencesController;
  }
}
