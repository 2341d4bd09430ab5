/*
 * Supplies a CredentialsController to Dagger by passing a credentials client and a credentials
 * repository to MessagesModule.providesCredentialsController. The providers are stored at
 * construction and read only inside get(), once each per call, the client first. A null return
 * from the module method becomes a NullPointerException through Preconditions.checkNotNull, in
 * get() and in the static proxy alike.
 */
package com.calnolin.android.messagessdk.modules;

import com.calnolin.android.messagessdk.controller.contract.CredentialsController;
import com.calnolin.android.messagessdk.database.repositories.CredentialsRepository;
import com.calnolin.android.messagessdk.web.contract.CredentialsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagesModule_ProvidesCredentialsControllerFactory implements Factory<CredentialsController> {
  private final MessagesModule module;

  private final Provider<CredentialsClient> credentialsClientProvider;

  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  /**
   * Stores references only; neither provider is asked here.
   */
  public MessagesModule_ProvidesCredentialsControllerFactory(
      MessagesModule module,
      Provider<CredentialsClient> credentialsClientProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider) {
    this.module = module;
    this.credentialsClientProvider = credentialsClientProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
  }

  @Override
  public CredentialsController get() {
    // No result is cached, so two get() calls run the module method twice and ask each provider
    // twice.
    return Preconditions.checkNotNull(
        module.providesCredentialsController(
            credentialsClientProvider.get(), credentialsRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessagesModule_ProvidesCredentialsControllerFactory create(
      MessagesModule module,
      Provider<CredentialsClient> credentialsClientProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider) {
    return new MessagesModule_ProvidesCredentialsControllerFactory(module, credentialsClientProvider, credentialsRepositoryProvider);
  }

  /**
   * Same null rule as get(), but the caller passes ready instances rather than providers.
   */
  public static CredentialsController proxyProvidesCredentialsController(
      MessagesModule instance,
      CredentialsClient credentialsClient,
      CredentialsRepository credentialsRepository) {
    return Preconditions.checkNotNull(
        instance.providesCredentialsController(credentialsClient, credentialsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
