/*
 * Builds a new AddressEditRouter on every get() from an AddressFlowRouter and a Router, both taken
 * from their providers at call time, so nothing is cached in this factory.
 */
package com.obdavex.presenters.addressedit;

import com.obdavex.core.presentation.router.Router;
import com.obdavex.presenters.verification.address.router.AddressFlowRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressFlowFactory implements Factory<AddressEditRouter> {
  private final Provider<AddressFlowRouter> addressPresenter;

  private final Provider<Router> router;

  public AddressFlowFactory(Provider<AddressFlowRouter> addressPresenter,
      Provider<Router> router) {
    this.addressPresenter = addressPresenter;
    this.router = router;
  }

  @Override public AddressEditRouter get() {
    // Whether repeated calls share the same AddressFlowRouter or Router depends only on how those
    // providers are scoped.
    return new AddressEditRouter(addressPresenter.get(), router.get());
  }

  public static AddressFlowFactory create(Provider<AddressFlowRouter> addressPresenter,
      Provider<Router> router) {
    return new AddressFlowFactory(addressPresenter, router);
  }
}
