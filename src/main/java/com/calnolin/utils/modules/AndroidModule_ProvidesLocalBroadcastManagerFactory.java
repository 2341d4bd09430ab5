/*
 * Supplies the LocalBroadcastManager that AndroidModule obtains with
 * LocalBroadcastManager.getInstance on its stored context. A null result raises a
 * NullPointerException with the message shown, in both get() and the static proxy method.
 */
package com.calnolin.utils.modules;

import android.support.v4.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvidesLocalBroadcastManagerFactory implements Factory<LocalBroadcastManager> {
  private final AndroidModule module;

  public AndroidModule_ProvidesLocalBroadcastManagerFactory(AndroidModule module) {
    this.module = module;
  }

  /**
   * Asks the module on every call; the factory keeps no manager of its own.
   */
  @Override
  public LocalBroadcastManager get() {
    return Preconditions.checkNotNull(
        module.providesLocalBroadcastManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AndroidModule_ProvidesLocalBroadcastManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvidesLocalBroadcastManagerFactory(module);
  }

  /**
   * Static path with the module given by the caller, under the same null check.
   */
  public static LocalBroadcastManager proxyProvidesLocalBroadcastManager(AndroidModule instance) {
    return Preconditions.checkNotNull(
        instance.providesLocalBroadcastManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
