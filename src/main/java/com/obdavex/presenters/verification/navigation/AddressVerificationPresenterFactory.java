/*
 * Builds a new AddressEditRouter on each get() call from an AddressFlowRouter, a Router and a
 * lazily resolved AddressLookupCallback. The first two are fetched immediately, while the callback
 * provider is only wrapped, so it runs later, if at all.
 */
package com.obdavex.presenters.verification.navigation;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.verification.address.AddressLookupCallback;
import com.obdavex.presenters.verification.address.router.AddressFlowRouter;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressVerificationPresenterFactory implements Factory<AddressEditRouter> {
  private final Provider<AddressFlowRouter> addressPresenterProvider;

  private final Provider<Router> routerProvider;

  private final Provider<AddressLookupCallback> addressProvider;

  public AddressVerificationPresenterFactory(
      Provider<AddressFlowRouter> addressPresenterProvider, Provider<Router> routerProvider,
      Provider<AddressLookupCallback> addressProvider) {
    this.addressPresenterProvider = addressPresenterProvider;
    this.routerProvider = routerProvider;
    this.addressProvider = addressProvider;
  }

  @Override
  public AddressEditRouter get() {
    // DoubleCheck.lazy defers the AddressLookupCallback until the router first calls get() on the
    // Lazy. That first instance is then returned on later calls, using double-checked locking so
    // concurrent callers still get one instance per Lazy.
    return new AddressEditRouter(addressPresenterProvider.get(), routerProvider.get(), DoubleCheck.lazy(addressProvider));
  }

  public static AddressVerificationPresenterFactory create(
      Provider<AddressFlowRouter> addressPresenterProvider, Provider<Router> routerProvider,
      Provider<AddressLookupCallback> addressProvider) {
    return new AddressVerificationPresenterFactory(addressPresenterProvider, routerProvider, addressProvider);
  }
}
