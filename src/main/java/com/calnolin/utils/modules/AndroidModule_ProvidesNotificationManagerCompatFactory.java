/*
 * Hands out the NotificationManagerCompat that AndroidModule provides, as a Dagger Factory bound
 * to one module. create wraps a module, and the static proxy calls the same provider on any module
 * instance without needing a factory.
 */
package com.calnolin.utils.modules;

import android.support.v4.app.NotificationManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvidesNotificationManagerCompatFactory implements Factory<NotificationManagerCompat> {
  private final AndroidModule module;

  public AndroidModule_ProvidesNotificationManagerCompatFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public NotificationManagerCompat get() {
    // Checked on each call, so a null from the module throws with this message instead of reaching
    // the caller.
    return Preconditions.checkNotNull(
        module.providesNotificationManagerCompat(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AndroidModule_ProvidesNotificationManagerCompatFactory create(AndroidModule module) {
    return new AndroidModule_ProvidesNotificationManagerCompatFactory(module);
  }

  public static NotificationManagerCompat proxyProvidesNotificationManagerCompat(AndroidModule instance) {
    return Preconditions.checkNotNull(
        instance.providesNotificationManagerCompat(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
