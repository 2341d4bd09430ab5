/*
 * Supplies the Context held by AndroidModule, with no other dependency. Because the module returns
 * the context it was built with, the null check only fails if the module was built with null.
 */
package com.calnolin.utils.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvidesContextFactory implements Factory<Context> {
  private final AndroidModule module;

  public AndroidModule_ProvidesContextFactory(AndroidModule module) {
    this.module = module;
  }

  /**
   * No provider is involved: each call reads the module's stored context directly.
   */
  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.providesContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AndroidModule_ProvidesContextFactory create(AndroidModule module) {
    return new AndroidModule_ProvidesContextFactory(module);
  }

  /**
   * Static path with the module passed in; same check as get().
   */
  public static Context proxyProvidesContext(AndroidModule instance) {
    return Preconditions.checkNotNull(
        instance.providesContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
