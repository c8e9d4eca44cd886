/*
 * Supplies a DeviceConfirmationRouterAdapter wrapped around a
 * ConfirmationWithEmailContract.Router, so callers of this factory receive the adapter and not the
 * router itself.
 */
package com.obdavex.presenters.device.confirmation.email;

import com.obdavex.presenters.common.confirmationWithEmail.ConfirmationWithEmailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationWithEmailPresenterFactory
    implements Factory<DeviceConfirmationRouterAdapter> {
  private final Provider<ConfirmationWithEmailContract.Router> router;

  public ConfirmationWithEmailPresenterFactory(
      Provider<ConfirmationWithEmailContract.Router> router) {
    this.router = router;
  }

  public static ConfirmationWithEmailPresenterFactory create(
      Provider<ConfirmationWithEmailContract.Router> router) {
    return new ConfirmationWithEmailPresenterFactory(router);
  }

  @Override
  public DeviceConfirmationRouterAdapter get() {
    // Each get() call fetches the router from its provider and builds a new adapter around it.
    return new DeviceConfirmationRouterAdapter(router.get());
  }
}
