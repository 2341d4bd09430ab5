/*
 * Gets the ModelsContentProviderComponent through the context's application context, which must
 * implement ProviderComponentInterface. Any other application class makes getInjector throw
 * IllegalArgumentException rather than return null.
 */
package com.calnolin.models.modules.utils;

import android.content.Context;

import com.calnolin.models.modules.components.ModelsContentProviderComponent;

public final class InjectorUtils {
    private InjectorUtils() {
    }

    public static ModelsContentProviderComponent getInjector(Context context) {
        Context appContext = context.getApplicationContext();
        if (appContext instanceof ProviderComponentInterface) {
            return ((ProviderComponentInterface) appContext).getContentProviderComponent();
        } else {
            throw new IllegalArgumentException("Expected an instance of " +
                    ProviderComponentInterface.class.getSimpleName());
        }
    }
}
