/*
 * Exposes the AddressFlowRouter from its provider as AddressEditFlowContract.Router. get() fetches
 * the router and calls AddressEditFlowModule.provideRouter with it for its effect, ignoring the
 * result. It then null-checks the router and returns the same object cast to the contract type.
 */
package com.obdavex.presenters.verification.address;

import com.obdavex.presenters.verification.address.router.AddressFlowRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressEditRouterFactory implements Factory<AddressEditFlowContract.Router> {
  private final AddressEditFlowModule moduleInstance;

  private final Provider<AddressFlowRouter> routerProvider;

  public AddressEditRouterFactory(AddressEditFlowModule moduleInstance,
      Provider<AddressFlowRouter> routerProvider) {
    this.moduleInstance = moduleInstance;
    this.routerProvider = routerProvider;
  }

  public static AddressEditRouterFactory create(AddressEditFlowModule moduleInstance,
      Provider<AddressFlowRouter> routerProvider) {
    return new AddressEditRouterFactory(moduleInstance, routerProvider);
  }

  public static AddressEditFlowContract.Router provideEditRouter(AddressEditFlowModule moduleInstance,
      AddressFlowRouter router) {
    moduleInstance.provideRouter(router);
    Preconditions.checkNotNull(router, "Cannot return null from a non-@Nullable @Provides method");
    // If the router does not implement the Router contract, this cast throws ClassCastException at
    // run time.
    return (AddressEditFlowContract.Router) router;
  }

  @Override
  public AddressEditFlowContract.Router get() {
    return provideEditRouter(moduleInstance, routerProvider.get());
  }
}
