/*
 * Contract an application class implements so that getInjector can fetch its content-provider
 * component.
 */
package com.calnolin.models.modules.utils;

import com.calnolin.models.modules.components.ModelsContentProviderComponent;

public interface ProviderComponentInterface {
    ModelsContentProviderComponent getContentProviderComponent();
}
