/*
 * Supplies the address-edit flow router to Dagger: get() takes an AddressEditRouter from the
 * provider and passes it with the module to the static provide method, which returns that same
 * object typed as AddressEditFlowContract.Router.
 */
package com.obdavex.presenters.addressedit;

import com.obdavex.presenters.verification.address.AddressEditFlowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressEditFlowRouterFactory implements Factory<AddressEditFlowContract.Router> {
  private final AddressEditModule module;

  private final Provider<AddressEditRouter> presenter;

  public AddressEditFlowRouterFactory(AddressEditModule module,
      Provider<AddressEditRouter> presenter) {
    this.module = module;
    this.presenter = presenter;
  }

  @Override public AddressEditFlowContract.Router get() {
    return provideAddressEditRouter(module, presenter.get());
  }

  public static AddressEditFlowRouterFactory create(AddressEditModule module,
      Provider<AddressEditRouter> presenter) {
    return new AddressEditFlowRouterFactory(module, presenter);
  }

  public static AddressEditFlowContract.Router provideAddressEditRouter(AddressEditModule instance,
      AddressEditRouter presenter) {
    // Runs only for the module method's side effect; its result is ignored, and the incoming
    // presenter itself is what this method returns.
    instance.provideAddressEditRouter(presenter);
    // A null from the presenter provider fails here with NullPointerException carrying this
    // message.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (AddressEditFlowContract.Router) presenter;
  }
}
