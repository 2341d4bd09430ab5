/*
 * Fills the fragment's @Inject fields from two Providers. injectMembers asks each provider for a
 * value and hands it to a static setter that writes the field directly. The setters assign
 * package-private fields, which is why this class sits in the fragment's package. Each setter can
 * also be called alone to set one field.
 */
package com.calnolin.danapoint.recreationcategorylist.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;
import com.calnolin.danapoint.controllers.CustomPagesController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryListFragment_MembersInjector implements MembersInjector<CategoryListFragment> {
  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  private final Provider<CustomPagesController> mPagesControllerProvider;

  public CategoryListFragment_MembersInjector(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider,
      Provider<CustomPagesController> mPagesControllerProvider) {
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
    this.mPagesControllerProvider = mPagesControllerProvider;
  }

  public static MembersInjector<CategoryListFragment> create(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider,
      Provider<CustomPagesController> mPagesControllerProvider) {
    return new CategoryListFragment_MembersInjector(
        mAnalyticsControllerProvider, mPagesControllerProvider);
  }

  @Override
  public void injectMembers(CategoryListFragment instance) {
    // get() is called once per field on every injection. Whether the fragment shares an instance
    // with others therefore depends on how each Provider is scoped.
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
    injectMPagesController(instance, mPagesControllerProvider.get());
  }

  public static void injectMAnalyticsController(
      CategoryListFragment instance, CustomAnalyticsController mAnalyticsController) {
    instance.mAnalyticsController = mAnalyticsController;
  }

  public static void injectMPagesController(
      CategoryListFragment instance, CustomPagesController mPagesController) {
    instance.mPagesController = mPagesController;
  }
}
