/*
 * Dagger factory that builds a new MobiModelsOrmliteDatabaseHelper on every get call, asking the
 * injected provider for the Context at that moment. The static create method is a shortcut that
 * wraps the constructor for callers that hold only a Context provider.
 */
package com.calnolin.models.repositories.ormlite;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobiModelsOrmliteDatabaseHelper_Factory implements Factory<MobiModelsOrmliteDatabaseHelper> {
  private final Provider<Context> contextProvider;
  
  public MobiModelsOrmliteDatabaseHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }
  
  @Override
  public MobiModelsOrmliteDatabaseHelper get() {    return new MobiModelsOrmliteDatabaseHelper(contextProvider.get());  }
  
  public static MobiModelsOrmliteDatabaseHelper_Factory create(Provider<Context> contextProvider) {    return new MobiModelsOrmliteDatabaseHelper_Factory(contextProvider);  }
  
}
