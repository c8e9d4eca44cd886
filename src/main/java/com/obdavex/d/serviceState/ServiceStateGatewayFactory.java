/*
 * Exposes the ServiceStateDelegate built by ServiceStateInteractorFactory as a
 * ServiceStateRepository. This completes the service-state chain, which runs from the API through
 * the remote source and the data source to the delegate.
 */
package com.obdavex.d.serviceState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceStateGatewayFactory implements Factory<ServiceStateRepository> {
  private final ServiceStateModule module;

  private final Provider<ServiceStateDelegate> interactorProvider;

  public ServiceStateGatewayFactory(ServiceStateModule module, Provider<ServiceStateDelegate> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  public static ServiceStateGatewayFactory create(ServiceStateModule module, Provider<ServiceStateDelegate> interactorProvider) {
    return new ServiceStateGatewayFactory(module, interactorProvider);
  }

  /**
   * The delegate goes to the module before the null check, so a null reaches it and
   * NullPointerException follows; otherwise the same delegate is returned cast to
   * ServiceStateRepository, with ClassCastException if it does not implement that type.
   */
  public static ServiceStateRepository provideGateway(ServiceStateModule module, ServiceStateDelegate interactor) {
    // The argument itself is provided; the module call's result is not used.
    module.provideServiceStateRepository(interactor);
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    return (ServiceStateRepository) interactor;
  }

  @Override
  public ServiceStateRepository get() {
    return provideGateway(module, interactorProvider.get());
  }
}
