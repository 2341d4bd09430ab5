/*
 * Adapts NotesModule.providesNotesClient to Dagger's Factory contract. get() pulls a
 * RetrofitClient from the held Provider and hands it to the module, while the static proxy takes
 * the client directly.
 */
package com.calnolin.android.reviewssdk.modules;

import com.calnolin.android.reviewssdk.web.NotesClient;
import com.calnolin.android.reviewssdk.web.impl.RetrofitClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotesModule_ProvidesNotesClientFactory implements Factory<NotesClient> {
  private final NotesModule module;

  private final Provider<RetrofitClient> clientProvider;

  public NotesModule_ProvidesNotesClientFactory(NotesModule module,
      Provider<RetrofitClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public NotesClient get() {
    // A null from the module turns into a NullPointerException here rather than reaching callers.
    return Preconditions.checkNotNull(module.providesNotesClient(clientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NotesModule_ProvidesNotesClientFactory create(NotesModule module,
      Provider<RetrofitClient> clientProvider) {
    return new NotesModule_ProvidesNotesClientFactory(module, clientProvider);
  }

  // DaggerReviewsComponent calls this path, supplying a client it has just built, so no Provider
  // object is involved.
  public static NotesClient proxyProvidesNotesClient(NotesModule instance, RetrofitClient client) {
    return Preconditions.checkNotNull(instance.providesNotesClient(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
