package com.calnolin.danapoint.account.view;

import com.calnolin.danapoint.controllers.CustomAnalyticsController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  private final Provider<CustomAnalyticsController> mAnalyticsControllerProvider;

  public AccountActivity_MembersInjector(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    this.mAnalyticsControllerProvider = mAnalyticsControllerProvider;
  }

  public static MembersInjector<AccountActivity> create(
      Provider<CustomAnalyticsController> mAnalyticsControllerProvider) {
    return new AccountActivity_MembersInjector(mAnalyticsControllerProvider);
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    injectMAnalyticsController(instance, mAnalyticsControllerProvider.get());
  }

  public static void injectMAnalyticsController(AccountActivity instance,
      CustomAnalyticsController mAnalyticsController) {
    instance.mAnalyticsController = mAnalyticsController;
  }
}
