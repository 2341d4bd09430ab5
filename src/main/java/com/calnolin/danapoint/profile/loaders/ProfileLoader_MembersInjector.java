/*
 * Fills ProfileLoader's four controller fields from Dagger providers. The constructor, or create,
 * captures one provider per controller. injectMembers asks each provider for a value and writes it
 * into the matching field through the static setters, which can also be called on their own to set
 * a single field. The fields are package-private in ProfileLoader, so this class has to sit in the
 * same package to assign them.
 */
package com.calnolin.danapoint.profile.loaders;

import com.calnolin.danapoint.controllers.CustomEventsController;
import com.calnolin.danapoint.controllers.CustomFavoriteController;
import com.calnolin.danapoint.controllers.CustomPagesController;
import com.calnolin.danapoint.controllers.PreferencesController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileLoader_MembersInjector implements MembersInjector<ProfileLoader> {
  /**
   * One provider per injected field of ProfileLoader, kept for the injector's lifetime and read
   * again on every injectMembers call.
   */
  private final Provider<CustomPagesController> mCustomPagesControllerProvider;
  private final Provider<PreferencesController> mPreferencesControllerProvider;
  private final Provider<CustomFavoriteController> mCustomFavoriteControllerProvider;
  private final Provider<CustomEventsController> mCustomEventsControllerProvider;

  public ProfileLoader_MembersInjector(
      Provider<CustomPagesController> mCustomPagesControllerProvider,
      Provider<PreferencesController> mPreferencesControllerProvider,
      Provider<CustomFavoriteController> mCustomFavoriteControllerProvider,
      Provider<CustomEventsController> mCustomEventsControllerProvider) {  
    this.mCustomPagesControllerProvider = mCustomPagesControllerProvider;
    this.mPreferencesControllerProvider = mPreferencesControllerProvider;
    this.mCustomFavoriteControllerProvider = mCustomFavoriteControllerProvider;
    this.mCustomEventsControllerProvider = mCustomEventsControllerProvider;
  }

  /**
   * Static factory that does the same as the constructor; the arguments keep the same order as the
   * fields.
   */
  public static MembersInjector<ProfileLoader> create(
      Provider<CustomPagesController> mCustomPagesControllerProvider,
      Provider<PreferencesController> mPreferencesControllerProvider,
      Provider<CustomFavoriteController> mCustomFavoriteControllerProvider,
      Provider<CustomEventsController> mCustomEventsControllerProvider) {  
      return new ProfileLoader_MembersInjector(mCustomPagesControllerProvider, mPreferencesControllerProvider, mCustomFavoriteControllerProvider, mCustomEventsControllerProvider);
  }

  @Override
  public void injectMembers(ProfileLoader instance) {  
    // Each injection calls get on every provider, in the order pages, preferences, favorites,
    // events. Whether the loader receives a shared controller or a new one depends on how that
    // provider is bound.
    injectMCustomPagesController(instance, mCustomPagesControllerProvider.get());
    injectMPreferencesController(instance, mPreferencesControllerProvider.get());
    injectMCustomFavoriteController(instance, mCustomFavoriteControllerProvider.get());
    injectMCustomEventsController(instance, mCustomEventsControllerProvider.get());
  }

  /**
   * Plain assignment with no null check; the given value replaces whatever the field held before.
   */
  public static void injectMCustomPagesController(ProfileLoader instance, CustomPagesController mCustomPagesController) {  
    instance.mCustomPagesController = mCustomPagesController;
  }

  public static void injectMPreferencesController(ProfileLoader instance, PreferencesController mPreferencesController) {  
    instance.mPreferencesController = mPreferencesController;
  }

  public static void injectMCustomFavoriteController(ProfileLoader instance, CustomFavoriteController mCustomFavoriteController) {  
    instance.mCustomFavoriteController = mCustomFavoriteController;
  }

  public static void injectMCustomEventsController(ProfileLoader instance, CustomEventsController mCustomEventsController) {  
    instance.mCustomEventsController = mCustomEventsController;
  }
}
