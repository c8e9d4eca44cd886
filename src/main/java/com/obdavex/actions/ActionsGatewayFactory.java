/*
 * Provides the FreshenerProvider binding from a FreshenerProviderImpl. Each get() fetches the
 * implementation from its provider and passes it to the static proxy. The proxy hands it to
 * ActionsModule.provideFreshenerProvider and returns that same object as a FreshenerProvider.
 */
package com.obdavex.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionsGatewayFactory implements Factory<FreshenerProvider> {
  private final ActionsModule module;

  private final Provider<FreshenerProviderImpl> syncProvider;

  public ActionsGatewayFactory(ActionsModule module, Provider<FreshenerProviderImpl> syncProvider) {
    this.module = module;
    this.syncProvider = syncProvider;
  }

  public static ActionsGatewayFactory create(ActionsModule module,
      Provider<FreshenerProviderImpl> syncProvider) {
    return new ActionsGatewayFactory(module, syncProvider);
  }

  @Override
  public FreshenerProvider get() {
    return proxyProvideFreshenerProvider(module, syncProvider.get());
  }
  public static FreshenerProvider proxyProvideFreshenerProvider(ActionsModule instance, FreshenerProviderImpl sync) {
    // The module binds the implementation; the instance itself is returned.
    instance.provideFreshenerProvider(sync);
    // The incoming sync object is checked after the module has received it; a null sync ends in
    // NullPointerException instead of a null binding.
    if (sync == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return (FreshenerProvider) sync;
  }
}
