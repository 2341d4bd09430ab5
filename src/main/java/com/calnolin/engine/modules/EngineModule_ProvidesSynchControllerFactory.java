/*
 * Supplies a SynchController to the Dagger graph, built from a WebServiceController and a
 * DataUpdaterController through EngineModule.providesSynchController. get resolves both
 * collaborators from their providers whenever it runs, and the static proxy takes them ready-made.
 * Both paths turn a null result into a NullPointerException.
 */
package com.calnolin.engine.modules;

import com.calnolin.engine.controllers.DataUpdaterController;
import com.calnolin.engine.controllers.SynchController;
import com.calnolin.webservices.interfaces.WebServiceController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EngineModule_ProvidesSynchControllerFactory implements Factory<SynchController> {
  private final EngineModule module;
  /**
   * The providers are held in the module method's parameter order, web service first and data
   * updater second. That is the reverse of the SynchController constructor's order.
   */
  private final Provider<WebServiceController> webServiceControllerProvider;
  private final Provider<DataUpdaterController> dataUpdaterControllerProvider;
  public EngineModule_ProvidesSynchControllerFactory(EngineModule module, Provider<WebServiceController> webServiceControllerProvider, Provider<DataUpdaterController> dataUpdaterControllerProvider) {
    this.module = module;
    this.webServiceControllerProvider = webServiceControllerProvider;
    this.dataUpdaterControllerProvider = dataUpdaterControllerProvider;
  }

  @Override
  public SynchController get() {
    // Each call resolves both dependencies again and returns a new controller, since nothing here
    // or in the module method keeps an instance.
    return Preconditions.checkNotNull(module.providesSynchController(webServiceControllerProvider.get(), dataUpdaterControllerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EngineModule_ProvidesSynchControllerFactory create(EngineModule module, Provider<WebServiceController> webServiceControllerProvider, Provider<DataUpdaterController> dataUpdaterControllerProvider) {
    return new EngineModule_ProvidesSynchControllerFactory(module, webServiceControllerProvider, dataUpdaterControllerProvider);
  }

  public static SynchController proxyProvidesSynchController(EngineModule module, WebServiceController webServiceController, DataUpdaterController dataUpdaterController) {
    return Preconditions.checkNotNull(module.providesSynchController(webServiceController, dataUpdaterController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
