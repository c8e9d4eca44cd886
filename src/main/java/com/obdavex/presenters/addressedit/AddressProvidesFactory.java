/*
 * Binds AddressEditBehavior for Dagger: get() obtains a CheckoutAddressPresenter from the provider
 * and the static provide method returns that same object typed as AddressEditBehavior, so both
 * types resolve to one presenter instance per call.
 */
package com.obdavex.presenters.addressedit;

import com.obdavex.presenters.verification.address.edit.AddressEditBehavior;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressProvidesFactory implements Factory<AddressEditBehavior> {
  private final AddressEditModule module;

  private final Provider<CheckoutAddressPresenter> presenter;

  public AddressProvidesFactory(AddressEditModule module,
      Provider<CheckoutAddressPresenter> presenter) {
    this.module = module;
    this.presenter = presenter;
  }

  @Override public AddressEditBehavior get() {
    return provideAddress(module, presenter.get());
  }

  public static AddressProvidesFactory create(AddressEditModule module,
      Provider<CheckoutAddressPresenter> presenter) {
    return new AddressProvidesFactory(module, presenter);
  }

  public static AddressEditBehavior provideAddress(AddressEditModule instance,
      CheckoutAddressPresenter presenter) {
    // Called only for the module method's side effect; whatever it returns is discarded.
    instance.provideAddressVerificationPresenter(presenter);
    // Fails with NullPointerException and this message when the provider handed back null.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    // Throws ClassCastException at runtime if the presenter does not implement
    // AddressEditBehavior.
    return (AddressEditBehavior) presenter;
  }
}
