/*
 * Creates a new CheckoutAddressPresenter on every get(), wrapping the
 * CheckoutLinkCardFlowPresenterContract that the injected provider returns at that moment.
 */
package com.obdavex.presenters.addressedit;

import com.obdavex.presenters.checkout.add.CheckoutLinkCardFlowPresenterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressPresenterFactory implements Factory<CheckoutAddressPresenter> {
  private final Provider<CheckoutLinkCardFlowPresenterContract> presenter;

  public AddressPresenterFactory(Provider<CheckoutLinkCardFlowPresenterContract> presenter) {
    this.presenter = presenter;
  }

  @Override public CheckoutAddressPresenter get() {
    // No instance is kept, so two calls give two distinct presenters even if they share the same
    // contract object.
    return new CheckoutAddressPresenter(presenter.get());
  }

  public static AddressPresenterFactory create(Provider<CheckoutLinkCardFlowPresenterContract> presenter) {
    return new AddressPresenterFactory(presenter);
  }
}
