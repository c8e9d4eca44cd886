/*
 * Wraps the core Router in a new AddressFlowRouter each time get() is called, drawing the router
 * from its provider at that moment.
 */
package com.obdavex.presenters.verification.address.router;

import com.obdavex.core.presentation.router.Router;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressRoutingFactory implements Factory<AddressFlowRouter> {
  private final Provider<Router> routerProvider;

  public AddressRoutingFactory(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static AddressRoutingFactory create(Provider<Router> routerProvider) {
    return new AddressRoutingFactory(routerProvider);
  }

  @Override
  public AddressFlowRouter get() {
    return new AddressFlowRouter(routerProvider.get());
  }
}
