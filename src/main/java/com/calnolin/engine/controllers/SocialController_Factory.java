/*
 * Builds a new SocialController on each get call from a Context and a SocialMediaRepository taken
 * from their providers at that moment. The static create method only stores the two providers, so
 * nothing is fetched until get is called.
 */
package com.calnolin.engine.controllers;

import android.content.Context;

import com.calnolin.models.repositories.SocialMediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialController_Factory implements Factory<SocialController> {
  private final Provider<Context> contextProvider;
  private final Provider<SocialMediaRepository> socialMediaRepositoryProvider;

  public SocialController_Factory(
      Provider<Context> contextProvider,
      Provider<SocialMediaRepository> socialMediaRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.socialMediaRepositoryProvider = socialMediaRepositoryProvider;
  }

  @Override
  public SocialController get() {
    // Arguments follow the constructor's order, context first and repository second.
    return new SocialController(
        contextProvider.get(), socialMediaRepositoryProvider.get());
  }

  public static SocialController_Factory create(
      Provider<Context> contextProvider,
      Provider<SocialMediaRepository> socialMediaRepositoryProvider) {
    return new SocialController_Factory(contextProvider, socialMediaRepositoryProvider);
  }
}
