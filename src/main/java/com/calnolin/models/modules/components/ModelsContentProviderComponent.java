/*
 * Declares a Dagger component over ModelsModule whose single job is filling a
 * MobiModelsContentProvider's fields.
 */
package com.calnolin.models.modules.components;

import com.calnolin.models.modules.ModelsModule;
import com.calnolin.models.providers.MobiModelsContentProvider;

import dagger.Component;

@Component(modules = {ModelsModule.class})
public interface ModelsContentProviderComponent {
    // Fills the given provider in place with its content URI, repositories and database helper.
    void inject(MobiModelsContentProvider contentProvider);
}
