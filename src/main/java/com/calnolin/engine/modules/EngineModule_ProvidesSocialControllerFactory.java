/*
 * Supplies a SocialController to the Dagger graph, built from an Android Context and a
 * SocialMediaRepository through EngineModule.providesSocialController. get resolves both from
 * their providers at call time, and the static proxy accepts them directly. Either way a null
 * controller is rejected.
 */
package com.calnolin.engine.modules;

import android.content.Context;

import com.calnolin.engine.controllers.SocialController;
import com.calnolin.models.repositories.SocialMediaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngineModule_ProvidesSocialControllerFactory implements Factory<SocialController> {
  private final EngineModule module;
  private final Provider<Context> contextProvider;
  private final Provider<SocialMediaRepository> reposProvider;
  public EngineModule_ProvidesSocialControllerFactory(EngineModule module, Provider<Context> contextProvider, Provider<SocialMediaRepository> reposProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.reposProvider = reposProvider;
  }

  @Override
  public SocialController get() {
    // The Context provider is queried before the repository provider, following Java's
    // left-to-right argument order. If the first throws, the second is never called.
    return Preconditions.checkNotNull(module.providesSocialController(contextProvider.get(), reposProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EngineModule_ProvidesSocialControllerFactory create(EngineModule module, Provider<Context> contextProvider, Provider<SocialMediaRepository> reposProvider) {
    return new EngineModule_ProvidesSocialControllerFactory(module, contextProvider, reposProvider);
  }

  public static SocialController proxyProvidesSocialController(EngineModule module, Context context, SocialMediaRepository repos) {
    return Preconditions.checkNotNull(module.providesSocialController(context, repos), "Cannot return null from a non-@Nullable @Provides method");
  }
}
